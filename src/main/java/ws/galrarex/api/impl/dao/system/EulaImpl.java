/*
 * Describes one EULA entry with a creation time, a download length, a generation number and a
 * latest flag. These are exposed through the Eula interface with chained setters, each
 * synchronized on the instance.
 */
package ws.galrarex.api.impl.dao.system;

import ws.galrarex.api.dao.system.Eula;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class EulaImpl extends BaseIdentifiable implements Eula {
	
	public static final int API_CHECKSUM = 667605607;

	public EulaImpl() {
		super(Eula.class);
	}
	
	@Override
	public synchronized long getDateCreated() {
		return m_dateCreated;
	}

	@Override
	public synchronized Eula setDateCreated(long value) {
		m_dateCreated = value;
		return this;
	}

	@Override
	public synchronized int getDownloadLength() {
		return m_downloadLength;
	}

	@Override
	public synchronized Eula setDownloadLength(int value) {
		m_downloadLength = value;
		return this;
	}

	@Override
	public synchronized int getGenNumber() {
		return m_genNumber;
	}

	@Override
	public synchronized Eula setGenNumber(int value) {
		m_genNumber = value;
		return this;
	}

	@Override
	public synchronized boolean isLatest() {
		return m_latest;
	}

	@Override
	public synchronized Eula setLatest(boolean value) {
		m_latest = value;
		return this;
	}

	/**
	 * Captured once with System.currentTimeMillis when the object is built, in milliseconds since
	 * the Unix epoch. It is replaced only by setDateCreated.
	 */
	private long m_dateCreated = System.currentTimeMillis();
	private int m_downloadLength;
	/**
	 * A new entry starts as generation 1 and marked latest; setLatest(false) has to be called to
	 * clear the flag.
	 */
	private int m_genNumber = 1;
	private boolean m_latest = true;

}
