/*
 * Holds a success reply that carries only a correlation id. The getter and setter are synchronized
 * on the instance, so a value written on one thread is seen by a later read on another, and the
 * setter returns this for chaining.
 */
package ws.galrarex.api.impl.rest.frmwrk.response;

import ws.galrarex.api.rest.frmwrk.response.RequestSucceededResponse;

public final class RequestSucceededResponseImpl
implements RequestSucceededResponse
{
// ======================================
// Public Constructors
// ======================================



    public RequestSucceededResponseImpl()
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
    public synchronized RequestSucceededResponse setCorrelationId(String value)
    {
        // Null is accepted and stored as is.
        m_correlationId = value;
        return this;
    }



// ======================================
// Private Members
// ======================================



    private String m_correlationId;



// ======================================
// Class Constants
// ======================================



    /**
     * The API checksum of the API that this class implements.
     */
    public static final int API_CHECKSUM = -1721710260;
}
