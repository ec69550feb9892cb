/*
 * Holds the settings of a single-item query as a mutable value object: one filter, an
 * authorization, a correlation id and a response-compression switch. Each setter stores its
 * argument and returns this for chaining, and each accessor locks on the instance, so values
 * written on one thread are seen by readers on another.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.GetDeviceSecurityPolicy;

public final class GetDeviceSecurityPolicyImpl implements GetDeviceSecurityPolicy {

	public static final int API_CHECKSUM = -1993163296;


    @Override
    public synchronized RestRequestAuthorization getAuthorization() {

        return m_authorization;
    }

    @Override
    public synchronized GetDeviceSecurityPolicy setAuthorization( final RestRequestAuthorization value ) {

        m_authorization = value;
        return( this );
    }


    @Override
    public synchronized String getCorrelationId() {

        return m_correlationId;
    }

    @Override
    public synchronized GetDeviceSecurityPolicy setCorrelationId( final String value ) {

        m_correlationId = value;
        return( this );
    }


    @Override
    public synchronized boolean isDisableResponseCompression() {

        return m_disableResponseCompression;
    }

    @Override
    public synchronized GetDeviceSecurityPolicy setDisableResponseCompression( final boolean value ) {

        m_disableResponseCompression = value;
        return( this );
    }


    @Override
    public synchronized GetBeanFilter getFilter() {

        // Returns the stored filter reference itself, not a copy, so changes made to that object
        // are seen both by the caller and by this request.
        return m_filter;
    }

    @Override
    public synchronized GetDeviceSecurityPolicy setFilter( final GetBeanFilter value ) {

        m_filter = value;
        return( this );
    }


    //
    // PRIVATE
    //


    private boolean m_disableResponseCompression = false;
    /**
     * Filter, authorization and correlation id stay null until their setters are called, and
     * compression stays on unless setDisableResponseCompression(true) is called.
     */
    private GetBeanFilter m_filter;
    private RestRequestAuthorization m_authorization;
    private String m_correlationId;
}
