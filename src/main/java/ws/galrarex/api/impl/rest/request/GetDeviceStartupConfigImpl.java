/*
 * Holds the settings of a request keyed by a build number, together with an authorization, a
 * correlation id and a response-compression switch. Setters store the value and return this so
 * calls can be chained, and all accessors are synchronized on the instance to make writes visible
 * across threads.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.GetDeviceStartupConfig;

public final class GetDeviceStartupConfigImpl implements GetDeviceStartupConfig {

	public static final int API_CHECKSUM = 570862762;


    @Override
    public synchronized RestRequestAuthorization getAuthorization() {

        return m_authorization;
    }

    @Override
    public synchronized GetDeviceStartupConfig setAuthorization( final RestRequestAuthorization value ) {

        m_authorization = value;
        return( this );
    }


    @Override
    public synchronized int getBuildNumber() {

        return m_buildNumber;
    }

    @Override
    public synchronized GetDeviceStartupConfig setBuildNumber( final int value ) {

        m_buildNumber = value;
        return( this );
    }


    @Override
    public synchronized String getCorrelationId() {

        return m_correlationId;
    }

    @Override
    public synchronized GetDeviceStartupConfig setCorrelationId( final String value ) {

        m_correlationId = value;
        return( this );
    }


    @Override
    public synchronized boolean isDisableResponseCompression() {

        return m_disableResponseCompression;
    }

    @Override
    public synchronized GetDeviceStartupConfig setDisableResponseCompression( final boolean value ) {

        m_disableResponseCompression = value;
        return( this );
    }


    //
    // PRIVATE
    //


    private boolean m_disableResponseCompression = false;
    /**
     * Starts as null; getAuthorization returns whatever was last set, including null.
     */
    private RestRequestAuthorization m_authorization;
    /**
     * Defaults to 0 when setBuildNumber is never called, so a reader cannot tell an unset build
     * number from an explicit 0.
     */
    private int m_buildNumber;
    private String m_correlationId;
}
