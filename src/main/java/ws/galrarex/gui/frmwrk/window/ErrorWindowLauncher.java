package ws.galrarex.gui.frmwrk.window;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.event.CloseWindowActionListener;
import ws.galrarex.gui.frmwrk.widget.text.ReadOnlyTextArea;
import ws.galrarex.util.exception.LogUtil;
import ws.galrarex.util.lang.Validations;

/**
 * This class represents a window launcher that shows an exception on the AWT thread and allows the user
 * to close the window.
 */
final class ErrorWindowLauncher
{
    /** Instantiates a new error window launcher. */
    ErrorWindowLauncher(GuiConfiguration gc, final Component component, RuntimeException ex)
    {
        Validations.verifyNotNull("Gui config", gc);
        Validations.verifyNotNull("Component", component);
        Validations.verifyNotNull("Exception", ex);

        // Both fields are set before the runnable runs, since it reads m_gc and m_ex through the
        // panel builders.
        m_ex = ex;
        m_gc = gc;

        // Swing components are built and shown on the AWT thread; the constructor waits until the
        // runnable has finished.
        GuiUtils.invokeAndWaitOnAwtThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Fixed at 750x500 and not resizable; kept above other windows so the error is not
                // hidden.
                WindowManager.openNonModalWindow(m_gc, createContentPane(),
                    m_gc.getString("shared.error.title"), WindowManager.WindowResizable.NO, null,
                    new Dimension(750, 500), component).setAlwaysOnTop(true);
            }
        });
    }

    /** Creates the container and adds all components to it. */
    private JPanel createContentPane()
    {
        // One column, four rows: red banner, 6px spacer, details taking all spare space, button
        // row.
        JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill().insets("0px")));
        retval.setBackground(Color.WHITE);
        retval.add(createTopPanel(), new CC().cell(0, 0).growX());
        retval.add(new JLabel(), new CC().cell(0, 1).height("6px"));
        retval.add(createMiddlePanel(), new CC().cell(0, 2).push().grow());
        retval.add(createBottomPanel(), new CC().cell(0, 3).grow());
        return retval;
    }

    /** Creates the top panel that holds the error icon as well as the standard error text. */
    private JPanel createTopPanel()
    {
        ReadOnlyTextArea ta = new ReadOnlyTextArea(m_gc.getString("shared.error.text"));
        // 14.0F is a float, selecting the size overload of deriveFont; Font.BOLD is an int,
        // selecting the style one. Passing 14 would set the style instead.
        ta.setFont(ta.getFont().deriveFont(14.0F).deriveFont(Font.BOLD));
        ta.setForeground(Color.WHITE);

        JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().insets("0px")));
        retval.setBackground(m_gc.getColor("shared.color.galrarex.red"));
        retval.setForeground(Color.WHITE);
        // Empty labels act as spacers: 8px above and below, and 40px between icon and text.
        retval.add(new JLabel(), new CC().cell(0, 0).height("8px"));
        retval.add(new JLabel(new ImageIcon(m_gc.getImage("shared.image.warning.large.onRed"))),
            new CC().cell(0, 1).gapLeft("20px").alignY("center"));
        retval.add(new JLabel(), new CC().cell(1, 1).width("40px"));
        retval.add(ta, new CC().cell(2, 1).growX().pushX().gapRight("20px"));
        retval.add(new JLabel(), new CC().cell(0, 2).height("8px"));
        return retval;
    }

    /** Creates the middle panel that holds the exception details in a read only text area. */
    private JPanel createMiddlePanel()
    {
        JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
        retval.setBackground(Color.WHITE);
        ReadOnlyTextArea ta = new ReadOnlyTextArea(LogUtil.toFullMessage(m_ex));
        // The scroll pane keeps a long message from outgrowing the fixed window size.
        retval.add(new JScrollPane(ta), new CC().cell(0, 0).grow().push());
        return retval;
    }

    /** Creates the bottom panel that holds the "Ok" button which closes the window. */
    private JPanel createBottomPanel()
    {
        JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill()));
        JButton close = new JButton(m_gc.getString("shared.ok"));
        close.addActionListener(new CloseWindowActionListener(close));
        retval.add(close, new CC().cell(0, 0).alignX("trailing"));
        return retval;
    }

    /** The exception being displayed. */
    private final RuntimeException m_ex;

    /** The gui config object. */
    private final GuiConfiguration m_gc;
}
