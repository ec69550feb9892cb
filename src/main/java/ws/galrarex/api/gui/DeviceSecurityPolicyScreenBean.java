/*
 * Display bean for one device security policy, with its organization filled from the policy's
 * organizationId. Common policy-screen members come from the generic parent, parameterised with
 * this bean type and the policy type.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Default order is the policy's name.
 */
@DefaultSortSpecification(@SortBy({ "policy" , "name" }))
public interface DeviceSecurityPolicyScreenBean
	extends PolicyScreenBeanObservable<
											DeviceSecurityPolicyScreenBean , DeviceSecurityPolicy
										>
{
	final String ORGANIZATION = "organization" ;
	
	/**
	 * Returns the wrapped policy.
	 * @return
	 */
	@BackingBeanProperty
	public DeviceSecurityPolicy getPolicy() ;
	public DeviceSecurityPolicyScreenBean setPolicy(
			DeviceSecurityPolicy newValue
			) ;

	/**
	 * Returns the policy's organization (auto-populated).
	 * @return
	 */
	@AutoPopulateFrom({ "policy" , "organizationId" })
	public Organization getOrganization() ;
	public DeviceSecurityPolicyScreenBean setOrganization(
			Organization newValue
			) ;
}
