package ws.galrarex.api.dao.organization.shared;

import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Secret;

/**
 * The credentials an organization uses to reach its GeosFusion server.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface GeosFusionServerCredentials<T> {

    /**
     * Each constant equals the property name of its getter; rename a getter and its constant
     * together.
     */
    String GEOS_FUSION_SERVER_END_POINT = "geosFusionServerEndPoint";
    String GEOS_FUSION_SERVER_SECRET_KEY = "geosFusionServerSecretKey";
    String GEOS_FUSION_TENANT_ID = "geosFusionTenantId";

    @MaxStringLength
    String getGeosFusionServerEndPoint();

    T setGeosFusionServerEndPoint(String geosFusionServerEndPoint);

    @Secret
    @MaxStringLength
    String getGeosFusionServerSecretKey();

    T setGeosFusionServerSecretKey(String geosFusionServerSecretKey);

    @MaxStringLength
    String getGeosFusionTenantId();

    T setGeosFusionTenantId(String geosFusionTenantId);

}
