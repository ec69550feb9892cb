/*
 * Tests the device simulator end to end. It sets up a device through the client as system
 * administrator, installs LaunchDeviceSimulatorKeystrokeAction on a panel and triggers Ctrl+Alt+S
 * through the frame's root pane. It finds the simulator window by a title built from the class
 * name and device id. It polls the device's last heartbeat until it is non-zero, then clicks the
 * emergency button and polls the device's emergencies until one appears. Caches are cleared before
 * each read so the polling sees the server's current data, and every window is disposed at the
 * end.
 */
package ws.galrarex.gui.rb.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.util.Set;
import java.util.UUID;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.device.shared.CellularCarrierType;
import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.AssignDevice;
import ws.galrarex.api.rest.request.CommitManufacturedDevice;
import ws.galrarex.api.rest.request.CreateDeviceModel;
import ws.galrarex.api.rest.request.CreateUser;
import ws.galrarex.api.rest.request.ManufactureDevice;
import ws.galrarex.api.rest.request.RegisterDevice;
import ws.galrarex.api.rest.request.UploadDeviceFirmwareBuild;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.service.DomainObjectCache;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.widget.keystroke.KeystrokeActionUtils;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanFactory;

/**
 * The device simulator against the GalraRex server stand-in: Ctrl+Alt+S, as the manufacture wizard's credentials page
 * installs it, opens the simulator of a registered and assigned device, which calls home as the device and raises an
 * emergency when its button is pressed.
 */
public class DeviceSimulatorTest {

	@Test
	public void keystrokeOpensSimulatorThatCallsHomeAndRaisesAnEmergency() throws Exception {
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		try (StandInSession server = new StandInSession()) {
			final GalraRexClient client = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			final BeansServiceManager services = StandInSession.services(client);
			// Takes the first organization returned; at least one must exist, since next() on an
			// empty set throws NoSuchElementException.
			final UUID organizationId = services.getRetriever(Organization.class).retrieveAll().iterator().next().getId();
			final Device device = registeredAndAssignedDevice(client, organizationId);

			// Install the keystroke on a window's panel, as the credentials page does, and press it.
			final JFrame owner = new JFrame();
			final JPanel panel = new JPanel();
			// The panel joins the frame before the install, and the binding is later read from the
			// frame's root pane rather than from the panel.
			SwingUtilities.invokeAndWait(() -> owner.add(panel));
			KeystrokeActionUtils.install(panel, new LaunchDeviceSimulatorKeystrokeAction(gc, device.getId(), device.getPasswordHash(), server.getEndpoint()));
			// An empty event-thread task lets anything queued by the install run before the
			// binding is read.
			SwingUtilities.invokeAndWait(() -> { });
			SwingUtilities.invokeAndWait(() -> {
				final JComponent target = owner.getRootPane();
				// Reads the action name bound to Ctrl+Alt+S under
				// WHEN_ANCESTOR_OF_FOCUSED_COMPONENT; null means the keystroke was not bound
				// there.
				final Object name = target.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).get(KeyStroke.getKeyStroke("control alt S"));
				assertNotNull("Ctrl+Alt+S is not bound.", name);
				// Calls the bound action directly instead of posting a key event, so no window
				// needs focus.
				target.getActionMap().get(name).actionPerformed(new ActionEvent(target, ActionEvent.ACTION_PERFORMED, null));
			});
			// The simulator window is named by DeviceSimulator's simple name, a hyphen and the
			// device id.
			final Window simulator = StandInSession.awaitWindow(DeviceSimulator.class.getSimpleName() + "-" + device.getId());

			// The simulator calls home as the device every 10 seconds.
			for (final long end = System.currentTimeMillis() + 30000L; (0 == heartbeat(services, device)) && (System.currentTimeMillis() < end);) Thread.sleep(500L);
			// A heartbeat value of 0 counts as never called home; the loop above stops at the
			// first non-zero value or after 30 seconds.
			assertTrue("The simulator did not call home.", 0 != heartbeat(services, device));

			// Every button labelled "Create New Emergency" is clicked on the event thread; if the
			// label differs, none is clicked and the wait below runs out.
			for (final JButton button : StandInSession.find(simulator, JButton.class))
				if ("Create New Emergency".equals(button.getText())) SwingUtilities.invokeAndWait(button::doClick);
			Set<Emergency> emergencies = null;
			// Polls every 200 ms for up to 30 seconds, stopping at the first non-empty result.
			for (final long end = System.currentTimeMillis() + 30000L; System.currentTimeMillis() < end; Thread.sleep(200L)) {
				DomainObjectCache.invalidateAllCaches();
				emergencies = services.getRetriever(Emergency.class).retrieve(RetrieveBeansUtils.whereEquals("deviceId", device.getId()));
				if (!emergencies.isEmpty()) break;
			}
			// Exactly one is required, so a second emergency for the same device fails as well.
			assertEquals(1, emergencies.size());
		} finally {
			SwingUtilities.invokeAndWait(() -> {
				for (final Window window : Window.getWindows()) window.dispose();
			});
		}
	}

	/**
	 * Clears the caches first, so each call reads the device from the server rather than a cached
	 * copy; the test treats 0 as no heartbeat.
	 */
	private static long heartbeat(final BeansServiceManager services, final Device device) {
		DomainObjectCache.invalidateAllCaches();
		return services.getRetriever(Device.class).retrieve(device.getId()).getDateLastHeartbeat();
	}

	/** @return A device manufactured, committed, registered to the organization and assigned to a new user of it. */
	private static Device registeredAndAssignedDevice(final GalraRexClient client, final UUID organizationId) {
		// A firmware build and a device model are created first, because the manufacture request
		// needs both ids; the upload sends 64 zero bytes as the firmware data.
		final UploadDeviceFirmwareBuild build = BeanFactory.newBean(UploadDeviceFirmwareBuild.class);
		build.setName("aries-1201.bin");
		build.setBuildNumber(1201);
		final ManufactureDevice manufacture = BeanFactory.newBean(ManufactureDevice.class);
		manufacture.setModelId(client.createDeviceModel(BeanFactory.<CreateDeviceModel> newBean(CreateDeviceModel.class).setName("Aries X1")).getResult().getId());
		manufacture.setFirmwareBuildId(client.uploadDeviceFirmwareBuild(build, new ByteArrayInputStream(new byte[64])).getResult().getId());
		// Any carrier serves here, so the first enum constant is taken.
		manufacture.setCellularCarrier(CellularCarrierType.values()[0]);
		manufacture.setSerialNumber("260101-00001");
		final Device retval = client.manufactureDevice(manufacture).getResult();
		// Commits the manufactured device through a filter whose property is "id" and whose value
		// is the device id as text.
		client.commitManufacturedDevice(BeanFactory.<CommitManufacturedDevice> newBean(CommitManufacturedDevice.class)
				.setFilter(BeanFactory.<GetBeanFilter> newBean(GetBeanFilter.class).setProperty("id").setValue(retval.getId().toString())));
		// Registration uses the code and password from the manufacture response; the request's id
		// is the organization that receives the device.
		final RegisterDevice register = BeanFactory.<RegisterDevice> newBean(RegisterDevice.class).setRegistrationCode(retval.getRegistrationCode()).setRegistrationPassword(retval.getRegistrationPassword());
		register.setId(organizationId);
		client.registerDevice(register);
		// Creates a user in the same organization and assigns the device to that user; the
		// assignment's id is the device's.
		final AssignDevice assign = BeanFactory.<AssignDevice> newBean(AssignDevice.class).setUserId(client.createUser(BeanFactory.<CreateUser> newBean(CreateUser.class)
				.setName("wearer").setFirstName("Wes").setLastName("Wearer").setOrganizationId(organizationId)).getResult().getId());
		assign.setId(retval.getId());
		client.assignDevice(assign);
		// The device returned is the one from the manufacture response; the test uses only its id
		// and password hash.
		return retval;
	}
}
