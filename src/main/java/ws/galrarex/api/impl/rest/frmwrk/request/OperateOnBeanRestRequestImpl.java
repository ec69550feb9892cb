/*
 * Carries the common fields of a request that operates on a bean: authorization, correlation id
 * and a flag to turn off response compression. Every getter and setter is synchronized on the
 * instance, so a value written on one thread is visible to a later read on another. Setters return
 * this, so a caller can build the request as one chain of calls. No field is checked, so null
 * values are stored as given.
 */
package ws.galrarex.api.impl.rest.frmwrk.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.OperateOnBeanRestRequest;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class OperateOnBeanRestRequestImpl
extends BaseIdentifiable
implements OperateOnBeanRestRequest
{
// ======================================
// Public Constructors
// ======================================



    public OperateOnBeanRestRequestImpl()
    {
        // The base class receives the interface type rather than this class.
        super(OperateOnBeanRestRequest.class);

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
    public synchronized OperateOnBeanRestRequest setAuthorization(RestRequestAuthorization value)
    {
        // Keeps a reference to the caller's object rather than a copy, so later changes to that
        // object show through getAuthorization.
        m_authorization = value;
        return this;
    }

    @Override
    public synchronized String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized OperateOnBeanRestRequest setCorrelationId(String value)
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
    public synchronized OperateOnBeanRestRequest setDisableResponseCompression(boolean value)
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
     * Reads false for a new request until a caller sets it.
     */
    private boolean m_disableResponseCompression = false;



// ======================================
// Class Constants
// ======================================



    /**
     * The API checksum of the API that this class implements.
     */
    public static final int API_CHECKSUM = 1808719014;
}
