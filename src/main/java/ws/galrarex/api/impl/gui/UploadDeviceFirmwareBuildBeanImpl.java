/*
 * Collects a firmware build upload: a build number, the raw data, a registration time, a
 * description, an MD5 hash string and a name. Setters return this, and all accessors are
 * synchronized. The byte array is cloned on the way in and on the way out, so neither the caller
 * who set it nor a later reader can change the bean's own array.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.gui.UploadDeviceFirmwareBuildBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class UploadDeviceFirmwareBuildBeanImpl extends BaseIdentifiable implements UploadDeviceFirmwareBuildBean
{
    @Override
    public synchronized int getBuildNumber()
    {
        return m_buildNumber;
    }

    @Override
    public synchronized UploadDeviceFirmwareBuildBean setBuildNumber(final int buildNumber)
    {
        m_buildNumber = buildNumber;
        return this;
    }

    @Override
    public synchronized byte[] getData()
    {
        // A null array stays null; otherwise each call returns a fresh copy, so calling it twice
        // on a large build allocates twice.
        return null == m_data ? null : m_data.clone();
    }

    @Override
    public synchronized UploadDeviceFirmwareBuildBean setData(final byte[] data)
    {
        m_data = null == data ? null : data.clone();
        return this;
    }

    @Override
    public synchronized long getDateRegistered()
    {
        return m_dateRegistered;
    }

    @Override
    public synchronized UploadDeviceFirmwareBuildBean setDateRegistered(final long dateRegistered)
    {
        m_dateRegistered = dateRegistered;
        return this;
    }

    @Override
    public synchronized String getDescription()
    {
        return m_description;
    }

    @Override
    public synchronized UploadDeviceFirmwareBuildBean setDescription(final String description)
    {
        m_description = description;
        return this;
    }

    @Override
    public synchronized String getEndToEndMd5Hash()
    {
        return m_endToEndMd5Hash;
    }

    /**
     * The hash is stored as a plain string, with no check that it matches the bytes held in
     * m_data.
     */
    @Override
    public synchronized UploadDeviceFirmwareBuildBean setEndToEndMd5Hash(final String endToEndMd5Hash)
    {
        m_endToEndMd5Hash = endToEndMd5Hash;
        return this;
    }

    @Override
    public synchronized String getName()
    {
        return m_name;
    }

    @Override
    public synchronized UploadDeviceFirmwareBuildBean setName(final String name)
    {
        m_name = name;
        return this;
    }

    public UploadDeviceFirmwareBuildBeanImpl()
    {
        super(UploadDeviceFirmwareBuildBean.class);
    }
    
    private int m_buildNumber;
    private byte[] m_data;
    /**
     * Defaults to the wall-clock time in milliseconds at construction, so an unset date is the
     * moment the bean was created, not zero.
     */
    private long m_dateRegistered = System.currentTimeMillis();
    private String m_description;
    private String m_endToEndMd5Hash;
    private String m_name;
    
    public final static int API_CHECKSUM = 1849649371;
}
