/*
 * A database entity for an organization that combines its create parameters, a registration date,
 * and both Geos Fusion credential interfaces. The overrides below re-declare four of the inherited
 * getters so they are optional and length-capped, and mark the two secret keys @Secret.
 */
package ws.galrarex.api.dao.organization;

import ws.galrarex.api.dao.organization.shared.GeosFusionNotificationCredentials;
import ws.galrarex.api.dao.organization.shared.GeosFusionServerCredentials;
import ws.galrarex.api.dao.organization.shared.OrganizationCreateParams;
import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.UniqueIndexes;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;
import ws.galrarex.util.bean.lang.Secret;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Name, Geos Fusion tenant id and user name domain are each unique on their own.
 */
@UniqueIndexes({
	@Index("name"),
	@Index("geosFusionTenantId"),
	@Index("userNameDomain"),
})
@DefaultSortSpecification(
	@SortBy("name")
)
public interface Organization extends DatabaseBean, DateRegisteredObservable<Organization>, OrganizationCreateParams<Organization>, GeosFusionNotificationCredentials<Organization>, GeosFusionServerCredentials<Organization> {
	// @MaxStringLength is given no argument on each of these four overrides, so whatever default
	// it has applies.
	@Optional
	@Secret
	@MaxStringLength
	@Override
	String getGeosFusionServerSecretKey();
	
	@Optional
	@MaxStringLength
	@Override
	String getGeosFusionTenantId();
	
	@Optional
	@Secret
	@MaxStringLength
	@Override
	String getGeosFusionNotificationSecretKey();
	
	@Optional
	@MaxStringLength
	@Override
	String getGeosFusionServerEndPoint();
}
