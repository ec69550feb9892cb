/*
 * Holds the parameters of the request for the newest GUI build: authorization, correlation id and
 * whether response compression is turned off. Each accessor is synchronized on the instance and
 * each setter returns this for chaining. No argument is checked, so null is stored as given.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.GetLatestGuiBuild;

/**
 * Implementation of the {@link GetLatestGuiBuild} request: gets the newest GUI build.
 */
public final class GetLatestGuiBuildImpl implements GetLatestGuiBuild {

    @Override
    public synchronized RestRequestAuthorization getAuthorization() {
        return m_authorization;
    }

    @Override
    public synchronized GetLatestGuiBuild setAuthorization(final RestRequestAuthorization value) {
        m_authorization = value;
        return this;
    }

    @Override
    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    @Override
    public synchronized GetLatestGuiBuild setCorrelationId(final String value) {
        m_correlationId = value;
        return this;
    }

    @Override
    public synchronized boolean isDisableResponseCompression() {
        return m_disableResponseCompression;
    }

    @Override
    public synchronized GetLatestGuiBuild setDisableResponseCompression(final boolean value) {
        m_disableResponseCompression = value;
        return this;
    }

    private RestRequestAuthorization m_authorization;

    private String m_correlationId;

    /**
     * Starts false until setDisableResponseCompression(true) is called; the initializer only
     * restates the Java default.
     */
    private boolean m_disableResponseCompression = false;

    /**
     * The checksum of this api.
     */
    public static final int API_CHECKSUM = -739315407;
}
