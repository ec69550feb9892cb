/*
 * Carries a device security policy modification request: permission flags for airplane mode, demo
 * mode and power-off, a rotation interval in hours, and the shared name, description,
 * authorization and correlation fields. Each accessor is synchronized on the instance and each
 * setter returns this, so fields can be set in one chained expression. The properties array is
 * copied in both directions. Field initializers give a newly built request its defaults before any
 * setter runs.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ModifyDeviceSecurityPolicy;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Each chained call takes the instance lock on its own, so a sequence of setters is not applied as
 * one atomic step unless the caller synchronizes on the object.
 */
public final class ModifyDeviceSecurityPolicyImpl
       extends BaseIdentifiable
       implements ModifyDeviceSecurityPolicy
{
    // Operations
    @Override
    public synchronized boolean isAllowAirplaneMode()
    {
        // Starts true, as does demo mode, while power-off starts false; a caller that never calls
        // the setter leaves these defaults in place.
        return m_allowAirplaneMode;
    }


    @Override
    public synchronized ModifyDeviceSecurityPolicy setAllowAirplaneMode
        (
        boolean value
        )
    {
        m_allowAirplaneMode = value;
        return this;
    }


    @Override
    public synchronized boolean isAllowDemoMode()
    {
        return m_allowDemoMode;
    }


    @Override
    public synchronized ModifyDeviceSecurityPolicy setAllowDemoMode
        (
        boolean value
        )
    {
        m_allowDemoMode = value;
        return this;
    }


    @Override
    public synchronized boolean isAllowPowerOff()
    {
        return m_allowPowerOff;
    }


    @Override
    public synchronized ModifyDeviceSecurityPolicy setAllowPowerOff
        (
        boolean value
        )
    {
        m_allowPowerOff = value;
        return this;
    }


    @Override
    public synchronized RestRequestAuthorization getAuthorization()
    {
        return m_authorization;
    }


    @Override
    public synchronized ModifyDeviceSecurityPolicy setAuthorization
        (
        RestRequestAuthorization value
        )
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
    public synchronized ModifyDeviceSecurityPolicy setCorrelationId
        (
        String value
        )
    {
        m_correlationId = value;
        return this;
    }


    @Override
    public synchronized String getDescription()
    {
        return m_description;
    }


    @Override
    public synchronized ModifyDeviceSecurityPolicy setDescription
        (
        String value
        )
    {
        m_description = value;
        return this;
    }


    @Override
    public synchronized int getDeviceAuthorizationRotationFrequencyInHours()
    {
        // Defaults to 168 hours, which is 7 × 24, one week.
        return m_deviceAuthorizationRotationFrequencyInHours;
    }


    @Override
    public synchronized ModifyDeviceSecurityPolicy setDeviceAuthorizationRotationFrequencyInHours
        (
        int value
        )
    {
        // Stores any int unchanged, including zero or a negative number; no range check happens
        // here.
        m_deviceAuthorizationRotationFrequencyInHours = value;
        return this;
    }


    @Override
    public synchronized boolean isDisableResponseCompression()
    {
        return m_disableResponseCompression;
    }


    @Override
    public synchronized ModifyDeviceSecurityPolicy setDisableResponseCompression
        (
        boolean value
        )
    {
        m_disableResponseCompression = value;
        return this;
    }


    @Override
    public synchronized String getName()
    {
        return m_name;
    }


    @Override
    public synchronized ModifyDeviceSecurityPolicy setName
        (
        String value
        )
    {
        m_name = value;
        return this;
    }


    @Override
    public synchronized String[] getPropertiesToModify()
    {
        // Null stays null. Otherwise the caller gets its own copy, so sorting or overwriting it
        // leaves this request untouched.
        return null == m_propertiesToModify ? null : m_propertiesToModify.clone();
    }


    @Override
    public synchronized ModifyDeviceSecurityPolicy setPropertiesToModify
        (
        String[] value
        )
    {
        // Cloning on the way in means that an array the caller keeps editing after this call does
        // not change what was stored.
        m_propertiesToModify = null == value ? null : value.clone();
        return this;
    }


    // Life cycle
    public ModifyDeviceSecurityPolicyImpl()
    {
        // Gives BaseIdentifiable the ModifyDeviceSecurityPolicy interface class.
        super(ModifyDeviceSecurityPolicy.class);
    }


    // Attributes
    private boolean                  m_allowAirplaneMode                            = true;
    /**
     * With m_allowAirplaneMode above, this is one of the two booleans initialized to true; the
     * other two booleans start false.
     */
    private boolean                  m_allowDemoMode                                = true;
    private boolean                  m_allowPowerOff                                = false;
    private RestRequestAuthorization m_authorization                                ;
    private String                   m_correlationId                                ;
    private String                   m_description                                  ;
    /**
     * The field is a primitive int, so it cannot be null and always holds a value, 168 unless set.
     */
    private int                      m_deviceAuthorizationRotationFrequencyInHours  = 168;
    private boolean                  m_disableResponseCompression                   = false;
    private String                   m_name                                         ;
    private String[]                 m_propertiesToModify                           ;


    // Constants
    public    static      final  int API_CHECKSUM                                    = 847538290;
}
