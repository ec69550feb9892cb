/*
 * Carries the settings of a device modification request as a mutable bean, built on
 * BaseIdentifiable and exposed through the ModifyDevice interface. Every accessor is synchronized
 * on the instance, so a value one thread writes is seen by the next synchronized read on another
 * thread. Each setter returns this so a request can be filled by chained calls. The only array
 * field is copied on both set and get, so outside code never shares it.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ModifyDevice;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * A chain of setters locks and releases the instance once per call, so another thread can act
 * between setGroupId and setDivisionId. Code that needs several fields changed as one step must
 * synchronize on the object itself, which works because these methods all lock that same monitor.
 */
public final class ModifyDeviceImpl
       extends BaseIdentifiable
       implements ModifyDevice
{
    // Operations
    @Override
    public synchronized RestRequestAuthorization getAuthorization()
    {
        // Returns the stored reference as is, so the same authorization object is shared with the
        // caller; only the properties array is copied by these accessors.
        return m_authorization;
    }


    @Override
    public synchronized ModifyDevice setAuthorization
        (
        RestRequestAuthorization value
        )
    {
        m_authorization = value;
        return this;
    }


    @Override
    public synchronized boolean isCliEnabled()
    {
        return m_cliEnabled;
    }


    @Override
    public synchronized ModifyDevice setCliEnabled
        (
        boolean value
        )
    {
        m_cliEnabled = value;
        return this;
    }


    @Override
    public synchronized String getCorrelationId()
    {
        return m_correlationId;
    }


    @Override
    public synchronized ModifyDevice setCorrelationId
        (
        String value
        )
    {
        m_correlationId = value;
        return this;
    }


    @Override
    public synchronized String getDebugModules()
    {
        return m_debugModules;
    }


    @Override
    public synchronized ModifyDevice setDebugModules
        (
        String value
        )
    {
        m_debugModules = value;
        return this;
    }


    @Override
    public synchronized boolean isDisableResponseCompression()
    {
        return m_disableResponseCompression;
    }


    @Override
    public synchronized ModifyDevice setDisableResponseCompression
        (
        boolean value
        )
    {
        m_disableResponseCompression = value;
        return this;
    }


    @Override
    public synchronized UUID getDivisionId()
    {
        return m_divisionId;
    }


    @Override
    public synchronized ModifyDevice setDivisionId
        (
        UUID value
        )
    {
        m_divisionId = value;
        return this;
    }


    @Override
    public synchronized UUID getForceFirmwareBuildId()
    {
        return m_forceFirmwareBuildId;
    }


    @Override
    public synchronized ModifyDevice setForceFirmwareBuildId
        (
        UUID value
        )
    {
        m_forceFirmwareBuildId = value;
        return this;
    }


    @Override
    public synchronized boolean isGpsCallHomeRequired()
    {
        return m_gpsCallHomeRequired;
    }


    @Override
    public synchronized ModifyDevice setGpsCallHomeRequired
        (
        boolean value
        )
    {
        m_gpsCallHomeRequired = value;
        return this;
    }


    @Override
    public synchronized UUID getGroupId()
    {
        return m_groupId;
    }


    @Override
    public synchronized ModifyDevice setGroupId
        (
        UUID value
        )
    {
        m_groupId = value;
        return this;
    }


    @Override
    public synchronized Integer getLogCallHomeRequired()
    {
        // The field is a boxed Integer, so it starts null and can be reset to null. A caller that
        // unboxes a null result into an int gets a NullPointerException.
        return m_logCallHomeRequired;
    }


    @Override
    public synchronized ModifyDevice setLogCallHomeRequired
        (
        Integer value
        )
    {
        m_logCallHomeRequired = value;
        return this;
    }


    @Override
    public synchronized String[] getPropertiesToModify()
    {
        // Hands back a fresh copy, so a caller that writes result[0] = "x" leaves the stored array
        // unchanged. A stored null comes back as null, not as an empty array.
        return null == m_propertiesToModify ? null : m_propertiesToModify.clone();
    }


    @Override
    public synchronized ModifyDevice setPropertiesToModify
        (
        String[] value
        )
    {
        // Copies the caller's array so later edits to it do not reach this request. The clone is
        // shallow, which is enough because String elements cannot be changed.
        m_propertiesToModify = null == value ? null : value.clone();
        return this;
    }


    // Life cycle
    public ModifyDeviceImpl()
    {
        // Passes the ModifyDevice interface class, not this implementation class, to the
        // BaseIdentifiable constructor.
        super(ModifyDevice.class);
    }


    // Attributes
    private RestRequestAuthorization m_authorization;
    private boolean                  m_cliEnabled;
    private String                   m_correlationId;
    private String                   m_debugModules;
    /**
     * The explicit false matches the value a boolean field gets anyway, so this field and
     * m_cliEnabled both start false.
     */
    private boolean                  m_disableResponseCompression  = false;
    /**
     * The UUID fields have no initializer and stay null until their setters are called.
     */
    private UUID                     m_divisionId                  ;
    private UUID                     m_forceFirmwareBuildId        ;
    private boolean                  m_gpsCallHomeRequired         = false;
    private UUID                     m_groupId                     ;
    private Integer                  m_logCallHomeRequired         ;
    private String[]                 m_propertiesToModify          ;


    // Constants
    public  static final  int        API_CHECKSUM                  = 845005248;
}
