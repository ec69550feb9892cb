/*
 * Stores the three fields shared by requests: authorization, correlation id and a
 * response-compression flag. Unlike the other request types, it does not extend the identifiable
 * base class. All accessors are synchronized on the instance, so a read sees the latest completed
 * write from any thread. Setters return this for chaining, and values are stored exactly as
 * passed, null included, with no validation.
 */
package ws.galrarex.api.impl.rest.frmwrk.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;

public final class RestRequestImpl
implements RestRequest
{
// ======================================
// Public Constructors
// ======================================



    public RestRequestImpl()
    {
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
    public synchronized RestRequest setAuthorization(RestRequestAuthorization value)
    {
        // Keeps the caller's object by reference, not a copy, so later changes to it are visible
        // through getAuthorization.
        m_authorization = value;
        return this;
    }

    @Override
    public synchronized String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized RestRequest setCorrelationId(String value)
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
    public synchronized RestRequest setDisableResponseCompression(boolean value)
    {
        m_disableResponseCompression = value;
        return this;
    }



// ======================================
// Private Members
// ======================================



    private RestRequestAuthorization m_authorization;

    private String m_correlationId;

    /**
     * Reads false on a new instance until set.
     */
    private boolean m_disableResponseCompression = false;



// ======================================
// Class Constants
// ======================================



    /**
     * The API checksum of the API that this class implements.
     */
    public static final int API_CHECKSUM = -739315407;
}
