/*
 * Drives the Organizations screen as system administrator through MenuDriver. The test creates an
 * organization, cancels the follow-up administrator wizard, then checks the stored contact name
 * and SMTP endpoint through retrievers and client calls. The partner-service join is tried through
 * the client first, to check it is refused without a license; after the billable feature is added,
 * the join and leave go through the menu. The test then opens and closes the manager window and
 * deletes the organization with a typed confirmation. acme() is called afresh after each
 * awaitClosed because awaitClosed drops the caches, so each step sees the server's current bean.
 */
package ws.galrarex.gui.rb.app.mediator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Container;
import java.awt.Window;
import java.text.MessageFormat;
import java.util.Collections;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.api.dao.billing.BillableFeatureType;
import ws.galrarex.api.dao.system.EmergencyContactInformation;
import ws.galrarex.api.gui.OrganizationScreenBean;
import ws.galrarex.api.rest.exception.GalraRexFailure;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.CreateBillableFeature;
import ws.galrarex.api.rest.request.GetOrganizationSmtpSettings;
import ws.galrarex.api.rest.request.JoinGeosFusion;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.help.HelpManagerImpl;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.text.BeanPasswordField;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.gui.rb.launch.HelpConfiguration;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManagerImpl;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.sdk.rb.exception.GalraRexServerException;
import ws.galrarex.util.bean.BeanFactory;

/**
 * The Organizations screen against the GalraRex server stand-in: the system administrator creates an organization
 * with emergency contact information (and cancels the wizard for its administrator that follows), gives it SMTP
 * settings, joins and leaves GeosFusion, launches its manager window and deletes it, through the screen's menu.
 */
public class OrganizationsMediatorTest {

	@Test
	public void organizationIsCreatedModifiedJoinedToGeosFusionManagedAndDeleted() throws Exception {
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		final HelpManager help = new HelpManagerImpl(gc, HelpConfiguration.HELP_SET_NAME);
		try (StandInSession server = new StandInSession()) {
			final GalraRexClient client = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			final BeansServiceManager services = StandInSession.services(client);
			final OrganizationsMediator mediator = new OrganizationsMediator();
			mediator.setInitParams(new GalraRexContentPaneMediatorInitParams(null, gc, help, services, client, new GuiBuildManagerImpl(Collections.<String> emptyList())));
			final MenuDriver menu = new MenuDriver(mediator, gc, help);

			// Create: name, user name domain and short name, and contact information defined here (the last tab).
			menu.pick("cp.organization.menu.create", Collections.<OrganizationScreenBean> emptySet());
			menu.press("shared.ok", dialog -> {
				// Text fields 0 to 2 take the name, user name domain and short name. On tab index
				// 3, the first combo is set to TRUE and text field 8 takes the primary contact
				// name, asserted below.
				StandInSession.find(dialog, BeanTextField.class).get(0).setText("Acme");
				StandInSession.find(dialog, BeanTextField.class).get(1).setText("acme.com");
				StandInSession.find(dialog, BeanTextField.class).get(2).setText("acme");
				final Container contact = tab(dialog, 3);
				StandInSession.find(contact, BeanComboBox.class).get(0).getModel().setSelectedItem(Boolean.TRUE);
				StandInSession.find(contact, BeanTextField.class).get(8).setText("Jane Doe");
			});
			// The create's OK opens the administrator wizard, which is cancelled; the organization
			// stays created.
			menu.press("shared.cancel");
			menu.awaitClosed();
			OrganizationScreenBean acme = acme(services);
			assertEquals("acme.com", acme.getOrganization().getUserNameDomain());
			assertEquals("Jane Doe", services.getRetriever(EmergencyContactInformation.class)
					.retrieve(acme.getOrganization().getEmergencyContactInformationId()).getPrimaryEmergencyContactName());

			// Modify: custom SMTP settings (the fourth tab).
			menu.pick("cp.organization.menu.modify", Collections.singleton(acme));
			menu.press("shared.ok", dialog -> {
				// Tab index 3 of the modify dialog: its first combo is set to TRUE and its first
				// text field gets the endpoint that the client call below returns.
				final Container smtp = tab(dialog, 3);
				StandInSession.find(smtp, BeanComboBox.class).get(0).getModel().setSelectedItem(Boolean.TRUE);
				StandInSession.find(smtp, BeanTextField.class).get(0).setText("smtp.acme.com");
			});
			menu.awaitClosed();
			final GetOrganizationSmtpSettings smtp = BeanFactory.newBean(GetOrganizationSmtpSettings.class);
			smtp.setFilter(BeanFactory.newBean(GetBeanFilter.class).setProperty("id").setValue(acme.getId().toString()));
			assertEquals("smtp.acme.com", client.getOrganizationSmtpSettings(smtp).getResult().getEndPoint());

			// GeosFusion: refused until the organization has bought the feature; then join with a tenant, and leave.
			final JoinGeosFusion unlicensed = BeanFactory.newBean(JoinGeosFusion.class);
			unlicensed.setId(acme.getId());
			// The call goes through the client directly and must raise GalraRexServerException
			// with FEATURE_LICENSE_REQUIRED. The fail inside the try throws AssertionError, which
			// this catch does not stop.
			try {
				client.joinGeosFusion(unlicensed);
				fail("GeosFusion was joined without its feature license.");
			} catch (final GalraRexServerException ex) {
				assertEquals(GalraRexFailure.FEATURE_LICENSE_REQUIRED.name(), ex.getErrorCode());
			}
			// Buying the feature for this organization lets the menu join succeed.
			client.createBillableFeature(BeanFactory.<CreateBillableFeature> newBean(CreateBillableFeature.class).setOrganizationId(acme.getId()).setFeature(BillableFeatureType.GEOS_FUSION));
			menu.pick("cp.organization.menu.geosFusionJoin", Collections.singleton(acme(services)));
			menu.press("shared.ok", dialog -> {
				// Text field 1 takes the tenant id and the first password field the password;
				// field 0 is left as it is.
				StandInSession.find(dialog, BeanTextField.class).get(1).setText("tenant-7");
				StandInSession.find(dialog, BeanPasswordField.class).get(0).setText("secret");
			});
			menu.awaitClosed();
			assertEquals("tenant-7", acme(services).getOrganization().getGeosFusionTenantId());
			menu.pick("cp.organization.menu.geosFusionLeave", Collections.singleton(acme(services)));
			menu.press("shared.ok");
			menu.awaitClosed();
			// Leaving clears the tenant id to null.
			assertNull(acme(services).getOrganization().getGeosFusionTenantId());

			// The organization's manager window.
			menu.pick("cp.organization.menu.launchManager", Collections.singleton(acme(services)));
			// Waits for the manager window, whose title is the configured pattern formatted with
			// the organization's name.
			final Window manager = StandInSession.awaitWindow(MessageFormat.format(gc.getString("mainframe.orgadmin.title"), "Acme"));
			// Disposed on the AWT thread; awaitClosed then confirms nothing is showing and drops
			// the caches.
			SwingUtilities.invokeAndWait(manager::dispose);
			menu.awaitClosed();

			// Delete, confirmed by typing Yes.
			menu.pick("cp.organization.menu.delete", Collections.singleton(acme(services)));
			menu.press("shared.ok");
			// Deleting is confirmed by typing the configured yes word into the second dialog's
			// first field.
			menu.press("shared.ok", dialog -> StandInSession.find(dialog, BeanTextField.class).get(0).setText(gc.getString("shared.yes")));
			menu.awaitClosed();
			// Passes only when no listed organization still has the name.
			assertTrue(services.getRetriever(OrganizationScreenBean.class).retrieveAll().stream().noneMatch(o -> "Acme".equals(o.getOrganization().getName())));
		} finally {
			SwingUtilities.invokeAndWait(() -> {
				for (final Window window : Window.getWindows()) window.dispose();
			});
		}
	}

	private static OrganizationScreenBean acme(final BeansServiceManager services) {
		for (final OrganizationScreenBean bean : services.getRetriever(OrganizationScreenBean.class).retrieveAll())
			if ("Acme".equals(bean.getOrganization().getName())) return bean;
		// null when no organization has the name.
		return null;
	}

	/** @return The dialog's tab. */
	private static Container tab(final Container dialog, final int index) {
		// Index is the tab's position in the dialog's first tabbed pane, so 3 is the fourth tab.
		return (Container) StandInSession.find(dialog, JTabbedPane.class).get(0).getComponentAt(index);
	}
}
