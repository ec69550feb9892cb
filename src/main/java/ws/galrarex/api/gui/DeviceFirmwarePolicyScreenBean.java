/*
 * Wraps one firmware policy for display as the backing property, with its organization filled from
 * the policy's organizationId. Shared policy-screen members come from the generic parent,
 * parameterised with this bean type and the wrapped policy type.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Sorted by default on the policy's name.
 */
@DefaultSortSpecification(@SortBy({ "policy" , "name" }))
public interface DeviceFirmwarePolicyScreenBean
	extends PolicyScreenBeanObservable<
											DeviceFirmwarePolicyScreenBean , DeviceFirmwarePolicy
										>
{
	final String ORGANIZATION = "organization" ;
	
	/**
	 * Returns the wrapped policy.
	 * @return
	 */
	@BackingBeanProperty
	public DeviceFirmwarePolicy getPolicy() ;
	public DeviceFirmwarePolicyScreenBean setPolicy(
			DeviceFirmwarePolicy newValue
			) ;

	/**
	 * Returns the policy's organization (auto-populated).
	 * @return
	 */
	@AutoPopulateFrom({ "policy" , "organizationId" })
	public Organization getOrganization() ;
	public DeviceFirmwarePolicyScreenBean setOrganization(
			Organization newValue
			) ;
}
