package ws.galrarex.gui.rb.app.mediator.org;

import static org.junit.Assert.fail;

import java.awt.Container;
import java.awt.Window;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.UUID;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.device.shared.CellularCarrierType;
import ws.galrarex.api.dao.emergency.ActionMessageType;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.rest.frmwrk.auth.AuthenticatingEntityType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.AssignDevice;
import ws.galrarex.api.rest.request.CommitManufacturedDevice;
import ws.galrarex.api.rest.request.CreateActionMessage;
import ws.galrarex.api.rest.request.CreateUser;
import ws.galrarex.api.rest.request.ManufactureDevice;
import ws.galrarex.api.rest.request.RegisterDevice;
import ws.galrarex.api.rest.request.RegisterEmergency;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.help.HelpManagerImpl;
import ws.galrarex.gui.frmwrk.launch.ApplicationFrameLauncher;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.gui.rb.launch.HelpConfiguration;
import ws.galrarex.gui.rb.launch.OrganizationAdministrationLauncher;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManagerImpl;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.sdk.rb.client.GalraRexClientImpl;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.io.Preferences;
import ws.galrarex.util.security.ChecksumUtils;

/**
 * The organization administrator's Organization Administration window against the GalraRex server stand-in: its
 * status bar counts the active emergencies, and its Summary screen counts the organization's users, assigned and
 * unassigned devices, emergencies and action messages.
 */
public class SummaryMediatorTest {

	@Test
	public void statusBarAndSummaryCountTheOrganizationsUsersDevicesAndEvents() throws Exception {
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		try (StandInSession server = new StandInSession()) {
			final GalraRexClient system = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			final Organization organization = StandInSession.services(system).getRetriever(Organization.class).retrieveAll().iterator().next();
			final UUID wearer = system.createUser(BeanFactory.<CreateUser> newBean(CreateUser.class).setName("wearer").setFirstName("Wendy").setLastName("Wearer").setOrganizationId(organization.getId())).getResult().getId();
			final UUID assigned = registeredDevice(system, organization.getId(), "SN-1");
			registeredDevice(system, organization.getId(), "SN-2");
			final AssignDevice assign = BeanFactory.newBean(AssignDevice.class);
			assign.setId(assigned);
			assign.setUserId(wearer);
			system.assignDevice(assign);
			final RestRequestAuthorization authorization = BeanFactory.newBean(RestRequestAuthorization.class).setEntityType(AuthenticatingEntityType.DEVICE).setPasswordHash(ChecksumUtils.hashPassword(PASSWORD));
			authorization.setId(assigned);
			final RegisterEmergency emergency = BeanFactory.newBean(RegisterEmergency.class);
			emergency.setId(UUID.randomUUID());
			emergency.setDateCreated(System.currentTimeMillis());
			emergency.setEmergencyResponsePolicyId(UUID.randomUUID());
			new GalraRexClientImpl(server.getEndpoint(), authorization).registerEmergency(emergency);
			system.createActionMessage(BeanFactory.<CreateActionMessage> newBean(CreateActionMessage.class).setUserId(wearer).setType(ActionMessageType.NON_URGENT).setMessage("Call in."));

			final GalraRexClient client = server.login(StandInSession.ORGADMIN, StandInSession.ORGADMIN_PASSWORD);
			final BeansServiceManager services = StandInSession.services(client);
			/* The window opens on the screen it showed last: the Summary. */
			final String title = MessageFormat.format(gc.getString("mainframe.orgadmin.title"), organization.getName());
			Preferences.put(ApplicationFrameLauncher.class, title, SummaryMediator.class.getName());
			new OrganizationAdministrationLauncher(false, organization.getId(), new GuiBuildManagerImpl(Collections.<String> emptyList()), gc, new HelpManagerImpl(gc, HelpConfiguration.HELP_SET_NAME), services, client, null).run();
			final Window window = StandInSession.awaitWindow(title);

			awaitText(window, MessageFormat.format(gc.getString("emergencies.some"), 1), null);
			awaitText(window, "2", "cp.summary.users.num");
			awaitText(window, "1", "cp.summary.devices.numAssigned");
			awaitText(window, "1", "cp.summary.devices.numUnassigned");
			awaitText(window, "2", "cp.summary.devices.numTotal");
			awaitText(window, "1", "cp.summary.events.numActiveEmergencies");
			awaitText(window, "0", "cp.summary.events.numClosedEmergencies");
			awaitText(window, "1", "cp.summary.events.numActiveActionMessages");
		} finally {
			SwingUtilities.invokeAndWait(() -> {
				for (final Window window : Window.getWindows()) window.dispose();
			});
		}
	}

	private static final String PASSWORD = "deviceSecret1";

	/** @return The id of a device that the system administrator manufactures and registers to the organization. */
	private static UUID registeredDevice(final GalraRexClient admin, final UUID organizationId, final String serialNumber) {
		final ManufactureDevice manufacture = BeanFactory.newBean(ManufactureDevice.class);
		manufacture.setModelId(UUID.randomUUID());
		manufacture.setFirmwareBuildId(UUID.randomUUID());
		manufacture.setCellularCarrier(CellularCarrierType.values()[0]);
		manufacture.setSerialNumber(serialNumber);
		manufacture.setPasswordHash(ChecksumUtils.hashPassword(PASSWORD));
		final Device device = admin.manufactureDevice(manufacture).getResult();
		final CommitManufacturedDevice commit = BeanFactory.newBean(CommitManufacturedDevice.class);
		commit.setFilter(BeanFactory.newBean(GetBeanFilter.class).setProperty("id").setValue(device.getId().toString()));
		admin.commitManufacturedDevice(commit);
		final RegisterDevice register = BeanFactory.newBean(RegisterDevice.class);
		register.setId(organizationId);
		register.setRegistrationCode(device.getRegistrationCode());
		register.setRegistrationPassword(device.getRegistrationPassword());
		admin.registerDevice(register);
		return device.getId();
	}

	/**
	 * Waits for a label of the window to show the text: any label, or the one beside the label titled by the key
	 * (a summary row: title, then value).
	 */
	private static void awaitText(final Window window, final String text, final String titleKey) throws Exception {
		final String title = (null == titleKey) ? null : new GuiConfigurationImpl(GalraRexGuiConfigKeys.class).getString(titleKey);
		final long end = System.currentTimeMillis() + 30000L;
		String shown = null;
		while (System.currentTimeMillis() < end) {
			for (final JLabel label : StandInSession.find(window, JLabel.class)) {
				if (null == title) {
					if (text.equals(label.getText())) return;
					continue;
				}
				if (!title.equals(label.getText())) continue;
				final Container row = label.getParent();
				for (int i = 0; i < row.getComponentCount() - 1; i++)
					if (label == row.getComponent(i)) shown = ((JLabel) row.getComponent(i + 1)).getText();
				if (text.equals(shown)) return;
			}
			Thread.sleep(100L);
		}
		fail((null == title ? "" : title + " ") + "shows " + shown + ", not " + text);
	}
}
