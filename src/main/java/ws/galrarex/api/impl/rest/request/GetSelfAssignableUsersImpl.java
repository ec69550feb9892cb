/*
 * Carries only the common request values, an authorization, a correlation id and a response
 * compression flag, for a request with no filter, sort or paging input. Setters return this for
 * chaining, and every accessor synchronizes on the instance.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.GetSelfAssignableUsers;

public final class GetSelfAssignableUsersImpl implements GetSelfAssignableUsers {
    @Override
    public synchronized RestRequestAuthorization getAuthorization() {
        return m_authorization;
    }

    @Override
    public synchronized GetSelfAssignableUsers setAuthorization(final RestRequestAuthorization value) {
        // The authorization is stored and handed back by reference, not copied.
        m_authorization = value;
        return this;
    }

    @Override
    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    @Override
    public synchronized GetSelfAssignableUsers setCorrelationId(final String value) {
        m_correlationId = value;
        return this;
    }

    @Override
    public synchronized boolean isDisableResponseCompression() {
        return m_disableResponseCompression;
    }

    @Override
    public synchronized GetSelfAssignableUsers setDisableResponseCompression(final boolean value) {
        m_disableResponseCompression = value;
        return this;
    }

    private RestRequestAuthorization m_authorization;
    private String m_correlationId;
    private boolean m_disableResponseCompression;

    {
        // Matches Java's default of false; authorization and correlation id start as null.
        m_disableResponseCompression = false;
    }

    /**
     * Public constant that no method in this class reads.
     */
    public static final int API_CHECKSUM = -739315407;
}
