/*
 * Holds a correlation ID and one OrganizationSmtpSettings object behind synchronized accessors
 * whose setters return this for chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.organization.OrganizationSmtpSettings;
import ws.galrarex.api.rest.response.GetOrganizationSmtpSettingsResponse;

public final class GetOrganizationSmtpSettingsResponseImpl
    implements GetOrganizationSmtpSettingsResponse
{

    private String                      m_correlationId;
    private OrganizationSmtpSettings  m_result;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetOrganizationSmtpSettingsResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    /**
     * The settings object is shared, not copied, so changes made to it after reading are seen
     * through this response as well.
     */
    public synchronized OrganizationSmtpSettings getResult() {
        return m_result;
    }

    public synchronized GetOrganizationSmtpSettingsResponse setResult(OrganizationSmtpSettings value) {
        m_result = value;
        return this;
    }

    /**
     * Constant value copied into reading classes at compile time.
     */
    public static final int API_CHECKSUM = -1724378707;

}
