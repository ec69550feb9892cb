/*
 * Simulates a device in a Swing panel: a round 300-pixel display on the left and four action
 * buttons on the right. A recurring worker calls update, which fetches this device by id and, if
 * the device belongs to an organization, calls home with random battery, uptime and a drifting GPS
 * position. Update then fetches the assigned user and the first pending action message. The
 * results go to the display, which is repainted on the event dispatch thread, and to the four
 * button listeners. Each button press sends one request using the latest call-home response or
 * action message stored in its listener.
 */
package ws.galrarex.gui.rb.simulator;

import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.UUID;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.device.shared.GpsFixMode;
import ws.galrarex.api.dao.emergency.ActionMessage;
import ws.galrarex.api.dao.emergency.EmergencyArtifactType;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.rest.frmwrk.auth.AuthenticatingEntityType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.CallHomeByDevice;
import ws.galrarex.api.rest.request.CloseActionMessage;
import ws.galrarex.api.rest.request.CloseEmergencyByDevice;
import ws.galrarex.api.rest.request.GetActionMessage;
import ws.galrarex.api.rest.request.GetDevice;
import ws.galrarex.api.rest.request.GetUser;
import ws.galrarex.api.rest.request.RegisterEmergency;
import ws.galrarex.api.rest.request.UploadEmergencyArtifact;
import ws.galrarex.api.rest.request.shared.GpsPositionCalledHome;
import ws.galrarex.api.rest.response.CallHomeResponse;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.event.AwtThreadDecouplingActionListener;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.sdk.rb.client.GalraRexClientImpl;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.thread.RecurringRunnableExecutor;

final class DeviceSimulator extends JPanel {

    /**
     * The arguments are stored before they are checked, and a null one stops construction before
     * any UI, client or updater exists. Once built, the updater is running, and the display stays
     * in its red no-device state until an update supplies a device.
     */
    DeviceSimulator(GuiConfiguration gc, UUID deviceId, String passwordHash, String endpoint) {
        m_gc = gc;
        m_deviceId = deviceId;
        m_passwordHash = passwordHash;
        m_endpoint = endpoint;

        Validations.verifyNotNull("Gui config", m_gc);
        Validations.verifyNotNull("Device id", m_deviceId);
        Validations.verifyNotNull("Password hash", m_passwordHash);
        Validations.verifyNotNull("Endpoint", m_endpoint);

        m_lcd = new SimulatorLcd();

        this.setLayout(GuiUtils.createMigLayout(new LC().insets("0px")));
        this.add(m_lcd, new CC().cell(0, 0));
        this.add(createButtonsPanel(), new CC().cell(1, 0).alignY("top"));

        // The client authenticates as a device, using this device id and password hash, not as a
        // user.
        RestRequestAuthorization authorization = BeanFactory.newBean(RestRequestAuthorization.class).setEntityType(AuthenticatingEntityType.DEVICE).setPasswordHash(m_passwordHash);
        authorization.setId(m_deviceId);

        m_client = new GalraRexClientImpl(m_endpoint, authorization);

        // The worker is handed to the executor with a period of 10000 and started here, so
        // refreshing begins as soon as the panel exists.
        m_updater = new RecurringRunnableExecutor(new UpdateWorker(this), 10000);
        m_updater.start();
    }

    /**
     * Lays the four buttons out in a 2x2 grid, each cell growing to fill its space.
     */
    private JPanel createButtonsPanel() {
        JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
        JButton closeActionMessage = new JButton("Acknowledge Action Message"); closeActionMessage.addActionListener(m_closeActionMessageActionListener); retval.add(closeActionMessage, new CC().cell(0, 0).grow());
        JButton closeEmergency = new JButton("Cancel Emergency"); closeEmergency.addActionListener(m_closeEmergencyActionListener); retval.add(closeEmergency, new CC().cell(1, 0).grow());
        JButton createEmergency = new JButton("Create New Emergency"); createEmergency.addActionListener(m_createEmergencyActionListener); retval.add(createEmergency, new CC().cell(0, 1).grow());
        JButton uploadEmergencyArtifact = new JButton("Upload Emergency Artifact"); uploadEmergencyArtifact.addActionListener(m_uploadEmergencyArtifactActionListener); retval.add(uploadEmergencyArtifact, new CC().cell(1, 1).grow());
        // The constructor installs itself on the panel, so the returned object does not need to be
        // kept.
        new DisableSimulatorActionsKeystrokeAction(retval);
        return retval;
    }

    /**
     * Holds the simulator only through a weak reference, so the recurring task alone does not keep
     * the panel reachable. Once the panel is collected, each run does nothing.
     */
    private static final class UpdateWorker implements Runnable {
        private UpdateWorker(DeviceSimulator simulator) {
            m_simulator = new WeakReference<>(simulator);
        }

        @Override
        public void run() {
            DeviceSimulator simulator = m_simulator.get();
            if (null == simulator) return;
            simulator.update();
        }

        private final WeakReference<DeviceSimulator> m_simulator;
    }

    /**
     * Each step needs the one before it: the device's organization id decides whether to call
     * home. Without a call-home response, no user or action message is fetched, and the listeners
     * receive null.
     */
    private void update() {
        // get device
        GetDevice getDevice = BeanFactory.newBean(GetDevice.class);
        getDevice.setFilter(BeanFactory.newBean(GetBeanFilter.class));
        getDevice.getFilter().setProperty("id"); getDevice.getFilter().setValue(m_deviceId.toString());
        Device device = m_client.getDevice(getDevice).getResult();

        // call home (only if organization id exists)
        CallHomeResponse callHomeResponse = null;
        if (null != device.getOrganizationId()) {
            // The long sum is cut to an int, divided and made positive, giving 0 to 214748. For
            // example, random 123456 gives battery 123456 % 99 + 1 = 4 and uptime 123456.
            int random = Math.abs((int)(System.currentTimeMillis() + hashCode()) / 10000);
            CallHomeByDevice callHomeRequest = BeanFactory.newBean(CallHomeByDevice.class);
            callHomeRequest.setFirmwareBuildId(device.getFirmwareBuildId());
            callHomeRequest.setLastBatteryLevel(((random % 99) + 1));
            callHomeRequest.setUptimeInSecs(random % 1000000);
            // generate random location
            if (0 == m_lastAlt) {
                m_lastAlt = 1650;
                // The start point is latitude 39.742 to 40.042 and longitude -104.992 to -104.892.
                // A longitude above -104.9 is pulled back to -104.9 on the next update.
                m_lastLat = 39.742F + m_random.nextFloat() * 0.3F;
                m_lastLon = -104.992F + m_random.nextFloat() * 0.1F;
                m_latPos = m_random.nextBoolean();
                m_lonPos = m_random.nextBoolean();
            } else {
                // The float step lies between -2 and +2 and is truncated back into the int field.
                // For example, 1650 + 1.7 becomes 1651, and 1650 - 1.3 becomes 1648.
                m_lastAlt += 4 * (m_random.nextFloat() - 0.5);
                // Latitude and longitude each move by under 0.001 degrees in the direction given
                // by their flag.
                m_lastLat += 0.001 * m_random.nextFloat() * ((m_latPos) ? 1 : -1);
                m_lastLon += 0.001 * m_random.nextFloat() * ((m_lonPos) ? 1 : -1);
                // Clamping keeps the track inside a fixed box: altitude 1500 to 1800, latitude
                // 39.5 to 40.2, longitude -105.1 to -104.9.
                m_lastAlt = Math.max(1500, Math.min(1800, m_lastAlt));
                m_lastLat = Math.max(39.5F, Math.min(40.2F, m_lastLat));
                m_lastLon = Math.max(-105.1F, Math.min(-104.9F, m_lastLon));
                // On average one update in 30 picks new directions, so the position drifts
                // steadily between turns.
                if (0 == m_random.nextInt(30)) {
                    m_latPos = m_random.nextBoolean();
                    m_lonPos = m_random.nextBoolean();
                }
            }
            GpsPositionCalledHome gps = BeanFactory.newBean(GpsPositionCalledHome.class);
            gps.setAltitudeInMeters((short)m_lastAlt);
            gps.setDateCreated(System.currentTimeMillis());
            // Uses whichever fix mode the enum declares first.
            gps.setGpsFix(GpsFixMode.values()[0]);
            gps.setHeading((short)m_random.nextInt(360));
            gps.setHorizontalUncertaintyInMeters((short)m_random.nextInt(50));
            gps.setLatitude(m_lastLat);
            gps.setLongitude(m_lastLon);
            // The remaining readings are random on each call: heading 0-359, uncertainty 0-49,
            // satellites 3-12 and speed 0-29.
            gps.setNumSatellites((short)(m_random.nextInt(10) + 3));
            gps.setSpeedInKmph((short)m_random.nextInt(30));
            callHomeRequest.setGps(new GpsPositionCalledHome[] {gps});
            callHomeResponse = m_client.callHomeByDevice(callHomeRequest);
        }

        // get assigned user (only if device is assigned)
        User assignedUser = null;
        // The user is fetched only when the device both called home and has a user id, so an
        // unorganized device always shows no user.
        if (null != callHomeResponse && null != device.getUserId()) {
            GetUser getUserRequest = BeanFactory.newBean(GetUser.class);
            getUserRequest.setFilter(BeanFactory.newBean(GetBeanFilter.class));
            getUserRequest.getFilter().setProperty("id"); getUserRequest.getFilter().setValue(device.getUserId().toString());
            assignedUser = m_client.getUser(getUserRequest).getResult();
        }

        // get action message (only if device called home and an action message is available)
        ActionMessage actionMessage = null;
        // Only the first action message id in the response is fetched. The others wait until it is
        // no longer listed.
        if (null != callHomeResponse && null != callHomeResponse.getActionMessages() && 0 != callHomeResponse.getActionMessages().length) {
            GetActionMessage getActionMessageRequest = BeanFactory.newBean(GetActionMessage.class);
            getActionMessageRequest.setFilter(BeanFactory.newBean(GetBeanFilter.class));
            getActionMessageRequest.getFilter().setProperty("id"); getActionMessageRequest.getFilter().setValue(callHomeResponse.getActionMessages()[0].toString());
            actionMessage = m_client.getActionMessage(getActionMessageRequest).getResult();
        }

        // update ui
        m_lcd.update(device, assignedUser, actionMessage);
        m_closeActionMessageActionListener.update(actionMessage);
        m_closeEmergencyActionListener.update(callHomeResponse);
        m_createEmergencyActionListener.update(callHomeResponse);
        m_uploadEmergencyArtifactActionListener.update(callHomeResponse);
        // The repaint is posted to the event dispatch thread, and paint reads the volatile display
        // fields set just above.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                m_lcd.repaint();
            }
        });
    }

    /**
     * Acknowledges the action message seen in the last update. A failure of any kind is logged and
     * shown in an error window near the display.
     */
    private final class CloseActionMessageActionListener extends AwtThreadDecouplingActionListener {

        private void update(ActionMessage am) {
            m_am = am;
        }

        @Override
        public void actionPerformedOffAwtThread(ActionEvent e) {
            try {
                CloseActionMessage request = BeanFactory.newBean(CloseActionMessage.class);
                // If the last update found no action message, m_am is null, and the resulting
                // exception goes to the catch block below.
                request.setId(m_am.getId());
                m_client.closeActionMessage(request);
            } catch (RuntimeException ex) {
                LOG.warn("Failed to close action message.", ex);
                WindowManager.openErrorWindow(m_gc, m_lcd, ex);
            }
        }

        /**
         * Volatile because it is written by update and read by the handler on another thread.
         */
        private volatile ActionMessage m_am;
    }

    private final class CloseEmergencyActionListener extends AwtThreadDecouplingActionListener {

        private void update(CallHomeResponse chr) {
            m_chr = chr;
        }

        @Override
        public void actionPerformedOffAwtThread(ActionEvent e) {
            try {
                CloseEmergencyByDevice request = BeanFactory.newBean(CloseEmergencyByDevice.class);
                // A null m_chr, which happens when the device did not call home, fails here and is
                // reported through the catch block.
                request.setId(m_chr.getEmergencyId());
                m_client.closeEmergencyByDevice(request);
            } catch (RuntimeException ex) {
                LOG.warn("Failed to cancel emergency.", ex);
                WindowManager.openErrorWindow(m_gc, m_lcd, ex);
            }
        }

        private volatile CallHomeResponse m_chr;
    }

    private final class CreateEmergencyActionListener extends AwtThreadDecouplingActionListener {

        private void update(CallHomeResponse chr) {
            m_chr = chr;
        }

        @Override
        public void actionPerformedOffAwtThread(ActionEvent e) {
            try {
                RegisterEmergency request = BeanFactory.newBean(RegisterEmergency.class);
                request.setDateCreated(System.currentTimeMillis());
                // Each press sends a fresh random id and the current time, using the response
                // policy from the last call-home.
                request.setId(UUID.randomUUID());
                request.setEmergencyResponsePolicyId(m_chr.getEmergencyResponsePolicyId());
                m_client.registerEmergency(request);
            } catch (RuntimeException ex) {
                LOG.warn("Failed to register new emergency.", ex);
                WindowManager.openErrorWindow(m_gc, m_lcd, ex);
            }
        }

        private volatile CallHomeResponse m_chr;
    }

    private final class UploadEmergencyArtifactActionListener extends AwtThreadDecouplingActionListener {

        private void update(CallHomeResponse chr) {
            m_chr = chr;
        }

        @Override
        public void actionPerformedOffAwtThread(ActionEvent e) {
            try {
                // These are the fallback name and contents, used when the local picture directory
                // does not exist.
                String name = System.currentTimeMillis() + "-artifact.txt";
                byte[] data = (getClass().getName() + "-" + System.currentTimeMillis()).getBytes();
                // When the directory exists, one of its entries is chosen at random and its name
                // and bytes replace the fallbacks. If the directory is empty, nextInt(0) throws,
                // and that is reported like any other failure.
                File dir = new File("c:\\temp\\pics");
                if (dir.exists()) {
                    File[] files = dir.listFiles();
                    File file = files[new SecureRandom().nextInt(files.length)];
                    try (FileInputStream is = new FileInputStream(file)) {
                        data = IOUtils.toByteArray(is);
                        name = file.getName();
                    }
                }
                UploadEmergencyArtifact request = BeanFactory.newBean(UploadEmergencyArtifact.class);
                request.setDateCreated(System.currentTimeMillis());
                request.setId(UUID.randomUUID());
                request.setName(name);
                request.setEmergencyId(m_chr.getEmergencyId());
                request.setType(EmergencyArtifactType.PHOTO);
                m_client.uploadEmergencyArtifact(request, new ByteArrayInputStream(data));
            } catch (Exception ex) {
                LOG.warn("Failed to upload emergency artifact.", ex);
                WindowManager.openErrorWindow(m_gc, m_lcd, new RuntimeException(ex));
            }
        }

        private volatile CallHomeResponse m_chr;
    }

    /**
     * Simulated position state, read and written only inside update. The flags give the current
     * drift direction, where true means increasing.
     */
    private float m_lastLat, m_lastLon;
    private int m_lastAlt;
    private boolean m_latPos, m_lonPos;

    private final SimulatorLcd m_lcd;
    private final GuiConfiguration m_gc;
    private final UUID m_deviceId;
    private final String m_passwordHash;
    private final String m_endpoint;
    private final GalraRexClient m_client;

    private final SecureRandom m_random = new SecureRandom();

    private final RecurringRunnableExecutor m_updater;

    private final CloseActionMessageActionListener m_closeActionMessageActionListener = new CloseActionMessageActionListener();
    private final CloseEmergencyActionListener m_closeEmergencyActionListener = new CloseEmergencyActionListener();
    private final CreateEmergencyActionListener m_createEmergencyActionListener = new CreateEmergencyActionListener();
    private final UploadEmergencyArtifactActionListener m_uploadEmergencyArtifactActionListener = new UploadEmergencyArtifactActionListener();

    private static final Logger LOG = Logger.getLogger(DeviceSimulator.class);
}
