/*
 * Holds an upload request: authorization, correlation id, a compression flag, and the declared
 * content length and hash of the uploaded data. Each accessor is synchronized on the instance, so
 * fields set on one thread are visible to reads on another. Every setter returns this, so the
 * request can be filled in with a single chained expression. Nothing here checks that the length
 * or hash match any data; both are kept exactly as given.
 */
package ws.galrarex.api.impl.rest.frmwrk.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.UploadRestRequest;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class UploadRestRequestImpl
extends BaseIdentifiable
implements UploadRestRequest
{
// ======================================
// Public Constructors
// ======================================



    public UploadRestRequestImpl()
    {
        // The base class is given the interface type rather than this class.
        super(UploadRestRequest.class);

        // NOP
    }



// ======================================
// Public Methods
// ======================================



    @Override
    public synchronized RestRequestAuthorization getAuthorization()
    {
        return m_authorization;
    }

    @Override
    public synchronized UploadRestRequest setAuthorization(RestRequestAuthorization value)
    {
        m_authorization = value;
        return this;
    }

    @Override
    public synchronized int getContentLength()
    {
        return m_contentLength;
    }

    @Override
    public synchronized UploadRestRequest setContentLength(int value)
    {
        // Any int is accepted, including zero and negative values; because the field is an int,
        // sizes above 2147483647 bytes cannot be represented.
        m_contentLength = value;
        return this;
    }

    @Override
    public synchronized String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized UploadRestRequest setCorrelationId(String value)
    {
        m_correlationId = value;
        return this;
    }

    @Override
    public synchronized boolean isDisableResponseCompression()
    {
        return m_disableResponseCompression;
    }

    @Override
    public synchronized UploadRestRequest setDisableResponseCompression(boolean value)
    {
        m_disableResponseCompression = value;
        return this;
    }

    @Override
    public synchronized String getHash()
    {
        return m_hash;
    }

    @Override
    public synchronized UploadRestRequest setHash(String value)
    {
        // Stored as given; null and empty strings are not rejected.
        m_hash = value;
        return this;
    }



// ======================================
// Private Members
// ======================================



    private RestRequestAuthorization m_authorization;

    /**
     * Stays 0 until setContentLength is called, so a reader cannot tell an unset length from an
     * empty upload.
     */
    private int m_contentLength;

    private String m_correlationId;

    /**
     * False on a new request.
     */
    private boolean m_disableResponseCompression = false;

    private String m_hash;



// ======================================
// Class Constants
// ======================================



    /**
     * The API checksum of the API that this class implements.
     */
    public static final int API_CHECKSUM = -417450021;
}
