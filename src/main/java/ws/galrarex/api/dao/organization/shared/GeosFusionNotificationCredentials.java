package ws.galrarex.api.dao.organization.shared;

import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Secret;

/**
 * The credentials GeosFusion presents when it notifies an organization.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface GeosFusionNotificationCredentials<T> {

    String GEOS_FUSION_NOTIFICATION_SECRET_KEY = "geosFusionNotificationSecretKey";
    String GEOS_FUSION_TENANT_ID = "geosFusionTenantId";

    @Secret
    @MaxStringLength
    String getGeosFusionNotificationSecretKey();

    T setGeosFusionNotificationSecretKey(String geosFusionNotificationSecretKey);

    @MaxStringLength
    String getGeosFusionTenantId();

    T setGeosFusionTenantId(String geosFusionTenantId);

}
