/*
 * Pairs a device UUID with the time the request was registered, in a bean whose synchronized
 * setters return the instance so calls can be chained.
 */
package ws.galrarex.api.impl.dao.emergency;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.GpsCallHomeRequest;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class GpsCallHomeRequestImpl extends BaseIdentifiable implements GpsCallHomeRequest {

	public GpsCallHomeRequestImpl() {
		super(GpsCallHomeRequest.class);
	}

	public synchronized long getDateRegistered() {
		return m_dateRegistered;
	}

	public synchronized GpsCallHomeRequest setDateRegistered(long a_value) {
		m_dateRegistered = a_value;
		return this;
	}

	public synchronized UUID getDeviceId() {
		return m_deviceId;
	}

	public synchronized GpsCallHomeRequest setDeviceId(UUID a_value) {
		m_deviceId = a_value;
		return this;
	}

	/**
	 * Taken from the clock when the object is built, in epoch milliseconds. A setter can overwrite
	 * it later.
	 */
	private long m_dateRegistered = System.currentTimeMillis();

	private UUID m_deviceId;

	public static final int API_CHECKSUM = 2108737752;
}
