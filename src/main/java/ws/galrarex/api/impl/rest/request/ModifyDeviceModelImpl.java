/*
 * Carries the name, description and other settings of a device model modification request, as a
 * mutable bean on BaseIdentifiable exposed through ModifyDeviceModel. Accessors are synchronized
 * on the instance and setters return this for chaining. The string array is copied whenever it is
 * stored or handed out.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ModifyDeviceModel;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class ModifyDeviceModelImpl
       extends BaseIdentifiable
       implements ModifyDeviceModel
{
    // Operations
    @Override
    public synchronized RestRequestAuthorization getAuthorization()
    {
        // The authorization object is returned as stored and shared with the caller.
        return m_authorization;
    }


    @Override
    public synchronized ModifyDeviceModel setAuthorization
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
    public synchronized ModifyDeviceModel setCorrelationId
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
    public synchronized ModifyDeviceModel setDescription
        (
        String value
        )
    {
        m_description = value;
        return this;
    }


    @Override
    public synchronized boolean isDisableResponseCompression()
    {
        return m_disableResponseCompression;
    }


    @Override
    public synchronized ModifyDeviceModel setDisableResponseCompression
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
    public synchronized ModifyDeviceModel setName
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
        // Returns a copy, or null when nothing was set, so callers cannot alter the stored array
        // through the result.
        return null == m_propertiesToModify ? null : m_propertiesToModify.clone();
    }


    @Override
    public synchronized ModifyDeviceModel setPropertiesToModify
        (
        String[] value
        )
    {
        // Stores a shallow copy of the given array; passing null clears the field rather than
        // failing.
        m_propertiesToModify = null == value ? null : value.clone();
        return this;
    }


    // Life cycle
    public ModifyDeviceModelImpl()
    {
        // Supplies the ModifyDeviceModel interface class to the BaseIdentifiable constructor.
        super(ModifyDeviceModel.class);
    }


    // Attributes
    private RestRequestAuthorization m_authorization;
    /**
     * Reference fields start null. Only m_disableResponseCompression has an initializer, and its
     * false equals the implicit default.
     */
    private String                   m_correlationId;
    private String                   m_description;
    private boolean                  m_disableResponseCompression = false;
    private String                   m_name;
    private String[]                 m_propertiesToModify;


    // Constants
    public    static      final  int API_CHECKSUM = -655189858;
}
