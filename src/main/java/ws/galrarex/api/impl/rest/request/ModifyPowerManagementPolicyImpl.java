/*
 * Holds the values of a request that changes a power management policy. Primitive int and boolean
 * settings always hold a value, while the boxed and reference fields may be null. Setters return
 * the same instance so the request can be built by chaining, and every accessor locks the
 * instance. Fields receive their defaults when the object is constructed, so any value that is
 * never set reads as its declared default. The property-name array is cloned on both set and get,
 * so the stored array belongs to this request alone.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.dao.billing.BillableFeatureType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ModifyPowerManagementPolicy;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Implementation of the ModifyPowerManagementPolicy interface.
 *
 */
public final class ModifyPowerManagementPolicyImpl extends BaseIdentifiable implements ModifyPowerManagementPolicy
{
    public ModifyPowerManagementPolicyImpl()
    {
        // As in the other request classes, the base constructor gets the interface's class object
        // rather than this class.
        super(ModifyPowerManagementPolicy.class);
    }

    @Override
    public synchronized RestRequestAuthorization getAuthorization()
    {
        return m_authorization;
    }

    @Override
    public synchronized ModifyPowerManagementPolicy setAuthorization(RestRequestAuthorization value)
    {
        m_authorization = value;

        return this;
    }

    @Override
    public synchronized BillableFeatureType getBillableFeature()
    {
        return m_billableFeature;
    }

    @Override
    public synchronized ModifyPowerManagementPolicy setBillableFeature(BillableFeatureType value)
    {
        m_billableFeature = value;

        return this;
    }

    @Override
    public synchronized String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized ModifyPowerManagementPolicy setCorrelationId(String value)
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
    public synchronized ModifyPowerManagementPolicy setDescription(String value)
    {
        m_description = value;

        return this;
    }

    @Override
    public synchronized int getDeviceCallHomeInterval()
    {
        return m_deviceCallHomeInterval;
    }

    /**
     * The parameter is a primitive int, so a caller cannot pass null here; the default of 1 can
     * only be replaced by another number.
     */
    @Override
    public synchronized ModifyPowerManagementPolicy setDeviceCallHomeInterval(int value)
    {
        m_deviceCallHomeInterval = value;

        return this;
    }

    @Override
    public synchronized int getDeviceGpsPollFrequencyInSecs()
    {
        return m_deviceGpsPollFrequencyInSecs;
    }

    @Override
    public synchronized ModifyPowerManagementPolicy setDeviceGpsPollFrequencyInSecs(int value)
    {
        m_deviceGpsPollFrequencyInSecs = value;

        return this;
    }

    @Override
    public synchronized boolean isDisableResponseCompression()
    {
        return m_disableResponseCompression;
    }

    @Override
    public synchronized ModifyPowerManagementPolicy setDisableResponseCompression(boolean value)
    {
        m_disableResponseCompression = value;

        return this;
    }

    @Override
    public synchronized int getMaxCallHomeSkipsWhenHalted()
    {
        return m_maxCallHomeSkipsWhenHalted;
    }

    @Override
    public synchronized ModifyPowerManagementPolicy setMaxCallHomeSkipsWhenHalted(int value)
    {
        m_maxCallHomeSkipsWhenHalted = value;

        return this;
    }

    @Override
    public synchronized int getMinBatteryLevelToUploadPhotos()
    {
        return m_minBatteryLevelToUploadPhotos;
    }

    @Override
    public synchronized ModifyPowerManagementPolicy setMinBatteryLevelToUploadPhotos(int value)
    {
        m_minBatteryLevelToUploadPhotos = value;

        return this;
    }

    @Override
    public synchronized String getName()
    {
        return m_name;
    }

    @Override
    public synchronized ModifyPowerManagementPolicy setName(String value)
    {
        m_name = value;

        return this;
    }

    @Override
    public synchronized Integer getPowerOffGpsDelayInSecsWhenHalted()
    {
        return m_powerOffGpsDelayInSecsWhenHalted;
    }

    /**
     * This setting is boxed, unlike the other numeric settings, so null is accepted and replaces
     * the default of 90.
     */
    @Override
    public synchronized ModifyPowerManagementPolicy setPowerOffGpsDelayInSecsWhenHalted(Integer value)
    {
        m_powerOffGpsDelayInSecsWhenHalted = value;

        return this;
    }

    @Override
    public synchronized boolean isPowerOffGpsWhenNotInUse()
    {
        return m_powerOffGpsWhenNotInUse;
    }

    @Override
    public synchronized ModifyPowerManagementPolicy setPowerOffGpsWhenNotInUse(boolean value)
    {
        m_powerOffGpsWhenNotInUse = value;

        return this;
    }

    @Override
    public synchronized String[] getPropertiesToModify()
    {
        // Copies on read, so edits to the returned array do not touch the stored one; null stays
        // null, so callers can tell "no list given" from an empty list.
        return (null == m_propertiesToModify) ? null : m_propertiesToModify.clone();
    }

    @Override
    public synchronized ModifyPowerManagementPolicy setPropertiesToModify(String[] value)
    {
        // Copies on write, so a caller that reuses its array for another request does not alter
        // this one.
        m_propertiesToModify = (null == value) ? null : value.clone();

        return this;
    }

    private RestRequestAuthorization m_authorization;
    /**
     * Starts as null, so no billable feature is chosen unless the setter is called.
     */
    private BillableFeatureType m_billableFeature;
    private String m_correlationId;
    private int m_deviceCallHomeInterval = 1;
    private int m_deviceGpsPollFrequencyInSecs = 60;
    private boolean m_disableResponseCompression = false;
    private String m_description;
    private int m_maxCallHomeSkipsWhenHalted = 1;
    /**
     * Stored as given; this class puts no range limit on it.
     */
    private int m_minBatteryLevelToUploadPhotos = 50;
    private String m_name;
    private Integer m_powerOffGpsDelayInSecsWhenHalted = 90;
    /**
     * The explicit false matches Java's default for a boolean field, so removing the initializer
     * would not change behavior.
     */
    private boolean m_powerOffGpsWhenNotInUse = false;
    private String[] m_propertiesToModify;

    /**
     * A compile-time constant, so its value is inlined into code compiled against it.
     */
    public static final int API_CHECKSUM = 923106797;
}
