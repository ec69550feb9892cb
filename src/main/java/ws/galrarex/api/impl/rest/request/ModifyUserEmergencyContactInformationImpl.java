/*
 * Carries one request that replaces a user's emergency contact information, along with the
 * authorization, correlation id and compression flag every request here has. Each accessor is
 * synchronized on the instance, and each setter returns this for chaining.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ModifyUserEmergencyContactInformation;
import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParams;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Implementation of the ModifyUserEmergencyContactInformation interface.
 *
 */
public final class ModifyUserEmergencyContactInformationImpl
    extends BaseIdentifiable
    implements ModifyUserEmergencyContactInformation
{
    public ModifyUserEmergencyContactInformationImpl()
    {
        super(ModifyUserEmergencyContactInformation.class);
    }

    @Override
    public synchronized RestRequestAuthorization getAuthorization()
    {
        return m_authorization;
    }

    @Override
    public synchronized ModifyUserEmergencyContactInformation setAuthorization(RestRequestAuthorization value)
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
    public synchronized ModifyUserEmergencyContactInformation setCorrelationId(String value)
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
    public synchronized ModifyUserEmergencyContactInformation setDisableResponseCompression(boolean value)
    {
        m_disableResponseCompression = value;

        return this;
    }

    @Override
    public synchronized EmergencyContactInformationParams getEmergencyContactInformation()
    {
        return m_emergencyContactInformation;
    }

    @Override
    public synchronized ModifyUserEmergencyContactInformation setEmergencyContactInformation(EmergencyContactInformationParams value)
    {
        // Keeps the caller's reference rather than a copy, so the getter returns the same object
        // and later changes made to it elsewhere are visible here; null clears it.
        m_emergencyContactInformation = value;

        return this;
    }

    private RestRequestAuthorization m_authorization;
    private String m_correlationId;
    /**
     * Primitive boolean with an explicit false, the same value an uninitialized field would get.
     */
    private boolean m_disableResponseCompression = false;
    private EmergencyContactInformationParams m_emergencyContactInformation;

    /**
     * As a public static final int, this is a compile-time constant.
     */
    public static final int API_CHECKSUM = 1892696530;
}
