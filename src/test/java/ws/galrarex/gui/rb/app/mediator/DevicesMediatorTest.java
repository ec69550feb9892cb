/*
 * Drives the system administrator's and the organization administrator's Devices screens, and the
 * Users screen, through a MenuDriver: each test opens a StandInSession, logs in, gives a mediator
 * its init params, then picks menu entries, fills the dialogs that open and presses their buttons.
 * Setup the screens do not cover, such as models, firmware builds, users, divisions, groups and
 * uncommitted manufacture, goes straight through a GalraRexClient. After each action the test
 * reads the data back through the BeansServiceManager and asserts the change. Every test disposes
 * all open windows in its finally block.
 */
package ws.galrarex.gui.rb.app.mediator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.device.DeviceAttribute;
import ws.galrarex.api.dao.device.shared.CellularCarrierType;
import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.DeviceScreenBean;
import ws.galrarex.api.gui.RegisterDevicesBean;
import ws.galrarex.api.gui.UserScreenBean;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.AssignDevice;
import ws.galrarex.api.rest.request.CommitManufacturedDevice;
import ws.galrarex.api.rest.request.CreateDeviceModel;
import ws.galrarex.api.rest.request.CreateOrganizationDivision;
import ws.galrarex.api.rest.request.CreateOrganizationGroup;
import ws.galrarex.api.rest.request.CreateUser;
import ws.galrarex.api.rest.request.ExpireUncommittedManufacturedDevices;
import ws.galrarex.api.rest.request.ManufactureDevice;
import ws.galrarex.api.rest.request.UploadDeviceFirmwareBuild;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.help.HelpManagerImpl;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.service.DomainObjectCache;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.text.BeanPasswordField;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.gui.rb.launch.HelpConfiguration;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManagerImpl;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanFactory;

/**
 * The Devices screens against the GalraRex server stand-in: the system administrator manufactures a device with the
 * wizard, commits its manufacture, registers it via import, modifies it, gives it an attribute, assigns, delegates,
 * unregisters and deletes it, and expires an uncommitted one; the organization administrator registers a device by
 * its code, moves it into a division and group, triggers an emergency on it
 * and downloads the GPS data of a device that called home; all through the screens' menus.
 */
public class DevicesMediatorTest {

	/**
	 * The steps run in one session and depend on each other: every later action reads the single
	 * device with device(services), so the device must still exist and be the only one until the
	 * delete step.
	 */
	@Test
	public void systemAdministratorManufacturesRegistersAssignsAndDeletesADevice() throws Exception {
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		final HelpManager help = new HelpManagerImpl(gc, HelpConfiguration.HELP_SET_NAME);
		try (StandInSession server = new StandInSession()) {
			final GalraRexClient client = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			final BeansServiceManager services = StandInSession.services(client);
			// Takes whichever organization the retrieved set yields first; it becomes the target
			// of registration and the organization of the new user.
			final UUID organizationId = services.getRetriever(Organization.class).retrieveAll().iterator().next().getId();
			final UUID modelId = model(client);
			final UUID buildId = build(client);
			final UUID userId = client.createUser(BeanFactory.<CreateUser> newBean(CreateUser.class).setName("wearer").setFirstName("Wes").setLastName("Wearer").setOrganizationId(organizationId)).getResult().getId();
			final ws.galrarex.gui.rb.app.mediator.sysadmin.DevicesMediator mediator = new ws.galrarex.gui.rb.app.mediator.sysadmin.DevicesMediator();
			// The first init param is null here, while the organization administrator's test
			// passes its organization id in the same place. The build manager gets an empty list.
			mediator.setInitParams(new GalraRexContentPaneMediatorInitParams(null, gc, help, services, client, new GuiBuildManagerImpl(Collections.<String> emptyList())));
			final MenuDriver menu = new MenuDriver(mediator, gc, help);

			// Manufacture with the wizard; its first page saves the device on Next.
			menu.pick("cp.device.menu.manufacture", Collections.<DeviceScreenBean> emptySet());
			// The combo and field indexes depend on the order in which StandInSession.find returns
			// the dialog's widgets, so adding or reordering widgets on this page changes what the
			// test selects.
			menu.pressOnPage("wizard.manufactureDevice.create.title", "shared.next", dialog -> {
				final List<BeanComboBox> combos = StandInSession.find(dialog, BeanComboBox.class);
				combos.get(0).getModel().setSelectedItem(modelId);
				combos.get(1).getModel().setSelectedItem(buildId);
				// Takes the first constant of CellularCarrierType, whichever it is; an enum with
				// no constants would throw ArrayIndexOutOfBoundsException here.
				combos.get(2).getModel().setSelectedItem(CellularCarrierType.values()[0]);
				StandInSession.find(dialog, BeanPasswordField.class).get(0).setText("89012600000000000001");
				StandInSession.find(dialog, BeanTextField.class).get(0).setText("260101-00001");
			});
			// Acknowledges the dialog that appears after Next saves the device, before the
			// credentials page is reached.
			menu.press("shared.ok");
			// The credentials page needs no input, so the lambda is empty and only Finish is
			// pressed.
			menu.pressOnPage("wizard.manufactureDevice.credentials.title", "shared.finish", dialog -> { });
			menu.awaitClosed();
			// Kept in a variable because its id is reused after later steps; its other fields go
			// stale, which is why later steps call device(services) again.
			DeviceScreenBean device = device(services);
			assertEquals("260101-00001", device.getDevice().getSerialNumber());
			assertEquals(modelId, device.getDevice().getModelId());
			assertNull("A manufactured device is nobody's.", device.getDevice().getUserId());
			assertFalse(device.getDevice().isFullyManufactured());

			// Commit works on the selected device, so the screen's current bean is passed as the
			// selection.
			menu.pick("cp.device.menu.commitManufacture", Collections.singleton(device));
			menu.press("shared.ok");
			menu.awaitClosed();
			assertTrue(device(services).getDevice().isFullyManufactured());

			// Register via import: the dialog holds the selected device's code and password.
			menu.pick("cp.device.menu.registerViaImport", Collections.singleton(device(services)));
			// Only the organization has to be chosen; the registration code and password come from
			// the selected device.
			menu.press("shared.ok", dialog -> StandInSession.find(dialog, BeanComboBox.class).get(0).getModel().setSelectedItem(organizationId));
			menu.awaitClosed();
			assertEquals(organizationId, device(services).getDevice().getOrganizationId());

			// Modify: GPS call home required (the last choice), after the extra cost is confirmed.
			menu.pick("cp.device.menu.modify", Collections.singleton(device(services)));
			menu.press("shared.ok", dialog -> {
				final List<BeanComboBox> combos = StandInSession.find(dialog, BeanComboBox.class);
				// Works for any number of combos, for example with four combos it sets index 3, so
				// the step only relies on the GPS choice being last.
				combos.get(combos.size() - 1).getModel().setSelectedItem(Boolean.TRUE);
			});
			menu.press("shared.ok");
			menu.awaitClosed();
			assertTrue(device(services).getDevice().isGpsCallHomeRequired());

			menu.pick("cp.device.menu.createAttribute", Collections.singleton(device(services)));
			menu.press("shared.ok", dialog -> {
				StandInSession.find(dialog, BeanTextField.class).get(0).setText("color");
				StandInSession.find(dialog, BeanTextField.class).get(1).setText("blue");
			});
			menu.awaitClosed();
			// Uses the id of the bean read before modification; the id does not change, so the
			// stale bean still finds this device's attributes.
			final Set<DeviceAttribute> attributes = services.getRetriever(DeviceAttribute.class).retrieve(RetrieveBeansUtils.whereEquals("deviceId", device.getId()));
			assertEquals("blue", attributes.iterator().next().getV());

			menu.pick("cp.device.menu.assign", Collections.singleton(device(services)));
			// Selects the user created at the start, so the assertion below compares against the
			// same id.
			menu.press("shared.ok", dialog -> StandInSession.find(dialog, BeanComboBox.class).get(0).getModel().setSelectedItem(userId));
			menu.awaitClosed();
			assertEquals(userId, device(services).getDevice().getUserId());
			menu.pick("cp.device.menu.unassign", Collections.singleton(device(services)));
			menu.press("shared.ok");
			menu.awaitClosed();
			assertNull(device(services).getDevice().getUserId());

			menu.pick("cp.device.menu.delegate", Collections.singleton(device(services)));
			menu.press("shared.ok");
			menu.awaitClosed();
			assertTrue(device(services).getDevice().isDelegated());
			menu.pick("cp.device.menu.undelegate", Collections.singleton(device(services)));
			menu.press("shared.ok");
			menu.awaitClosed();
			assertFalse(device(services).getDevice().isDelegated());

			// Unregister, then delete, each confirmed by typing Yes (deleting twice).
			menu.pick("cp.device.menu.unregister", Collections.singleton(device(services)));
			menu.press("shared.ok");
			// The typed confirmation must equal the configured text for shared.yes, which is read
			// from gc so the step follows the configured wording.
			menu.press("shared.ok", dialog -> StandInSession.find(dialog, BeanTextField.class).get(0).setText(gc.getString("shared.yes")));
			menu.awaitClosed();
			assertNull(device(services).getDevice().getOrganizationId());
			menu.pick("cp.device.menu.delete", Collections.singleton(device(services)));
			menu.press("shared.ok");
			menu.press("shared.ok", dialog -> StandInSession.find(dialog, BeanTextField.class).get(0).setText(gc.getString("shared.yes")));
			menu.press("shared.ok", dialog -> StandInSession.find(dialog, BeanTextField.class).get(0).setText(gc.getString("shared.yes")));
			menu.awaitClosed();
			// After deletion no device is left, so device(services) would fail from here on until
			// a new one is made.
			assertTrue(services.getRetriever(DeviceScreenBean.class).retrieveAll().isEmpty());

			// A device whose manufacture was never committed expires.
			manufacture(client, modelId, buildId, "260101-00002");
			// Expiry acts on all uncommitted devices rather than a selected one, so the selection
			// is empty.
			menu.pick("cp.device.menu.expireManufactureInProcess", Collections.<ExpireUncommittedManufacturedDevices> emptySet());
			menu.press("shared.ok");
			menu.press("shared.ok", dialog -> StandInSession.find(dialog, BeanTextField.class).get(0).setText(gc.getString("shared.yes")));
			menu.awaitClosed();
			assertTrue(services.getRetriever(DeviceScreenBean.class).retrieveAll().isEmpty());
		} finally {
			// Runs even when an assertion fails, so a dialog left open by a failed step is closed
			// before the next test.
			disposeWindows();
		}
	}

	/**
	 * The system administrator client does the setup and later assignments; the screens run under
	 * a separate organization administrator login from the same server.
	 */
	@Test
	public void organizationAdministratorRegistersMovesAndTriggersAnEmergency() throws Exception {
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		final HelpManager help = new HelpManagerImpl(gc, HelpConfiguration.HELP_SET_NAME);
		try (StandInSession server = new StandInSession()) {
			final GalraRexClient system = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			final UUID organizationId = StandInSession.services(system).getRetriever(Organization.class).retrieveAll().iterator().next().getId();
			final Device manufactured = manufacture(system, model(system), build(system), "260101-00003");
			// Selects the device by matching property id against the string form of its UUID.
			final GetBeanFilter filter = BeanFactory.<GetBeanFilter> newBean(GetBeanFilter.class).setProperty("id").setValue(manufactured.getId().toString());
			// Commits the manufacture through the client, so the screen step below only has to
			// register by code and password.
			system.commitManufacturedDevice(BeanFactory.<CommitManufacturedDevice> newBean(CommitManufacturedDevice.class).setFilter(filter));
			final UUID divisionId = system.createOrganizationDivision(BeanFactory.<CreateOrganizationDivision> newBean(CreateOrganizationDivision.class).setName("East").setOrganizationId(organizationId)).getResult().getId();
			// The group is created under the division, and the hierarchy dialog below selects
			// these two ids in that order.
			final UUID groupId = system.createOrganizationGroup(BeanFactory.<CreateOrganizationGroup> newBean(CreateOrganizationGroup.class).setName("East-A").setDivisionId(divisionId)).getResult().getId();

			final GalraRexClient client = server.login(StandInSession.ORGADMIN, StandInSession.ORGADMIN_PASSWORD);
			final BeansServiceManager services = StandInSession.services(client);
			final ws.galrarex.gui.rb.app.mediator.org.DevicesMediator mediator = new ws.galrarex.gui.rb.app.mediator.org.DevicesMediator();
			// Unlike the system administrator's test, the mediator is bound to this organization's
			// id.
			mediator.setInitParams(new GalraRexContentPaneMediatorInitParams(organizationId, gc, help, services, client, new GuiBuildManagerImpl(Collections.<String> emptyList())));
			final MenuDriver menu = new MenuDriver(mediator, gc, help);

			// Register by the code and password the device shows.
			menu.pick("cp.device.menu.register", Collections.<RegisterDevicesBean> emptySet());
			menu.press("shared.ok", dialog -> {
				// The code and password come from the Device returned at manufacture, so they
				// match what the server issued for that device.
				StandInSession.find(dialog, BeanTextField.class).get(0).setText(manufactured.getRegistrationCode());
				StandInSession.find(dialog, BeanTextField.class).get(1).setText(manufactured.getRegistrationPassword());
			});
			menu.awaitClosed();
			assertEquals(organizationId, device(services).getDevice().getOrganizationId());

			menu.pick("cp.device.menu.modify.org.hierarchy", Collections.singleton(device(services)));
			menu.press("shared.ok", dialog -> {
				StandInSession.find(dialog, BeanComboBox.class).get(0).getModel().setSelectedItem(divisionId);
				StandInSession.find(dialog, BeanComboBox.class).get(1).getModel().setSelectedItem(groupId);
			});
			menu.awaitClosed();
			assertEquals(divisionId, device(services).getDevice().getDivisionId());
			assertEquals(groupId, device(services).getDevice().getGroupId());

			// An emergency is triggered on a device that is assigned.
			final AssignDevice assign = BeanFactory.<AssignDevice> newBean(AssignDevice.class).setUserId(system.createUser(BeanFactory.<CreateUser> newBean(CreateUser.class)
					.setName("wearer").setFirstName("Wes").setLastName("Wearer").setOrganizationId(organizationId)).getResult().getId());
			// The id names the device to assign; the user id was set when the request was built.
			assign.setId(manufactured.getId());
			system.assignDevice(assign);
			// The assignment went through the system client, not the screens, so caches are
			// cleared to make the next retrieval read the assigned device.
			DomainObjectCache.invalidateAllCaches();
			menu.pick("cp.device.menu.triggerEmergency", Collections.singleton(device(services)));
			menu.press("shared.ok");
			menu.awaitClosed();
			// Matches emergencies on the device's id; exactly one means the single OK raised one
			// emergency.
			final Set<Emergency> emergencies = services.getRetriever(Emergency.class).retrieve(RetrieveBeansUtils.whereEquals("deviceId", manufactured.getId()));
			assertEquals(1, emergencies.size());

			// The GPS data of a device that called home is downloaded from its row.
			final CallingDevice caller = new CallingDevice(system, server.getEndpoint(), organizationId, "caller");
			// The count 3 feeds the line count asserted below: one header line plus three
			// positions gives 4.
			caller.callHome(3);
			final File csv = Files.createTempFile("gps", ".csv").toFile();
			// Retrieves the caller's device by id, because the screen now lists more than one
			// device and device(services) would fail its size check.
			menu.pick("cp.user.menu.downloadGps", Collections.singleton(services.getRetriever(DeviceScreenBean.class).retrieve(caller.getDeviceId())));
			// Waits for the dialog holding the OK button and checks its title is the menu text, a
			// space-dash-space, then the caller's name.
			assertEquals("The dialog names the selected device", gc.getString("cp.user.menu.downloadGps") + " - " + caller.getName(), ((Dialog) menu.await("shared.ok")).getTitle());
			// The path of the temporary file goes into the first text field, so the download
			// overwrites that file.
			menu.press("shared.ok", dialog -> StandInSession.find(dialog, BeanTextField.class).get(0).setText(csv.getPath()));
			menu.awaitClosed();
			assertEquals("The header and the 3 positions the device called home", 4, Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8).size());
		} finally {
			disposeWindows();
		}
	}

	@Test
	public void mfaCodeDurationIsModifiedForTheSelectedUsers() throws Exception {
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		final HelpManager help = new HelpManagerImpl(gc, HelpConfiguration.HELP_SET_NAME);
		try (StandInSession server = new StandInSession()) {
			final GalraRexClient client = server.login(StandInSession.ORGADMIN, StandInSession.ORGADMIN_PASSWORD);
			final BeansServiceManager services = StandInSession.services(client);
			final UUID organizationId = services.getRetriever(Organization.class).retrieveAll().iterator().next().getId();
			final UUID userId = client.createUser(BeanFactory.<CreateUser> newBean(CreateUser.class).setName("wearer").setFirstName("Wes").setLastName("Wearer").setOrganizationId(organizationId)).getResult().getId();
			final UsersMediator mediator = new UsersMediator();
			mediator.setInitParams(new GalraRexContentPaneMediatorInitParams(organizationId, gc, help, services, client, new GuiBuildManagerImpl(Collections.<String> emptyList())));
			final MenuDriver menu = new MenuDriver(mediator, gc, help);
			UserScreenBean wearer = null;
			// Finds the screen bean whose id matches the new user; if none matches, wearer stays
			// null and a singleton of null is passed as the selection.
			for (final UserScreenBean user : services.getRetriever(UserScreenBean.class).retrieveAll())
				if (userId.equals(user.getId())) wearer = user;
			menu.pick("cp.device.menu.modify.mfa", Collections.singleton(wearer));
			// Choosing TRUE in the first combo is all the dialog needs; the assertion then expects
			// the user's MFA timeout to read 1440.
			menu.press("shared.ok", dialog -> StandInSession.find(dialog, BeanComboBox.class).get(0).getModel().setSelectedItem(Boolean.TRUE));
			menu.awaitClosed();
			assertEquals(Integer.valueOf(1440), services.getRetriever(User.class).retrieve(userId).getMfaTimeoutInMins());
		} finally {
			disposeWindows();
		}
	}

	/** @return The only device the screen lists. */
	private static DeviceScreenBean device(final BeansServiceManager services) {
		final Set<DeviceScreenBean> devices = services.getRetriever(DeviceScreenBean.class).retrieveAll();
		// Fails unless exactly one device is listed, so callers may use it only while the screen
		// holds a single device.
		assertEquals(1, devices.size());
		return devices.iterator().next();
	}

	private static UUID model(final GalraRexClient client) {
		// Returns only the new model's id, which the manufacture steps pass as the model.
		return client.createDeviceModel(BeanFactory.<CreateDeviceModel> newBean(CreateDeviceModel.class).setName("Aries X1")).getResult().getId();
	}

	private static UUID build(final GalraRexClient client) {
		final UploadDeviceFirmwareBuild request = BeanFactory.newBean(UploadDeviceFirmwareBuild.class);
		request.setName("aries-1201.bin");
		request.setBuildNumber(1201);
		// The upload content is a 64-byte array; no assertion reads it back, only the returned
		// build id is used.
		return client.uploadDeviceFirmwareBuild(request, new ByteArrayInputStream(new byte[64])).getResult().getId();
	}

	/**
	 * Manufactures through the client without committing, using the same carrier choice as the
	 * wizard step; callers commit or expire the returned device.
	 */
	private static Device manufacture(final GalraRexClient client, final UUID modelId, final UUID buildId, final String serialNumber) {
		final ManufactureDevice request = BeanFactory.newBean(ManufactureDevice.class);
		request.setModelId(modelId);
		request.setFirmwareBuildId(buildId);
		request.setCellularCarrier(CellularCarrierType.values()[0]);
		request.setSerialNumber(serialNumber);
		return client.manufactureDevice(request).getResult();
	}

	private static void disposeWindows() throws Exception {
		// Runs on the Swing event thread and waits for it, so every window, hidden or shown, is
		// disposed before the test method returns.
		SwingUtilities.invokeAndWait(() -> {
			for (final Window window : Window.getWindows()) window.dispose();
		});
	}
}
