package ws.galrarex.api.impl.rest.frmwrk.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.frmwrk.request.GetBeanRestRequest;

/**
 * Request to get a bean (record).
 */
public final class GetBeanRestRequestImpl implements GetBeanRestRequest {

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
    public synchronized GetBeanRestRequest setAuthorization(RestRequestAuthorization value) {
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
    public synchronized GetBeanRestRequest setCorrelationId(String value) {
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
    public synchronized GetBeanRestRequest setDisableResponseCompression(boolean value) {
        m_disableResponseCompression = value;
        return this;
    }

    /**
     * Filter to use, if necessary
     */
    @Override
    public synchronized GetBeanFilter getFilter() {
        return m_filter;
    }

    /**
     * Filter to use, if necessary
     */
    @Override
    public synchronized GetBeanRestRequest setFilter(GetBeanFilter value) {
        // Stored by reference, so later changes to the filter through its own setters affect this
        // request. The array fields of the multi-bean request, by contrast, are copied.
        m_filter = value;
        return this;
    }

    /**
     * Stored by reference, not copied, so later changes to the authorization object are seen
     * through this request.
     */
    private RestRequestAuthorization m_authorization;
    private String m_correlationId;
    /**
     * False means the response is compressed; set true to get an uncompressed body.
     */
    private boolean m_disableResponseCompression = false;
    private GetBeanFilter m_filter;

    /**
     * Class version ID; do not modify.
     */
    public static final int API_CHECKSUM = -1993163296;

}
