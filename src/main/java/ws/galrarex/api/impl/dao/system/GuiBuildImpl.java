/*
 * Records one GUI build: its number, registration time, description, download length and whether
 * it is the latest. These sit behind the GuiBuild interface, with chained setters that each lock
 * the instance.
 */
package ws.galrarex.api.impl.dao.system;

import ws.galrarex.api.dao.system.GuiBuild;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class GuiBuildImpl extends BaseIdentifiable implements GuiBuild {
	
	public static final int API_CHECKSUM = 1182265185;

	/**
	 * Passes GuiBuild.class, the interface, to BaseIdentifiable.
	 */
	public GuiBuildImpl() {
		super(GuiBuild.class);
	}
	
	@Override
	public synchronized int getBuildNumber() {
		return m_buildNumber;
	}

	@Override
	public synchronized GuiBuild setBuildNumber(int value) {
		m_buildNumber = value;
		return this;
	}

	@Override
	public synchronized long getDateRegistered() {
		return m_dateRegistered;
	}

	@Override
	public synchronized GuiBuild setDateRegistered(long value) {
		m_dateRegistered = value;
		return this;
	}

	@Override
	public synchronized String getDescription() {
		return m_description;
	}

	@Override
	public synchronized GuiBuild setDescription(String value) {
		m_description = value;
		return this;
	}

	@Override
	public synchronized int getDownloadLength() {
		return m_downloadLength;
	}

	@Override
	public synchronized GuiBuild setDownloadLength(int value) {
		m_downloadLength = value;
		return this;
	}

	@Override
	public synchronized boolean isLatest() {
		return m_latest;
	}

	@Override
	public synchronized GuiBuild setLatest(boolean value) {
		m_latest = value;
		return this;
	}

	/**
	 * The build number starts at 0 while m_latest starts true. A new object therefore reports
	 * itself as the latest build before any number is set.
	 */
	private int m_buildNumber;
	private long m_dateRegistered = System.currentTimeMillis();
	private String m_description;
	/**
	 * Held as an int, so lengths above 2,147,483,647 cannot be stored.
	 */
	private int m_downloadLength;
	private boolean m_latest = true;

}
