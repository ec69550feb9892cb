package ws.galrarex.api.impl.gui;

import ws.galrarex.api.gui.UploadGuiBuildBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Mutable description of a GUI build upload. Each accessor locks this instance, so a single get or
 * set is atomic, but a read followed by a write across two calls is not.
 */
public final class UploadGuiBuildBeanImpl extends BaseIdentifiable implements UploadGuiBuildBean
{
	/** Instantiate a new UploadGuiBuildBeanImpl. */
	public UploadGuiBuildBeanImpl()
	{
		super(UploadGuiBuildBean.class);
	}

	@Override
	public synchronized int getBuildNumber() { return m_buildNumber; }
	@Override
	public synchronized UploadGuiBuildBean setBuildNumber(final int value) { m_buildNumber = value; return this; }

	/**
	 * Returns a fresh copy, so writing into the result never changes the stored data. Null is
	 * returned as null.
	 */
	@Override
	public synchronized byte[] getData() { return (null == m_data) ? null : m_data.clone(); }
	/**
	 * Stores a copy, so later edits to the caller's array are not seen here. Null clears the data.
	 */
	@Override
	public synchronized UploadGuiBuildBean setData(final byte[] value) { m_data = (null == value) ? null : value.clone(); return this; }

	@Override
	public synchronized long getDateRegistered() { return m_dateRegistered; }
	@Override
	public synchronized UploadGuiBuildBean setDateRegistered(final long value) { m_dateRegistered = value; return this; }

	@Override
	public synchronized String getDescription() { return m_description; }
	@Override
	public synchronized UploadGuiBuildBean setDescription(final String value) { m_description = value; return this; }

	@Override
	public synchronized String getEndToEndMd5Hash() { return m_endToEndMd5Hash; }
	@Override
	public synchronized UploadGuiBuildBean setEndToEndMd5Hash(final String value) { m_endToEndMd5Hash = value; return this; }

	/** The build number of the build. */
	private int m_buildNumber;

	/** The binary data of the build, formatted as a byte array; copied on every get and set. */
	private byte[] m_data;

	/** The timestamp, in milliseconds, representing the date the build was registered; defaults to the creation time of this object. */
	private long m_dateRegistered = System.currentTimeMillis();

	/** A short description that identifies the purpose of the build. */
	private String m_description;

	/** A hex-based end-to-end checksum value (MD5 hashed) of the build's binary data. */
	private String m_endToEndMd5Hash;

	/** A checksum identifying the API representation of this class. */
	public static final int API_CHECKSUM = 440581754;
}
