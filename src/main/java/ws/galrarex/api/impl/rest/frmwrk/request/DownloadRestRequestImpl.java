package ws.galrarex.api.impl.rest.frmwrk.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.DownloadRestRequest;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;

/**
 * Request to download content.
 */
public final class DownloadRestRequestImpl implements DownloadRestRequest {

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
    public synchronized DownloadRestRequest setAuthorization(RestRequestAuthorization value) {
        m_authorization = value;
        return this;
    }

    /**
     * The number of bytes to download
     */
    @Override
    public synchronized int getByteLength() {
        return m_byteLength;
    }

    /**
     * The number of bytes to download
     */
    @Override
    public synchronized DownloadRestRequest setByteLength(int value) {
        m_byteLength = value;
        // No range check: zero or negative lengths are stored as given.
        return this;
    }

    /**
     * The file byte offset of the downloaded content
     */
    @Override
    public synchronized int getByteOffset() {
        return m_byteOffset;
    }

    /**
     * The file byte offset of the downloaded content
     */
    @Override
    public synchronized DownloadRestRequest setByteOffset(int value) {
        m_byteOffset = value;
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
    public synchronized DownloadRestRequest setCorrelationId(String value) {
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
    public synchronized DownloadRestRequest setDisableResponseCompression(boolean value) {
        m_disableResponseCompression = value;
        return this;
    }

    /**
     * Filter used, if any
     */
    @Override
    public synchronized GetBeanFilter getFilter() {
        return m_filter;
    }

    /**
     * Filter used, if any
     */
    @Override
    public synchronized DownloadRestRequest setFilter(GetBeanFilter value) {
        m_filter = value;
        return this;
    }

    private RestRequestAuthorization m_authorization;
    /**
     * Defaults to Integer.MAX_VALUE so an unset length asks for everything from the offset onward.
     * Offset plus length overflows int: 100 + Integer.MAX_VALUE wraps to -2147483549, so any end
     * position must be computed as a long.
     */
    private int m_byteLength = Integer.MAX_VALUE;
    /**
     * Starts at the first byte; negative offsets are not rejected here.
     */
    private int m_byteOffset = 0;
    private String m_correlationId;
    private boolean m_disableResponseCompression = false;
    /**
     * Null means no filter; stored by reference, not copied.
     */
    private GetBeanFilter m_filter;

    /**
     * Class version ID; do not modify.
     */
    public static final int API_CHECKSUM = 1554684587;

}
