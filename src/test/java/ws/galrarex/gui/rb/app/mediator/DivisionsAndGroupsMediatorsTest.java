/*
 * Drives the organization divisions and groups screens through two MenuDrivers built on the same
 * services and client, so a division created through one screen is visible in the other. A
 * division and then a group are created, modified, and deleted, and after each step the single
 * listed bean is re-read and its fields checked. Contact details are filled in on a tab of each
 * dialog and read back through the EmergencyContactInformation retriever by id.
 */
package ws.galrarex.gui.rb.app.mediator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.system.EmergencyContactInformation;
import ws.galrarex.api.gui.OrganizationDivisionScreenBean;
import ws.galrarex.api.gui.OrganizationGroupScreenBean;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.help.HelpManagerImpl;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.gui.rb.launch.HelpConfiguration;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManagerImpl;
import ws.galrarex.sdk.rb.client.GalraRexClient;

/**
 * The Divisions and Groups screens against the GalraRex server stand-in: the organization administrator creates a
 * division and a group in it, each with emergency contact information, modifies both, and deletes them, through the
 * screens' menus.
 */
public class DivisionsAndGroupsMediatorsTest {

	@Test
	public void divisionAndGroupAreCreatedModifiedAndDeleted() throws Exception {
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		final HelpManager help = new HelpManagerImpl(gc, HelpConfiguration.HELP_SET_NAME);
		try (StandInSession server = new StandInSession()) {
			final GalraRexClient client = server.login(StandInSession.ORGADMIN, StandInSession.ORGADMIN_PASSWORD);
			final BeansServiceManager services = StandInSession.services(client);
			final UUID organizationId = services.getRetriever(Organization.class).retrieveAll().iterator().next().getId();
			final OrganizationDivisionsMediator divisions = new OrganizationDivisionsMediator();
			divisions.setInitParams(new GalraRexContentPaneMediatorInitParams(organizationId, gc, help, services, client, new GuiBuildManagerImpl(Collections.<String> emptyList())));
			// Both mediators get the same organizationId, services and client, which makes the
			// division created here the one the group dialog sees.
			final MenuDriver divisionsMenu = new MenuDriver(divisions, gc, help);
			final OrganizationGroupsMediator groups = new OrganizationGroupsMediator();
			groups.setInitParams(new GalraRexContentPaneMediatorInitParams(organizationId, gc, help, services, client, new GuiBuildManagerImpl(Collections.<String> emptyList())));
			final MenuDriver groupsMenu = new MenuDriver(groups, gc, help);

			// Create a division, then a group in it (the organization's only division), each with its contact.
			divisionsMenu.pick("cp.organizationDivision.menu.create", Collections.<OrganizationDivisionScreenBean> emptySet());
			// The first text field holds the name. contact() fills the contact tab of the same
			// dialog before OK is pressed.
			divisionsMenu.press("shared.ok", dialog -> {
				StandInSession.find(dialog, BeanTextField.class).get(0).setText("East");
				contact(dialog, "Bob East");
			});
			divisionsMenu.awaitClosed();
			final OrganizationDivisionScreenBean east = only(services.getRetriever(OrganizationDivisionScreenBean.class).retrieveAll());
			assertEquals("East", east.getDivision().getName());
			assertEquals("Bob East", contact(services, east.getDivision().getEmergencyContactInformationId()));
			groupsMenu.pick("cp.organizationGroup.menu.create", Collections.<OrganizationGroupScreenBean> emptySet());
			groupsMenu.press("shared.ok", dialog -> {
				StandInSession.find(dialog, BeanTextField.class).get(0).setText("Team A");
				contact(dialog, "Alice Team");
			});
			groupsMenu.awaitClosed();
			OrganizationGroupScreenBean team = only(services.getRetriever(OrganizationGroupScreenBean.class).retrieveAll());
			// No division was chosen in the group dialog. The group lands in East because that is
			// the only division the organization has.
			assertEquals("East", team.getDivision().getName());
			assertEquals("Alice Team", contact(services, team.getGroup().getEmergencyContactInformationId()));

			// Modify each one's short name and contact.
			divisionsMenu.pick("cp.organizationDivision.menu.modify", Collections.singleton(east));
			divisionsMenu.press("shared.ok", dialog -> {
				// The second text field, index 1, holds the short name, as the getShortName checks
				// show.
				StandInSession.find(dialog, BeanTextField.class).get(1).setText("e");
				contact(dialog, "Bo East");
			});
			divisionsMenu.awaitClosed();
			final OrganizationDivisionScreenBean modified = only(services.getRetriever(OrganizationDivisionScreenBean.class).retrieveAll());
			assertEquals("e", modified.getDivision().getShortName());
			assertEquals("Bo East", contact(services, modified.getDivision().getEmergencyContactInformationId()));
			// Passes the bean read before modification. The action works from it, and the result
			// is re-read into team afterwards.
			groupsMenu.pick("cp.organizationGroup.menu.modify", Collections.singleton(team));
			groupsMenu.press("shared.ok", dialog -> {
				StandInSession.find(dialog, BeanTextField.class).get(1).setText("a");
				contact(dialog, "Al Team");
			});
			groupsMenu.awaitClosed();
			team = only(services.getRetriever(OrganizationGroupScreenBean.class).retrieveAll());
			assertEquals("a", team.getGroup().getShortName());
			assertEquals("Al Team", contact(services, team.getGroup().getEmergencyContactInformationId()));

			// Delete the group, then the division.
			groupsMenu.pick("cp.organizationGroup.menu.delete", Collections.singleton(team));
			groupsMenu.press("shared.ok");
			groupsMenu.awaitClosed();
			assertTrue(services.getRetriever(OrganizationGroupScreenBean.class).retrieveAll().isEmpty());
			divisionsMenu.pick("cp.organizationDivision.menu.delete", Collections.singleton(modified));
			divisionsMenu.press("shared.ok");
			divisionsMenu.awaitClosed();
			assertTrue(services.getRetriever(OrganizationDivisionScreenBean.class).retrieveAll().isEmpty());
		} finally {
			// Disposes all windows on the Swing event thread and waits, so no dialog outlives the
			// test.
			SwingUtilities.invokeAndWait(() -> {
				for (final Window window : Window.getWindows()) window.dispose();
			});
		}
	}

	/** Defines the contact information on the dialog's last tab, naming its primary contact. */
	private static void contact(final Container dialog, final String name) {
		// Takes the third tab of the dialog's first tabbed pane, index 2. It is cast to Container
		// so it can be searched on its own.
		final Container tab = (Container) StandInSession.find(dialog, JTabbedPane.class).get(0).getComponentAt(2);
		// The tab's first combo is set to TRUE before the name is typed.
		StandInSession.find(tab, BeanComboBox.class).get(0).getModel().setSelectedItem(Boolean.TRUE);
		// The ninth text field on the tab, index 8, is the one read back as the primary emergency
		// contact name. The index depends on the order in which StandInSession.find returns
		// fields.
		StandInSession.find(tab, BeanTextField.class).get(8).setText(name);
	}

	/** @return The name of the primary contact of the contact information. */
	private static String contact(final BeansServiceManager services, final UUID id) {
		// Reads back the single name field that contact(dialog, name) wrote.
		return services.getRetriever(EmergencyContactInformation.class).retrieve(id).getPrimaryEmergencyContactName();
	}

	private static <B> B only(final Set<B> beans) {
		// Fails unless exactly one bean is listed, and then returns it.
		assertEquals(1, beans.size());
		return beans.iterator().next();
	}
}
