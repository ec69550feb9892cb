/*
 * Draws a 300x300 round display from the device, user and action message most recently passed to
 * update. Paint picks one face: red before any device arrives, a registration code for a device
 * with no organization, or a clock and date with either a name or an action-message banner.
 */
package ws.galrarex.gui.rb.simulator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JPanel;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.emergency.ActionMessage;
import ws.galrarex.api.dao.emergency.ActionMessageType;
import ws.galrarex.api.dao.user.User;

final class SimulatorLcd extends JPanel {

    SimulatorLcd() {
        Dimension dim = new Dimension(300, 300);
        this.setMinimumSize(dim);
        this.setMaximumSize(dim);
        this.setPreferredSize(dim);
    }

    /**
     * The fields are volatile because update is called from the simulator's worker, while paint
     * reads them on the event dispatch thread.
     */
    void update(Device device, User assignedUser, ActionMessage actionMessage) {
        m_device = device;
        m_assignedUser = assignedUser;
        m_actionMessage = actionMessage;
    }

    @Override
    public void paint(Graphics g) {
        g.setColor(Color.GRAY);
        g.fillRect(0, 0, 300, 300);
        g.setColor(Color.BLACK);
        g.fillOval(0, 0, 300, 300);
        // A red disc means no device has arrived yet.
        if (null == m_device) {
            g.setColor(Color.RED);
            g.fillOval(0, 0, 300, 300);
        } else {
            g.setColor(Color.GRAY);
            // The rectangle extends past the 300-pixel panel and is clipped, so it greys
            // everything from y=260 down.
            g.fillRect(0, 260, 300, 300);
            g.setColor(Color.WHITE);
            // The count changes every 100 seconds and runs from 1 to 4, so the fifth outline is
            // never filled. For example, 1234567890123 ms / 100000 = 12345678, and 12345678 % 4 =
            // 2, which fills 3 circles.
            int numCircles = (int)((System.currentTimeMillis() / 100000) % 4) + 1;
            for (int i = 0; i < 5; i++) {
                g.drawOval(50 + i * 13, 245, 10, 10);
                if (numCircles > i) {
                    g.fillOval(50 + i * 13, 245, 10, 10);
                }
            }
            // A device with no organization shows its registration code and password joined by a
            // hyphen.
            if (null == m_device.getOrganizationId()) {
                // Each deriveFont starts from the font set just before it, so the sizes apply in
                // the order written.
                g.setFont(g.getFont().deriveFont(18.0F));
                centerString(g, "Registration Code", 110);
                g.setFont(g.getFont().deriveFont(40.0F));
                centerString(g, m_device.getRegistrationCode() + "-" + m_device.getRegistrationPassword(), 160);
            } else {
                g.setFont(g.getFont().deriveFont(80.0F));
                // The clock uses the 12-hour "hh" pattern with no AM/PM marker.
                centerString(g, new SimpleDateFormat("hh:mm").format(new Date()), 125);
                g.setFont(g.getFont().deriveFont(18.0F));
                centerString(g, new SimpleDateFormat("EEEE, MMMM d").format(new Date()), 150);
                // The line below the date shows the device name if there is no user, the user name
                // if there is no message, and otherwise a yellow banner.
                if (null == m_assignedUser) {
                    centerString(g, m_device.getName(), 200);
                } else {
                    if (null == m_actionMessage) {
                        centerString(g, m_assignedUser.getName(), 200);
                    } else {
                        g.setColor(Color.YELLOW);
                        if (ActionMessageType.EMERGENCY == m_actionMessage.getType()) {
                            centerString(g, "** Emergency Action Message **", 195);
                        } else {
                            centerString(g, "** Action Message **", 195);
                        }
                        g.setFont(g.getFont().deriveFont(11.0F));
                        centerString(g, "Press any button on the right to see messages", 210);
                    }
                }
            }
        }
    }

    /**
     * Centers the text horizontally in the 300-pixel width. For example, a width of 100 gives x =
     * 100. Text wider than 300 gets a negative x and is clipped on both sides.
     */
    private void centerString(Graphics g, String string, int y) {
        int width = g.getFontMetrics().stringWidth(string);
        g.drawString(string, (300 - width) / 2, y);
    }

    private volatile Device m_device;
    private volatile ActionMessage m_actionMessage;
    private volatile User m_assignedUser;
}
