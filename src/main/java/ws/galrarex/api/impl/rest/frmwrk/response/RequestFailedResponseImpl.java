/*
 * Describes a failed request: correlation id, an application error code, an HTTP status code and a
 * message. All accessors are synchronized on the instance, and setters return this so a failure
 * reply can be built in one chain. Fields are stored as given with no checks.
 */
package ws.galrarex.api.impl.rest.frmwrk.response;

import ws.galrarex.api.rest.frmwrk.response.RequestFailedResponse;

public final class RequestFailedResponseImpl
implements RequestFailedResponse
{
// ======================================
// Public Constructors
// ======================================



    public RequestFailedResponseImpl()
    {
        // NOP
    }



// ======================================
// Public Methods
// ======================================



    @Override
    public synchronized String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized RequestFailedResponse setCorrelationId(String value)
    {
        m_correlationId = value;
        return this;
    }

    @Override
    public synchronized String getErrorCode()
    {
        return m_errorCode;
    }

    @Override
    public synchronized RequestFailedResponse setErrorCode(String value)
    {
        m_errorCode = value;
        return this;
    }

    @Override
    public synchronized int getHttpCode()
    {
        return m_httpCode;
    }

    @Override
    public synchronized RequestFailedResponse setHttpCode(int value)
    {
        // Any int is accepted; nothing limits the value to the usual HTTP status range of 100 to
        // 599.
        m_httpCode = value;
        return this;
    }

    @Override
    public synchronized String getMessage()
    {
        return m_message;
    }

    @Override
    public synchronized RequestFailedResponse setMessage(String value)
    {
        m_message = value;
        return this;
    }



// ======================================
// Private Members
// ======================================



    private String m_correlationId;

    /**
     * Null until set.
     */
    private String m_errorCode;

    /**
     * Stays 0 until setHttpCode is called; 0 is not a valid HTTP status, so an unset code can be
     * told apart from a real one.
     */
    private int m_httpCode;

    private String m_message;



// ======================================
// Class Constants
// ======================================



    /**
     * The API checksum of the API that this class implements.
     */
    public static final int API_CHECKSUM = 173037006;
}
