/*
 * Wraps one emergency response policy as the backing property, with its organization filled from
 * the policy's organizationId. It also holds two Integer values for the effective minimum and
 * maximum emergency retention. Those two carry no auto-populate annotation and are set through
 * their setters. Shared policy-screen members come from the generic parent typed with this bean
 * and the policy.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Default order is the policy's name.
 */
@DefaultSortSpecification(@SortBy({ "policy" , "name" }))
public interface EmergencyResponsePolicyScreenBean
	extends PolicyScreenBeanObservable<
											EmergencyResponsePolicyScreenBean , EmergencyResponsePolicy
										>
{
	final String ORGANIZATION = "organization" ;
	// Both retention values are Integer rather than int, so either can be null.
	final String EFFECTIVE_MIN_EMERGENCY_RETENTION = "effectiveMinEmergencyRetention" ;
	final String EFFECTIVE_MAX_EMERGENCY_RETENTION = "effectiveMaxEmergencyRetention" ;

	/**
	 * Returns the wrapped policy.
	 * @return
	 */
	@BackingBeanProperty
	public EmergencyResponsePolicy getPolicy() ;
	public EmergencyResponsePolicyScreenBean setPolicy(
			EmergencyResponsePolicy newValue
			) ;

	/**
	 * Returns the policy's organization (auto-populated).
	 * @return
	 */
	@AutoPopulateFrom({ "policy" , "organizationId" })
	public Organization getOrganization() ;
	public EmergencyResponsePolicyScreenBean setOrganization(
			Organization newValue
			) ;
	
	/**
	 * Returns the effective minimum emergency retention.
	 * @return
	 */
	public Integer getEffectiveMinEmergencyRetention() ;
	public EmergencyResponsePolicyScreenBean setEffectiveMinEmergencyRetention(
			Integer newValue
			) ;

	/**
	 * Returns the effective maximum emergency retention.
	 * @return
	 */
	public Integer getEffectiveMaxEmergencyRetention() ;
	public EmergencyResponsePolicyScreenBean setEffectiveMaxEmergencyRetention(
			Integer newValue
			) ;
}
