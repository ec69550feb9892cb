/*
 * Describes one firmware build: its name, description, build number, download length and
 * registration time, as a mutable bean behind DeviceFirmwareBuild. BaseIdentifiable receives
 * DeviceFirmwareBuild.class at construction, and every getter and chainable setter synchronizes on
 * the instance.
 */
package ws.galrarex.api.impl.dao.device;

import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class DeviceFirmwareBuildImpl extends BaseIdentifiable implements DeviceFirmwareBuild {

    public DeviceFirmwareBuildImpl() {
        super(DeviceFirmwareBuild.class);
    }

    @Override
    public synchronized int getBuildNumber() {
        return m_buildNumber;
    }

    @Override
    public synchronized DeviceFirmwareBuild setBuildNumber(int value) {
        m_buildNumber = value;
        return this;
    }

    @Override
    public synchronized long getDateRegistered() {
        return m_dateRegistered;
    }

    @Override
    public synchronized DeviceFirmwareBuild setDateRegistered(long value) {
        m_dateRegistered = value;
        return this;
    }

    @Override
    public synchronized String getDescription() {
        return m_description;
    }

    @Override
    public synchronized DeviceFirmwareBuild setDescription(String value) {
        m_description = value;
        return this;
    }

    @Override
    public synchronized int getDownloadLength() {
        return m_downloadLength;
    }

    @Override
    public synchronized DeviceFirmwareBuild setDownloadLength(int value) {
        m_downloadLength = value;
        return this;
    }

    @Override
    public synchronized String getName() {
        return m_name;
    }

    @Override
    public synchronized DeviceFirmwareBuild setName(String value) {
        m_name = value;
        return this;
    }

    /**
     * Build number and download length are ints starting at 0 and are stored without range checks,
     * so negative values pass through, and the download length can be no larger than
     * Integer.MAX_VALUE, 2,147,483,647.
     */
    private int m_buildNumber;
    /**
     * Defaults to the construction instant in epoch milliseconds; setDateRegistered overwrites it
     * with any value.
     */
    private long m_dateRegistered = System.currentTimeMillis();
    private String m_description;
    private int m_downloadLength;
    private String m_name;

    public static final int API_CHECKSUM = -1088066497;
}
