/*
 * Carries the inputs of a request that changes an organization's SMTP settings: authorization, a
 * correlation id, a compression flag and one settings object. Each accessor is synchronized on the
 * instance, and each setter returns this, so calls can be chained.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ModifyOrganizationSmtpSettings;
import ws.galrarex.api.rest.request.shared.SmtpSettingsParams;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Implementation of the ModifyOrganizationSmtpSettings interface.
 *
 */
public final class ModifyOrganizationSmtpSettingsImpl
    extends BaseIdentifiable
    implements ModifyOrganizationSmtpSettings
{
    public ModifyOrganizationSmtpSettingsImpl()
    {
        super(ModifyOrganizationSmtpSettings.class);
    }

    @Override
    public synchronized RestRequestAuthorization getAuthorization()
    {
        return m_authorization;
    }

    @Override
    public synchronized ModifyOrganizationSmtpSettings setAuthorization(RestRequestAuthorization value)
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
    public synchronized ModifyOrganizationSmtpSettings setCorrelationId(String value)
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
    public synchronized ModifyOrganizationSmtpSettings setDisableResponseCompression(boolean value)
    {
        m_disableResponseCompression = value;

        return this;
    }

    @Override
    public synchronized SmtpSettingsParams getSmtpSettings()
    {
        return m_smtpSettings;
    }

    @Override
    public synchronized ModifyOrganizationSmtpSettings setSmtpSettings(SmtpSettingsParams value)
    {
        // Stores the caller's reference itself, so the getter returns that same object, and
        // changes made to it through another reference show up here too; null clears it.
        m_smtpSettings = value;

        return this;
    }

    private RestRequestAuthorization m_authorization;
    private String m_correlationId;
    /**
     * The field is a primitive, so an unset value reads as false and can never be null.
     */
    private boolean m_disableResponseCompression = false;
    private SmtpSettingsParams m_smtpSettings;

    public static final int API_CHECKSUM = -1930647374;
}
