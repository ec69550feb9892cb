/*
 * Holds the fields of a request that modifies a bean: authorization, correlation id, a
 * response-compression flag and the names of the properties to change. Each accessor is
 * synchronized on the instance, so a value set on one thread is seen by a later get on another.
 * Each setter returns this, so the request can be filled in by chaining calls in any order. The
 * property-name array is copied on the way in and on the way out, so callers cannot change the
 * stored list through an array they hold.
 */
package ws.galrarex.api.impl.rest.frmwrk.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.ModifyBeanRestRequest;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class ModifyBeanRestRequestImpl
extends BaseIdentifiable
implements ModifyBeanRestRequest
{
// ======================================
// Public Constructors
// ======================================



    public ModifyBeanRestRequestImpl()
    {
        // The base class is given the interface type, not this concrete class.
        super(ModifyBeanRestRequest.class);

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
    public synchronized ModifyBeanRestRequest setAuthorization(RestRequestAuthorization value)
    {
        m_authorization = value;
        return this;
    }

    @Override
    public synchronized String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized ModifyBeanRestRequest setCorrelationId(String value)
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
    public synchronized ModifyBeanRestRequest setDisableResponseCompression(boolean value)
    {
        m_disableResponseCompression = value;
        return this;
    }

    @Override
    public synchronized String[] getPropertiesToModify()
    {
        // Returns a fresh copy on each call, so editing the result does not alter the request; a
        // null array stays null rather than becoming empty.
        return null == m_propertiesToModify ? null : m_propertiesToModify.clone();
    }

    @Override
    public synchronized ModifyBeanRestRequest setPropertiesToModify(String[] value)
    {
        // Copies the argument, so a later change to the caller's array, for example replacing
        // element 0 with another name, leaves the stored list unchanged; the copy is shallow,
        // which is enough because strings are immutable.
        m_propertiesToModify = null == value ? null : value.clone();
        return this;
    }



// ======================================
// Private Members
// ======================================



    private RestRequestAuthorization m_authorization;

    private String m_correlationId;

    /**
     * Reads false on a new request until a caller sets it.
     */
    private boolean m_disableResponseCompression = false;

    private String[] m_propertiesToModify;



// ======================================
// Class Constants
// ======================================



    /**
     * The API checksum of the API that this class implements.
     */
    public static final int API_CHECKSUM = 1778083760;
}
