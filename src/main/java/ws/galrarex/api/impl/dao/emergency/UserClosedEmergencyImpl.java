/*
 * Records which user closed an emergency and when. The user UUID and the registration time sit
 * behind synchronized setters that return the instance.
 */
package ws.galrarex.api.impl.dao.emergency;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.UserClosedEmergency;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class UserClosedEmergencyImpl extends BaseIdentifiable implements UserClosedEmergency {

	public UserClosedEmergencyImpl() {
		super(UserClosedEmergency.class);
	}

	public synchronized long getDateRegistered() {
		return m_dateRegistered;
	}

	public synchronized UserClosedEmergency setDateRegistered(long a_value) {
		m_dateRegistered = a_value;
		return this;
	}

	public synchronized UUID getUserId() {
		return m_userId;
	}

	public synchronized UserClosedEmergency setUserId(UUID a_value) {
		m_userId = a_value;
		return this;
	}

	/**
	 * Stamped with the construction time in epoch milliseconds. setDateRegistered replaces it.
	 */
	private long m_dateRegistered = System.currentTimeMillis();

	/**
	 * Null until setUserId is called.
	 */
	private UUID m_userId;

	public static final int API_CHECKSUM = 824402934;
}
