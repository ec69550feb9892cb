/*
 * Drives the administrator and organization permission screens end to end, with each screen's
 * mediator wrapped in a MenuDriver that picks menu items, fills the dialog that opens and presses
 * its buttons. After each commit the test reads back what was stored through the
 * BeansServiceManager of the logged-in client. The system administrator's session creates the
 * users, grants and revokes an AUDIT permission, then opens an organization's screen to check
 * which users it offers. A separate organization administrator session then grants and revokes
 * USERS_VIEW. Every window is disposed at the end, even when an assertion fails.
 */
package ws.galrarex.gui.rb.app.mediator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.swing.ComboBoxModel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.gui.AdministratorPermissionScreenBean;
import ws.galrarex.api.gui.OrganizationPermissionScreenBean;
import ws.galrarex.api.rest.request.CreateOrganization;
import ws.galrarex.api.rest.request.CreateUser;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.help.HelpManagerImpl;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.app.mediator.sysadmin.AdministratorPermissionsMediator;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.gui.rb.launch.HelpConfiguration;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManagerImpl;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanFactory;

/**
 * The permission screens against the GalraRex server stand-in: the system administrator gives another system user
 * an administrator permission and takes it away; in the window of an organization the system administrator is offered
 * only the organization's users; the organization administrator gives a user of the organization an
 * organization permission and takes it away, through the create and delete items of the screens' menus.
 */
public class PermissionsMediatorsTest {

	@Test
	public void administratorAndOrganizationPermissionsAreCreatedAndDeleted() throws Exception {
		// One configuration and help manager serve all three screens; the help manager is built
		// from gc, so gc must exist first.
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		final HelpManager help = new HelpManagerImpl(gc, HelpConfiguration.HELP_SET_NAME);
		// Closing the StandInSession at the end of the try shuts the server down; the finally
		// block still runs after it.
		try (StandInSession server = new StandInSession()) {
			final GalraRexClient system = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			final BeansServiceManager systemServices = StandInSession.services(system);
			// Takes whichever organization the set iterates first, so this needs the server to
			// hold at least one organization.
			final UUID organizationId = systemServices.getRetriever(Organization.class).retrieveAll().iterator().next().getId();
			// auditor has no organization id, so it is a system user; member below gets
			// organizationId, which matters for the filtering check later.
			final UUID auditor = system.createUser(BeanFactory.<CreateUser> newBean(CreateUser.class).setName("auditor").setFirstName("Al").setLastName("Auditor")).getResult().getId();
			final UUID member = system.createUser(BeanFactory.<CreateUser> newBean(CreateUser.class).setName("member").setFirstName("Mo").setLastName("Member").setOrganizationId(organizationId)).getResult().getId();

			final AdministratorPermissionsMediator administrators = new AdministratorPermissionsMediator();
			// The first argument is the organization the screen works on: null for this
			// system-wide screen, organizationId for the two organization screens below.
			administrators.setInitParams(new GalraRexContentPaneMediatorInitParams(null, gc, help, systemServices, system, new GuiBuildManagerImpl(Collections.<String> emptyList())));
			final MenuDriver administratorsMenu = new MenuDriver(administrators, gc, help);
			// Create acts on no selected rows, so the selection is an empty set.
			administratorsMenu.pick("cp.adminPermission.menu.create", Collections.<AdministratorPermissionScreenBean> emptySet());
			// The lambda fills the dialog before OK is pressed; combo 0 is the user and combo 1
			// the permission type, by their order in the dialog.
			administratorsMenu.press("shared.ok", dialog -> {
				StandInSession.find(dialog, BeanComboBox.class).get(0).getModel().setSelectedItem(auditor);
				StandInSession.find(dialog, BeanComboBox.class).get(1).getModel().setSelectedItem(AdministratorPermissionType.AUDIT);
			});
			administratorsMenu.awaitClosed();
			// Keeps the last AUDIT permission found; if none exists, audit stays null and the next
			// line throws.
			AdministratorPermissionScreenBean audit = null;
			for (final AdministratorPermissionScreenBean bean : systemServices.getRetriever(AdministratorPermissionScreenBean.class).retrieveAll())
				if (AdministratorPermissionType.AUDIT == bean.getPermission().getPermission()) audit = bean;
			assertEquals("auditor", audit.getUser().getName());
			// Delete acts on the selected rows, here only the AUDIT permission; its dialog needs
			// only an OK.
			administratorsMenu.pick("cp.adminPermission.menu.delete", Collections.singleton(audit));
			administratorsMenu.press("shared.ok");
			administratorsMenu.awaitClosed();
			// One administrator permission must be left, so the server has to start with exactly
			// one other than AUDIT.
			assertEquals(1, systemServices.getRetriever(AdministratorPermissionScreenBean.class).retrieveAll().size());

			// The system administrator's window of the organization offers only the organization's users.
			final CreateOrganization other = BeanFactory.newBean(CreateOrganization.class);
			other.setName("Other");
			// outsider belongs to a second organization, so it must not be offered in the first
			// organization's window.
			system.createUser(BeanFactory.<CreateUser> newBean(CreateUser.class).setName("outsider").setFirstName("Ott").setLastName("Outsider").setOrganizationId(system.createOrganization(other).getResult().getId()));
			final OrganizationPermissionsMediator managed = new OrganizationPermissionsMediator();
			managed.setInitParams(new GalraRexContentPaneMediatorInitParams(organizationId, gc, help, systemServices, system, new GuiBuildManagerImpl(Collections.<String> emptyList())));
			final MenuDriver managedMenu = new MenuDriver(managed, gc, help);
			managedMenu.pick("cp.adminPermission.menu.create", Collections.<OrganizationPermissionScreenBean> emptySet());
			// await returns the open dialog without pressing the button, so its combo can be read
			// before anything is committed.
			final Window managedDialog = managedMenu.await("shared.ok");
			final List<String> offered = new ArrayList<String>();
			// The combo model is read on the event thread; invokeAndWait returns only after the
			// list is filled, so the test thread sees every entry.
			SwingUtilities.invokeAndWait(() -> {
				final ComboBoxModel<?> users = StandInSession.find(managedDialog, BeanComboBox.class).get(0).getModel();
				for (int i = 0; i < users.getSize(); i++) offered.add(users.getElementAt(i).toString());
			});
			// The failure message is the whole offered list, which shows what the combo held
			// instead.
			assertTrue(offered.toString(), offered.contains("member") && !offered.contains("outsider"));
			// Cancel closes the dialog without creating a permission, so the organization's
			// permission count stays as it was for the next part.
			managedMenu.press("shared.cancel");
			managedMenu.awaitClosed();

			// The organization administrator's screen.
			final GalraRexClient organization = server.login(StandInSession.ORGADMIN, StandInSession.ORGADMIN_PASSWORD);
			final BeansServiceManager organizationServices = StandInSession.services(organization);
			final OrganizationPermissionsMediator permissions = new OrganizationPermissionsMediator();
			// The screen is bound to the organization administrator's own client and services, so
			// its reads and writes go through that session.
			permissions.setInitParams(new GalraRexContentPaneMediatorInitParams(organizationId, gc, help, organizationServices, organization, new GuiBuildManagerImpl(Collections.<String> emptyList())));
			final MenuDriver permissionsMenu = new MenuDriver(permissions, gc, help);
			permissionsMenu.pick("cp.adminPermission.menu.create", Collections.<OrganizationPermissionScreenBean> emptySet());
			permissionsMenu.press("shared.ok", dialog -> {
				StandInSession.find(dialog, BeanComboBox.class).get(0).getModel().setSelectedItem(member);
				StandInSession.find(dialog, BeanComboBox.class).get(1).getModel().setSelectedItem(OrganizationPermissionType.USERS_VIEW);
			});
			permissionsMenu.awaitClosed();
			// Matches on the member's user id; the last match wins, and with no match view stays
			// null and the assertions below throw.
			OrganizationPermissionScreenBean view = null;
			for (final OrganizationPermissionScreenBean bean : organizationServices.getRetriever(OrganizationPermissionScreenBean.class).retrieveAll())
				if (member.equals(bean.getPermission().getUserId())) view = bean;
			assertEquals(OrganizationPermissionType.USERS_VIEW, view.getPermission().getPermission());
			assertEquals("member", view.getUser().getName());
			permissionsMenu.pick("cp.adminPermission.menu.delete", Collections.singleton(view));
			permissionsMenu.press("shared.ok");
			permissionsMenu.awaitClosed();
			// Reads the stored permissions again after the delete, so the count reflects what is
			// on the server.
			final Set<OrganizationPermissionScreenBean> left = organizationServices.getRetriever(OrganizationPermissionScreenBean.class).retrieveAll();
			assertEquals(1, left.size());
			// The one permission left must be of type OWNER, so the delete removed USERS_VIEW and
			// nothing else.
			assertTrue(OrganizationPermissionType.OWNER == left.iterator().next().getPermission().getPermission());
		} finally {
			// Disposes every open window on the event thread, so dialogs left by a failed step do
			// not stay open after the test.
			SwingUtilities.invokeAndWait(() -> {
				for (final Window window : Window.getWindows()) window.dispose();
			});
		}
	}
}
