/*
 * Collects client-side runtime figures into a request bean, alongside the authorization,
 * correlation id and compression flag. The figures are uptime in hours, JVM architecture and
 * version, language, maximum RAM in bytes, processor count, OS name and version, and time zone.
 * Values go in through setters that each return this for chaining and come out through
 * synchronized getters. Nothing is computed or validated here, so the sender must fill in each
 * figure itself.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.RecordGuiClientStatistics;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * <p>An implementation of the request object used to record client statistics.</p>
 */
public final class RecordGuiClientStatisticsImpl
	extends BaseIdentifiable
	implements RecordGuiClientStatistics
{
	private RestRequestAuthorization m_authorization;
	private String m_correlationId;
	
	/**
	 * <p>Constructs an instance of this object.</p>
	 */
	public RecordGuiClientStatisticsImpl()
	{
		// The RecordGuiClientStatistics interface type is what the base constructor receives.
		super(RecordGuiClientStatistics.class);
	}

	/** {@inheritDoc} */
	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return m_authorization;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RecordGuiClientStatistics setAuthorization(RestRequestAuthorization value)
	{
		m_authorization = value;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RecordGuiClientStatistics setCorrelationId(String value)
	{
		m_correlationId = value;
		return this;
	}
	
	private boolean m_disableResponseCompression = false;
	/** {@inheritDoc} */
	@Override
	public synchronized boolean isDisableResponseCompression()
	{
		return m_disableResponseCompression;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RecordGuiClientStatistics setDisableResponseCompression(boolean value)
	{
		m_disableResponseCompression = value;
		return this;
	}
	
	/**
	 * A primitive int starting at 0, so an uptime that was never set cannot be told apart from a
	 * client that has run for under an hour. The same holds for m_maxRamInBytes and
	 * m_numProcessors.
	 */
	private int m_hoursUptime;
	/** {@inheritDoc} */
	@Override
	public synchronized int getHoursUptime()
	{
		return m_hoursUptime;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RecordGuiClientStatistics setHoursUptime(int value)
	{
		// Stored without a range check, so a negative value is kept as given.
		m_hoursUptime = value;
		return this;
	}
	
	private String m_jvmArch;
	/** {@inheritDoc} */
	@Override
	public synchronized String getJvmArch()
	{
		return m_jvmArch;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RecordGuiClientStatistics setJvmArch(String value)
	{
		m_jvmArch = value;
		return this;
	}
	
	private String m_jvmVersion;
	/** {@inheritDoc} */
	@Override
	public synchronized String getJvmVersion()
	{
		return m_jvmVersion;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RecordGuiClientStatistics setJvmVersion(String value)
	{
		m_jvmVersion = value;
		return this;
	}
	
	private String m_language;
	/** {@inheritDoc} */
	@Override
	public synchronized String getLanguage()
	{
		return m_language;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RecordGuiClientStatistics setLanguage(String value)
	{
		m_language = value;
		return this;
	}
	
	/**
	 * A long rather than an int because byte counts pass the int limit of 2147483647 at about 2
	 * GiB. For example, 8 GiB is 8589934592, which only fits in a long.
	 */
	private long m_maxRamInBytes;
	/** {@inheritDoc} */
	@Override
	public synchronized long getMaxRamInBytes()
	{
		return m_maxRamInBytes;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RecordGuiClientStatistics setMaxRamInBytes(long value)
	{
		m_maxRamInBytes = value;
		return this;
	}
	
	private int m_numProcessors;
	/** {@inheritDoc} */
	@Override
	public synchronized int getNumProcessors()
	{
		return m_numProcessors;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RecordGuiClientStatistics setNumProcessors(int value)
	{
		m_numProcessors = value;
		return this;
	}
	
	/**
	 * The OS name and its version sit in separate fields, so each must be set on its own.
	 */
	private String m_os;
	/** {@inheritDoc} */
	@Override
	public synchronized String getOs()
	{
		return m_os;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RecordGuiClientStatistics setOs(String value)
	{
		m_os = value;
		return this;
	}
	
	private String m_osVersion;
	/** {@inheritDoc} */
	@Override
	public synchronized String getOsVersion()
	{
		return m_osVersion;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RecordGuiClientStatistics setOsVersion(String value)
	{
		m_osVersion = value;
		return this;
	}
	
	/**
	 * Held as free text; nothing here parses it into a time-zone object.
	 */
	private String m_timeZone;
	/** {@inheritDoc} */
	@Override
	public synchronized String getTimeZone()
	{
		return m_timeZone;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized RecordGuiClientStatistics setTimeZone(String value)
	{
		m_timeZone = value;
		return this;
	}
	
	/**
	 * <p>Checksum of the defining <code>interface</code>.</p>
	 */
	public static final int API_CHECKSUM = 679475106;
}
