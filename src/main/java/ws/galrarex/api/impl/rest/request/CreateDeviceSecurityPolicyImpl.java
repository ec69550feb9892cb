/*
 * Holds the settings of a request to create a device security policy as a mutable bean. Each
 * property has a synchronized getter and a setter that stores the value and returns this, so calls
 * can be chained, for example new
 * CreateDeviceSecurityPolicyImpl().setName(n).setAllowPowerOff(true). Every accessor locks the
 * same instance, so a value written by one thread is visible to a later getter on another thread.
 * A chain of setters is not atomic as a whole, because the lock is released between calls. Setters
 * store their argument exactly as given, including null references and any int value.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CreateDeviceSecurityPolicy;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class CreateDeviceSecurityPolicyImpl extends BaseIdentifiable implements CreateDeviceSecurityPolicy
{
    /**
     * Getters and setters in this class all synchronize on this instance, so a read never overlaps
     * a write of the same object.
     */
    @Override
    public synchronized boolean isAllowAirplaneMode()
    {
        return(m_allowAirplaneMode);
    }

    @Override
    public synchronized CreateDeviceSecurityPolicy setAllowAirplaneMode(boolean value)
    {
        m_allowAirplaneMode = value;
        return(this);
    }

    @Override
    public synchronized boolean isAllowDemoMode()
    {
        return(m_allowDemoMode);
    }

    @Override
    public synchronized CreateDeviceSecurityPolicy setAllowDemoMode(boolean value)
    {
        m_allowDemoMode = value;
        return(this);
    }

    @Override
    public synchronized boolean isAllowPowerOff()
    {
        return(m_allowPowerOff);
    }

    @Override
    public synchronized CreateDeviceSecurityPolicy setAllowPowerOff(boolean value)
    {
        m_allowPowerOff = value;
        return(this);
    }

    @Override
    public synchronized RestRequestAuthorization getAuthorization()
    {
        return(m_authorization);
    }

    @Override
    public synchronized CreateDeviceSecurityPolicy setAuthorization( RestRequestAuthorization value )
    {
        m_authorization = value;
        return(this);
    }

    @Override
    public synchronized String getCorrelationId()
    {
        return(m_correlationId);
    }

    @Override
    public synchronized CreateDeviceSecurityPolicy setCorrelationId(String value)
    {
        m_correlationId = value;
        return(this);
    }

    @Override
    public synchronized String getDescription()
    {
        return(m_description);
    }

    @Override
    public synchronized CreateDeviceSecurityPolicy setDescription(String value)
    {
        m_description = value;
        return(this);
    }

    @Override
    public synchronized int getDeviceAuthorizationRotationFrequencyInHours()
    {
        return(m_deviceAuthorizationRotationFrequencyInHours );
    }

    @Override
    public synchronized CreateDeviceSecurityPolicy setDeviceAuthorizationRotationFrequencyInHours(int value)
    {
        m_deviceAuthorizationRotationFrequencyInHours = value;
        return(this);
    }

    @Override
    public synchronized boolean isDisableResponseCompression()
    {
        return(m_disableResponseCompression);
    }

    @Override
    public synchronized CreateDeviceSecurityPolicy setDisableResponseCompression(boolean value)
    {
        m_disableResponseCompression = value;
        return(this);
    }

    @Override
    public synchronized String getName()
    {
        return(m_name);
    }

    @Override
    public synchronized CreateDeviceSecurityPolicy setName(String value)
    {
        m_name = value;
        return(this);
    }

    @Override
    public synchronized UUID getOrganizationId()
    {
        return(m_organizationId);
    }

    @Override
    public synchronized CreateDeviceSecurityPolicy setOrganizationId(UUID value)
    {
        m_organizationId = value;
        return(this);
    }

    /**
     * These defaults apply when the setters are never called: airplane mode and demo mode start
     * allowed and power-off starts disallowed.
     */
    private boolean                    m_allowAirplaneMode = true;
    private boolean                    m_allowDemoMode = true;
    private boolean                    m_allowPowerOff = false;
    /**
     * Reference fields have no initializer, so getAuthorization, getCorrelationId, getDescription,
     * getName and getOrganizationId return null on a fresh instance until their setters run.
     */
    private RestRequestAuthorization   m_authorization;
    private String                     m_correlationId;
    private String                     m_description;
    /**
     * 7*24 = 168 hours, one week, by default; the int setter keeps zero or negative values
     * unchanged.
     */
    private int                        m_deviceAuthorizationRotationFrequencyInHours = 7*24;
    /**
     * False by default, so response compression stays on unless a caller sets this to true.
     */
    private boolean                    m_disableResponseCompression = false;
    private String                     m_name;
    private UUID                       m_organizationId;
    public  static final int           API_CHECKSUM = 0x20136D73;

    /**
     * Passes the request interface's Class object to the BaseIdentifiable constructor; the field
     * initializers above run right after that super call, so the defaults are already in place
     * when the constructor returns.
     */
    public CreateDeviceSecurityPolicyImpl() { super(CreateDeviceSecurityPolicy.class); }
}
