package ws.galrarex.gui.rb.app.mediator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import org.junit.Test;

import ws.galrarex.api.dao.billing.BillableFeature;
import ws.galrarex.api.dao.billing.BillableFeatureType;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.BillableActionScreenBean;
import ws.galrarex.api.gui.BillableDeviceScreenBean;
import ws.galrarex.api.gui.BillableEmergencyScreenBean;
import ws.galrarex.api.gui.BillableFeatureScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.service.DomainObjectCache;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.app.frmwrk.CreateCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudCommitAction;
import ws.galrarex.gui.rb.service.rest.BillableFeatureService;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.Identifiable;

/**
 * The billing screens against the GalraRex server stand-in: the system administrator creates a billable feature
 * for an organization, which its organization administrator then sees, and deletes it, through the commit actions
 * of the screen's menu; the billable devices, actions and emergencies (which only the server's own processes
 * produce) are listed.
 */
public class BillingMediatorsTest {

	/**
	 * Uses two sessions on one server: the system administrator creates and deletes, while the
	 * organization administrator sees only its organization's rows.
	 */
	@Test
	public void billableFeatureIsCreatedSeenByItsOrganizationAndDeleted() throws Exception {
		try (StandInSession server = new StandInSession()) {
			final BeansServiceManager system = StandInSession.services(server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD));
			final BeansServiceManager organization = StandInSession.services(server.login(StandInSession.ORGADMIN, StandInSession.ORGADMIN_PASSWORD));
			// The first organization the system administrator sees; the organization
			// administrator's queries below are filtered to it.
			final Organization standIn = system.getRetriever(Organization.class).retrieveAll().iterator().next();

			// Create, with the screen bean that the create menu item makes and its panel fills.
			final BillableFeatureScreenBean created = BeanFactory.newBean(BillableFeatureScreenBean.class);
			created.setFeature(BeanFactory.<BillableFeature>newBean(BillableFeature.class).setOrganizationId(standIn.getId()).setFeature(BillableFeatureType.GEOS_FUSION));
			final BillableFeatureService service = system.getService(BillableFeatureService.class);
			new CreateCrudCommitAction<BillableFeatureScreenBean>(service).execute(null, null, Collections.singleton(created));
			// Caches are cleared after each commit, so the next retrieve asks the server instead
			// of returning earlier results.
			DomainObjectCache.invalidateAllCaches();

			// The system administrator's table lists all, with the organization; the organization's table its own.
			final BillableFeatureScreenBean listed = single(system.getRetriever(BillableFeatureScreenBean.class).retrieveAll());
			assertEquals(BillableFeatureType.GEOS_FUSION, listed.getFeature().getFeature());
			assertEquals(standIn.getName(), listed.getOrganization().getName());
			final Set<BillableFeatureScreenBean> own = organization.getRetriever(BillableFeatureScreenBean.class)
					.retrieve(RetrieveBeansUtils.whereEqualsOneOf("organizationId", null, standIn.getId()));
			assertEquals(listed.getId(), single(own).getId());

			new DeleteCrudCommitAction<BillableFeatureScreenBean>(WindowManager.ConfirmationSeverity.LOW, service).execute(null, null, Collections.singleton(listed));
			DomainObjectCache.invalidateAllCaches();
			assertTrue(system.getRetriever(BillableFeatureScreenBean.class).retrieveAll().isEmpty());

			// Only the server's own processes make these rows, so each list is empty here.
			for (final Class<? extends Identifiable> type : Arrays.asList( BillableDeviceScreenBean.class, BillableActionScreenBean.class, BillableEmergencyScreenBean.class))
				assertTrue(type.getSimpleName(), organization.getRetriever(type).retrieve(RetrieveBeansUtils.whereEqualsOneOf("organizationId", null, standIn.getId())).isEmpty());
		}
	}

	/**
	 * Fails with the set's contents unless it holds exactly one bean.
	 */
	private static <T> T single(final Set<T> beans) {
		assertEquals(String.valueOf(beans), 1, beans.size());
		return beans.iterator().next();
	}
}
