/*
 * Keeps only the time a self-closed emergency was registered. It is stamped at construction and
 * can be replaced through a synchronized, chainable setter.
 */
package ws.galrarex.api.impl.dao.emergency;

import ws.galrarex.api.dao.emergency.SelfClosedEmergency;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class SelfClosedEmergencyImpl extends BaseIdentifiable implements SelfClosedEmergency {

	public SelfClosedEmergencyImpl() {
		super(SelfClosedEmergency.class);
	}

	public synchronized long getDateRegistered() {
		return m_dateRegistered;
	}

	public synchronized SelfClosedEmergency setDateRegistered(long a_value) {
		m_dateRegistered = a_value;
		return this;
	}

	/**
	 * Stored in epoch milliseconds from System.currentTimeMillis().
	 */
	private long m_dateRegistered = System.currentTimeMillis();

	public static final int API_CHECKSUM = -760892058;
}
