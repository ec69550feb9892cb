/*
 * Ctrl+Alt+S opens one device simulator window for the given device credentials and endpoint. The
 * action remembers that it fired and ignores every later keystroke.
 */
package ws.galrarex.gui.rb.simulator;

import java.awt.event.ActionEvent;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.keystroke.BaseKeystrokeAction;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.util.lang.Validations;

public final class LaunchDeviceSimulatorKeystrokeAction extends BaseKeystrokeAction {

    /**
     * All four values are passed unchanged to the simulator's constructor. A null one fails here,
     * before any keystroke.
     */
    public LaunchDeviceSimulatorKeystrokeAction(GuiConfiguration gc, UUID deviceId, String passwordHash, String endpoint) {
        super("control alt S");

        m_gc = gc;
        m_deviceId = deviceId;
        m_passwordHash = passwordHash;
        m_endpoint = endpoint;

        Validations.verifyNotNull("Gui config", m_gc);
        Validations.verifyNotNull("Device id", m_deviceId);
        Validations.verifyNotNull("Password hash", m_passwordHash);
        Validations.verifyNotNull("Endpoint", m_endpoint);
    }

    @Override
    public void actionPerformedOnAwtThread(ActionEvent e) {
        // getAndSet lets only the first call proceed, even if the keystroke arrives again while
        // the window is open or after it closes.
        if (m_invoked.getAndSet(true)) return;
        // The window key joins the class's simple name and the device id, which ties the window to
        // this device.
        WindowManager.openNonModalWindow(m_gc, new DeviceSimulator(m_gc, m_deviceId, m_passwordHash, m_endpoint), DeviceSimulator.class.getSimpleName() + "-" + m_deviceId, WindowManager.WindowResizable.NO, null, null, null);
    }

    private final GuiConfiguration m_gc;
    private final UUID m_deviceId;
    private final String m_passwordHash;
    private final String m_endpoint;

    private final AtomicBoolean m_invoked = new AtomicBoolean();
}
