/*
 * Runs the same create, rename, view and delete walk through each of the four policy screens, with
 * only the dialog filling varying by type. walk binds a system-wide mediator to the system
 * administrator's session and drives it through a MenuDriver. It checks the stored beans after
 * each commit through only, which asserts there is exactly one bean of the type. It then binds a
 * second mediator of the same class to the organization administrator and opens the view dialog.
 * Shared configuration and help come from the static GC and HELP.
 */
package ws.galrarex.gui.rb.app.mediator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.api.dao.emergency.shared.HandledByGeos;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.api.dao.shared.ReleaseLifecycleType;
import ws.galrarex.api.gui.DeviceFirmwarePolicyScreenBean;
import ws.galrarex.api.gui.DeviceSecurityPolicyScreenBean;
import ws.galrarex.api.gui.EmergencyResponsePolicyScreenBean;
import ws.galrarex.api.gui.PolicyScreenBeanObservable;
import ws.galrarex.api.gui.PowerManagementPolicyScreenBean;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.help.HelpManagerImpl;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.gui.rb.launch.HelpConfiguration;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManagerImpl;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.lang.Identifiable;

/**
 * The four policy screens against the GalraRex server stand-in: the system administrator creates, modifies and
 * deletes a global power management, device firmware, device security and emergency response policy through each
 * screen's menu, and the organization administrator views the global policy on the screen of its organization.
 */
public class PoliciesMediatorsTest {

	@Test
	public void globalPoliciesAreCreatedModifiedViewedAndDeleted() throws Exception {
		// Both sessions stay logged in for all four walks.
		try (StandInSession server = new StandInSession()) {
			final GalraRexClient system = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			final GalraRexClient organization = server.login(StandInSession.ORGADMIN, StandInSession.ORGADMIN_PASSWORD);
			final BeansServiceManager systemServices = StandInSession.services(system);
			final BeansServiceManager organizationServices = StandInSession.services(organization);
			// The first organization the set yields; the organization screens are bound to it.
			final UUID organizationId = systemServices.getRetriever(Organization.class).retrieveAll().iterator().next().getId();

			// The prefix builds each menu key, for example "cp.powerManagement" gives
			// "cp.powerManagement.menu.create"; an empty filler means the name typed in walk is
			// all this dialog needs.
			walk(new PowerManagementPoliciesMediator(), new PowerManagementPoliciesMediator(), "cp.powerManagement", PowerManagementPolicyScreenBean.class,
					dialog -> { }, system, systemServices, organization, organizationServices, organizationId);
			walk(new DeviceFirmwarePoliciesMediator(), new DeviceFirmwarePoliciesMediator(), "cp.deviceFirmware", DeviceFirmwarePolicyScreenBean.class,
					dialog -> {
						/* After the organization: defer updates, lifecycle, log level, early adoption lifecycle. */
						StandInSession.find(dialog, BeanComboBox.class).get(2).getModel().setSelectedItem(ReleaseLifecycleType.PRODUCTION);
						// Combos 2 and 4 take the lifecycles; combo 3, the log level, is left as
						// the dialog sets it.
						StandInSession.find(dialog, BeanComboBox.class).get(4).getModel().setSelectedItem(ReleaseLifecycleType.BETA);
					}, system, systemServices, organization, organizationServices, organizationId);
			walk(new DeviceSecurityPoliciesMediator(), new DeviceSecurityPoliciesMediator(), "cp.deviceSecurity", DeviceSecurityPolicyScreenBean.class,
					dialog -> { }, system, systemServices, organization, organizationServices, organizationId);
			// Combo 1 of the emergency response dialog takes the HandledByGeos choice.
			walk(new EmergencyResponsePoliciesMediator(), new EmergencyResponsePoliciesMediator(), "cp.emergencyResponse", EmergencyResponsePolicyScreenBean.class,
					dialog -> StandInSession.find(dialog, BeanComboBox.class).get(1).getModel().setSelectedItem(HandledByGeos.NEVER),
					system, systemServices, organization, organizationServices, organizationId);
		} finally {
			// Runs on the event thread even when a walk fails, so no dialog stays open.
			SwingUtilities.invokeAndWait(() -> {
				for (final Window window : Window.getWindows()) window.dispose();
			});
		}
	}

	/**
	 * Creates a global policy on the system administrator's screen (its name in the first field, the rest as filled),
	 * renames it, views it on the organization administrator's screen, and deletes it confirmed by typing Yes.
	 */
	private static <B extends PolicyScreenBeanObservable<?, ?>> void walk(final BaseGalraRexContentPaneMediator systemScreen,
			final BaseGalraRexContentPaneMediator organizationScreen, final String menu, final Class<B> type, final Consumer<Container> fill,
			final GalraRexClient system, final BeansServiceManager systemServices, final GalraRexClient organization,
			final BeansServiceManager organizationServices, final UUID organizationId) throws Exception {
		// A null organization makes this a system-wide screen, and the policy created through it
		// is global, as checked below.
		systemScreen.setInitParams(new GalraRexContentPaneMediatorInitParams(null, GC, HELP, systemServices, system, new GuiBuildManagerImpl(Collections.<String> emptyList())));
		final MenuDriver systemMenu = new MenuDriver(systemScreen, GC, HELP);
		// Create starts from an empty selection.
		systemMenu.pick(menu + ".menu.create", Collections.<B> emptySet());
		// The first text field takes the name, then fill sets the type's own fields before OK
		// commits.
		systemMenu.press("shared.ok", dialog -> {
			StandInSession.find(dialog, BeanTextField.class).get(0).setText("Standard");
			fill.accept(dialog);
		});
		systemMenu.awaitClosed();
		// only also asserts the store holds exactly this one policy of the type.
		assertEquals("Standard", name(only(systemServices, type)));

		// Modify works on a selection, here the single stored policy read again.
		systemMenu.pick(menu + ".menu.modify", Collections.singleton(only(systemServices, type)));
		systemMenu.press("shared.ok", dialog -> StandInSession.find(dialog, BeanTextField.class).get(0).setText("Recommended"));
		systemMenu.awaitClosed();
		// Read after the commit, so policy reflects the rename.
		final B policy = only(systemServices, type);
		assertEquals("Recommended", name(policy));
		// A global policy has no organization id.
		assertEquals(null, policy.getPolicy().getOrganizationId());

		// The organization screen reads through the organization administrator's services, so it
		// proves the global policy is visible to that session.
		organizationScreen.setInitParams(new GalraRexContentPaneMediatorInitParams(organizationId, GC, HELP, organizationServices, organization, new GuiBuildManagerImpl(Collections.<String> emptyList())));
		final MenuDriver organizationMenu = new MenuDriver(organizationScreen, GC, HELP);
		// The view item gets the bean as the organization session retrieves it.
		organizationMenu.pick(menu + ".menu.view", Collections.singleton(only(organizationServices, type)));
		// await returns the view dialog once its Close button is shown; its first text field holds
		// the name.
		assertEquals("Recommended", StandInSession.find(organizationMenu.await("shared.close"), BeanTextField.class).get(0).getText());
		organizationMenu.press("shared.close");
		organizationMenu.awaitClosed();

		// Delete opens two dialogs in turn: a first OK, then a second that commits only once "Yes"
		// in the configured wording is typed into its first field.
		systemMenu.pick(menu + ".menu.delete", Collections.singleton(policy));
		systemMenu.press("shared.ok");
		// The confirmation text comes from GC, so it matches whatever the configuration says for
		// shared.yes.
		systemMenu.press("shared.ok", dialog -> StandInSession.find(dialog, BeanTextField.class).get(0).setText(GC.getString("shared.yes")));
		systemMenu.awaitClosed();
		// After deletion the type has no policy left, which also leaves the store empty for the
		// next walk.
		assertTrue(systemServices.getRetriever(type).retrieveAll().isEmpty());
	}

	/**
	 * Fails unless exactly one bean of the type is stored, then returns it.
	 */
	private static <B extends Identifiable> B only(final BeansServiceManager services, final Class<B> type) {
		final Set<B> beans = services.getRetriever(type).retrieveAll();
		assertEquals(1, beans.size());
		return beans.iterator().next();
	}

	private static String name(final PolicyScreenBeanObservable<?, ?> bean) {
		// The cast throws ClassCastException for a policy type that does not implement
		// NameObservable.
		return ((NameObservable<?>) bean.getPolicy()).getName();
	}

	/**
	 * Static initializers run in textual order and HELP is built from GC, so GC must stay declared
	 * first.
	 */
	private static final GuiConfiguration GC = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
	private static final HelpManager HELP = new HelpManagerImpl(GC, HelpConfiguration.HELP_SET_NAME);
}
