/*
 * Holds one report of a GUI client's environment: JVM architecture and version, OS name and
 * version, language, time zone, processor count, maximum RAM, hours of uptime, the reporting
 * user's UUID and a registration time. All values are set through chained setters typed as
 * GuiClientStatistics, and each accessor is synchronized on the instance. None of them validates
 * or converts its input.
 */
package ws.galrarex.api.impl.dao.system;

import java.util.UUID;

import ws.galrarex.api.dao.system.GuiClientStatistics;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class GuiClientStatisticsImpl extends BaseIdentifiable implements GuiClientStatistics {
	
	public static final int API_CHECKSUM = -1350574693;

	public GuiClientStatisticsImpl() {
		super(GuiClientStatistics.class);
	}
	
	@Override
	public synchronized long getDateRegistered() {
		return m_dateRegistered;
	}

	@Override
	public synchronized GuiClientStatistics setDateRegistered(long value) {
		m_dateRegistered = value;
		return this;
	}

	/**
	 * Whole hours only, as an int, so a fraction of an hour cannot be stored. For example, 90
	 * minutes has to be passed as 1 or 2.
	 */
	@Override
	public synchronized int getHoursUptime() {
		return m_hoursUptime;
	}

	@Override
	public synchronized GuiClientStatistics setHoursUptime(int value) {
		m_hoursUptime = value;
		return this;
	}

	@Override
	public synchronized String getJvmArch() {
		return m_jvmArch;
	}

	@Override
	public synchronized GuiClientStatistics setJvmArch(String value) {
		m_jvmArch = value;
		return this;
	}

	@Override
	public synchronized String getJvmVersion() {
		return m_jvmVersion;
	}

	@Override
	public synchronized GuiClientStatistics setJvmVersion(String value) {
		m_jvmVersion = value;
		return this;
	}

	@Override
	public synchronized String getLanguage() {
		return m_language;
	}

	@Override
	public synchronized GuiClientStatistics setLanguage(String value) {
		m_language = value;
		return this;
	}

	/**
	 * Held as a long because byte counts above 2,147,483,647 (about 2 GiB) would not fit in an
	 * int. For example, a 4 GiB heap is 4,294,967,296 bytes.
	 */
	@Override
	public synchronized long getMaxRamInBytes() {
		return m_maxRamInBytes;
	}

	@Override
	public synchronized GuiClientStatistics setMaxRamInBytes(long value) {
		m_maxRamInBytes = value;
		return this;
	}

	@Override
	public synchronized int getNumProcessors() {
		return m_numProcessors;
	}

	@Override
	public synchronized GuiClientStatistics setNumProcessors(int value) {
		m_numProcessors = value;
		return this;
	}

	@Override
	public synchronized String getOs() {
		return m_os;
	}

	@Override
	public synchronized GuiClientStatistics setOs(String value) {
		m_os = value;
		return this;
	}

	@Override
	public synchronized String getOsVersion() {
		return m_osVersion;
	}

	@Override
	public synchronized GuiClientStatistics setOsVersion(String value) {
		m_osVersion = value;
		return this;
	}

	@Override
	public synchronized String getTimeZone() {
		return m_timeZone;
	}

	@Override
	public synchronized GuiClientStatistics setTimeZone(String value) {
		m_timeZone = value;
		return this;
	}

	@Override
	public synchronized UUID getUserId() {
		return m_userId;
	}

	@Override
	public synchronized GuiClientStatistics setUserId(UUID value) {
		m_userId = value;
		return this;
	}

	/**
	 * Stamped with System.currentTimeMillis at construction, so an object that is built but never
	 * set still carries its creation time.
	 */
	private long m_dateRegistered = System.currentTimeMillis();
	private int m_hoursUptime;
	private String m_jvmArch;
	private String m_jvmVersion;
	private String m_language;
	private long m_maxRamInBytes;
	private int m_numProcessors;
	private String m_os;
	private String m_osVersion;
	private String m_timeZone;
	/**
	 * Starts null. The other numeric fields start at 0 and the strings at null until set.
	 */
	private java.util.UUID m_userId;

}
