package ws.galrarex.api.impl.lang;

import ws.galrarex.api.lang.BuildInfo;

/**
 * Information about the library release
 */
public final class BuildInfoImpl implements BuildInfo {

    /**
     * The build number for this release
     */
    @Override
    public synchronized int getBuildNumber() {
        return m_buildNumber;
    }

    /**
     * The build number for this release
     */
    @Override
    public synchronized BuildInfo setBuildNumber(int value) {
        m_buildNumber = value;
        // Returns this for chaining; the setter holds the same lock as the getter.
        return this;
    }

    /**
     * The build date for this release
     */
    @Override
    public synchronized long getDate() {
        return m_date;
    }

    /**
     * The build date for this release
     */
    @Override
    public synchronized BuildInfo setDate(long value) {
        m_date = value;
        return this;
    }

    /**
     * The path for this release
     */
    @Override
    public synchronized String getPath() {
        return m_path;
    }

    /**
     * The path for this release
     */
    @Override
    public synchronized BuildInfo setPath(String value) {
        m_path = value;
        return this;
    }

    private int m_buildNumber;
    /**
     * Nothing here fixes a unit for the date. An unset instance reads as build number 0, date 0
     * and a null path.
     */
    private long m_date;
    private String m_path;

    /**
     * Class version ID; do not modify.
     */
    public static final int API_CHECKSUM = 260233063;

}
