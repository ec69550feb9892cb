/*
 * Carries the billing data for one emergency: its id, organization id, serial number and user
 * name, photo and GPS counts, total photo bytes, and creation and closing times. It is a plain
 * mutable bean behind BillableEmergency, built by handing BillableEmergency.class to
 * BaseIdentifiable. Each getter and chainable setter synchronizes on the instance, so updating
 * several counters together is not atomic unless the caller holds the instance's lock across the
 * calls. The locks are reentrant, so such a block can still call the setters.
 */
package ws.galrarex.api.impl.dao.billing;

import java.util.UUID;

import ws.galrarex.api.dao.billing.BillableEmergency;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class BillableEmergencyImpl extends BaseIdentifiable implements BillableEmergency {

    public BillableEmergencyImpl() {
        super(BillableEmergency.class);
    }

    @Override
    public synchronized long getBytesOfPhotos() {
        return m_bytesOfPhotos;
    }

    @Override
    public synchronized BillableEmergency setBytesOfPhotos(long value) {
        m_bytesOfPhotos = value;
        return this;
    }

    @Override
    public synchronized Long getDateClosed() {
        return m_dateClosed;
    }

    @Override
    public synchronized BillableEmergency setDateClosed(Long value) {
        m_dateClosed = value;
        return this;
    }

    @Override
    public synchronized long getDateCreated() {
        return m_dateCreated;
    }

    @Override
    public synchronized BillableEmergency setDateCreated(long value) {
        m_dateCreated = value;
        return this;
    }

    @Override
    public synchronized UUID getEmergencyId() {
        return m_emergencyId;
    }

    @Override
    public synchronized BillableEmergency setEmergencyId(UUID value) {
        m_emergencyId = value;
        return this;
    }

    @Override
    public synchronized int getNumGps() {
        return m_numGps;
    }

    @Override
    public synchronized BillableEmergency setNumGps(int value) {
        m_numGps = value;
        return this;
    }

    @Override
    public synchronized int getNumPhotos() {
        return m_numPhotos;
    }

    @Override
    public synchronized BillableEmergency setNumPhotos(int value) {
        m_numPhotos = value;
        return this;
    }

    @Override
    public synchronized UUID getOrganizationId() {
        return m_organizationId;
    }

    @Override
    public synchronized BillableEmergency setOrganizationId(UUID value) {
        m_organizationId = value;
        return this;
    }

    @Override
    public synchronized String getSerialNumber() {
        return m_serialNumber;
    }

    @Override
    public synchronized BillableEmergency setSerialNumber(String value) {
        m_serialNumber = value;
        return this;
    }

    @Override
    public synchronized String getUserName() {
        return m_userName;
    }

    @Override
    public synchronized BillableEmergency setUserName(String value) {
        m_userName = value;
        return this;
    }

    /**
     * A long, unlike the int photo count, so a byte total above Integer.MAX_VALUE, 2,147,483,647,
     * still fits; it starts at 0 and the setter takes any value without checks.
     */
    private long m_bytesOfPhotos;
    /**
     * Null until setDateClosed is given a value; unboxing it while it is still null throws
     * NullPointerException.
     */
    private Long m_dateClosed;
    /**
     * Preset to the construction instant so a fresh record is dated even if setDateCreated is
     * never called.
     */
    private long m_dateCreated = System.currentTimeMillis();
    private UUID m_emergencyId;
    private int m_numGps;
    private int m_numPhotos;
    private UUID m_organizationId;
    private String m_serialNumber;
    private String m_userName;

    public static final int API_CHECKSUM = -1803124931;
}
