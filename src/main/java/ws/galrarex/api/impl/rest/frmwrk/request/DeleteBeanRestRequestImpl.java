package ws.galrarex.api.impl.rest.frmwrk.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.DeleteBeanRestRequest;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Request to delete a bean.
 */
public final class DeleteBeanRestRequestImpl extends BaseIdentifiable implements DeleteBeanRestRequest {

    public DeleteBeanRestRequestImpl() {
        // The base class is given the interface type, not this implementation class.
        super(DeleteBeanRestRequest.class);
    }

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
    public synchronized DeleteBeanRestRequest setAuthorization(RestRequestAuthorization value) {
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
    public synchronized DeleteBeanRestRequest setCorrelationId(String value) {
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
    public synchronized DeleteBeanRestRequest setDisableResponseCompression(boolean value) {
        m_disableResponseCompression = value;
        return this;
    }

    /**
     * Stored by reference, not copied, so later changes to the authorization object are seen
     * through this request.
     */
    private RestRequestAuthorization m_authorization;
    /**
     * Null when the caller supplies none; no ID is generated here.
     */
    private String m_correlationId;
    /**
     * False means the response is compressed; set true to get an uncompressed body.
     */
    private boolean m_disableResponseCompression = false;

    /**
     * Class version ID; do not modify.
     */
    public static final int API_CHECKSUM = 1808719014;

}
