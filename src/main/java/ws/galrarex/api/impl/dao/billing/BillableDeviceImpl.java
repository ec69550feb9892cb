/*
 * Holds the billing record of one device: organization id, serial number, creation time and an
 * optional closing time, behind the BillableDevice interface. Construction hands
 * BillableDevice.class to BaseIdentifiable, and every getter and chainable setter synchronizes on
 * the instance.
 */
package ws.galrarex.api.impl.dao.billing;

import java.util.UUID;

import ws.galrarex.api.dao.billing.BillableDevice;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class BillableDeviceImpl extends BaseIdentifiable implements BillableDevice {

    public BillableDeviceImpl() {
        super(BillableDevice.class);
    }

    @Override
    public synchronized Long getDateClosed() {
        return m_dateClosed;
    }

    @Override
    public synchronized BillableDevice setDateClosed(Long value) {
        m_dateClosed = value;
        return this;
    }

    @Override
    public synchronized long getDateCreated() {
        return m_dateCreated;
    }

    @Override
    public synchronized BillableDevice setDateCreated(long value) {
        m_dateCreated = value;
        return this;
    }

    @Override
    public synchronized UUID getOrganizationId() {
        return m_organizationId;
    }

    @Override
    public synchronized BillableDevice setOrganizationId(UUID value) {
        m_organizationId = value;
        return this;
    }

    @Override
    public synchronized String getSerialNumber() {
        return m_serialNumber;
    }

    @Override
    public synchronized BillableDevice setSerialNumber(String value) {
        m_serialNumber = value;
        return this;
    }

    /**
     * Boxed so it can stay null, which it is until setDateClosed is called; callers unboxing
     * getDateClosed into a long must handle that null or get a NullPointerException.
     */
    private Long m_dateClosed;
    /**
     * Defaults to the construction time in epoch milliseconds.
     */
    private long m_dateCreated = System.currentTimeMillis();
    private UUID m_organizationId;
    private String m_serialNumber;

    public static final int API_CHECKSUM = 1413922428;
}
