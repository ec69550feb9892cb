package ws.galrarex.api.impl.rest.frmwrk.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GeosFusionRestRequest;

/**
 * REST API request elements for GeosFusion
 */
public final class GeosFusionRestRequestImpl implements GeosFusionRestRequest {

    /**
     * Authorization information authenticating/authorizing this request
     */
    @Override
    public synchronized RestRequestAuthorization getAuthorization() {
        return m_authorization;
    }

    /**
     * Authorization information authenticating/authorizing this request
     */
    @Override
    public synchronized GeosFusionRestRequest setAuthorization(RestRequestAuthorization value) {
        // Stored by reference, not copied, so later changes to the authorization object are seen
        // through this request.
        m_authorization = value;
        return this;
    }

    /**
     * Correlation ID, if user wishes to specify it
     */
    @Override
    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    /**
     * Correlation ID, if user wishes to specify it
     */
    @Override
    public synchronized GeosFusionRestRequest setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    /**
     * Whether or not response compression is disabled; default is false, i.e. response body will be compressed
     */
    @Override
    public synchronized boolean isDisableResponseCompression() {
        return m_disableResponseCompression;
    }

    /**
     * Whether or not response compression is disabled; default is false, i.e. response body will be compressed
     */
    @Override
    public synchronized GeosFusionRestRequest setDisableResponseCompression(boolean value) {
        m_disableResponseCompression = value;
        return this;
    }

    /**
     * GeosFusion notification secret key
     */
    @Override
    public synchronized String getGeosFusionNotificationSecretKey() {
        return m_geosFusionNotificationSecretKey;
    }

    /**
     * GeosFusion notification secret key
     */
    @Override
    public synchronized GeosFusionRestRequest setGeosFusionNotificationSecretKey(String value) {
        m_geosFusionNotificationSecretKey = value;
        return this;
    }

    /**
     * GeosFusion tenant ID
     */
    @Override
    public synchronized String getGeosFusionTenantId() {
        return m_geosFusionTenantId;
    }

    /**
     * GeosFusion tenant ID
     */
    @Override
    public synchronized GeosFusionRestRequest setGeosFusionTenantId(String value) {
        m_geosFusionTenantId = value;
        return this;
    }

    /**
     * Unlike most request beans in this package, this one has no base class and no identity type
     * is registered.
     */
    private RestRequestAuthorization m_authorization;
    private String m_correlationId;
    /**
     * False means the response is compressed; set true to get an uncompressed body.
     */
    private boolean m_disableResponseCompression = false;
    /**
     * Kept as a plain String and handed back unchanged by the getter; nothing here masks or clears
     * it.
     */
    private String m_geosFusionNotificationSecretKey;
    /**
     * Null until set; no format check is applied to the tenant ID.
     */
    private String m_geosFusionTenantId;

    /**
     * Class version ID; do not modify.
     */
    public static final int API_CHECKSUM = -134378768;

}
