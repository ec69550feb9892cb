/*
 * Display bean for one geo-fence that also exposes the geo-fence creation parameters through its
 * second parent. The division is filled from the geo-fence's divisionId, and the organization from
 * that division's organizationId. The organization is therefore reached in two hops and depends on
 * the division being populated first.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.organization.GeoFence;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.dao.organization.shared.GeoFenceCreateParams;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;
import ws.galrarex.util.bean.sort.SortDirection;

/**
 * Ordered by organization name, then division name, then geo-fence priority with the highest
 * first.
 */
@DefaultSortSpecification({
										@SortBy({ "organization" , "name" }) ,
										@SortBy({ "division" , "name" }) ,
										@SortBy(direction=SortDirection.DESCENDING , value={ "geoFence" , "priority" }) ,
									})
public interface GeoFenceScreenBean
	extends
		Identifiable ,
		GeoFenceCreateParams<GeoFenceScreenBean>
{
	final String GEO_FENCE = "geoFence" ;
	final String DIVISION = "division" ;
	final String ORGANIZATION = "organization" ;

	@BackingBeanProperty
	public GeoFence getGeoFence() ;
	public GeoFenceScreenBean setGeoFence(
			GeoFence newValue
			) ;

	@AutoPopulateFrom({ GEO_FENCE , "divisionId" })
	public OrganizationDivision getDivision() ;
	public GeoFenceScreenBean setDivision(
			OrganizationDivision newValue
			) ;

	@AutoPopulateFrom({ DIVISION , "organizationId" })
	public Organization getOrganization() ;
	public GeoFenceScreenBean setOrganization(
			Organization newValue
			) ;
}
