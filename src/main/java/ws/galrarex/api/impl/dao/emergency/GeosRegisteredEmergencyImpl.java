/*
 * Records a registered emergency as a chainable bean holding a serial number, a ticket number, a
 * cancel-requested flag and registration and closing timestamps. Each accessor is synchronized on
 * the instance, and each setter returns the instance.
 */
package ws.galrarex.api.impl.dao.emergency;

import ws.galrarex.api.dao.emergency.GeosRegisteredEmergency;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class GeosRegisteredEmergencyImpl extends BaseIdentifiable implements
		GeosRegisteredEmergency {

	public GeosRegisteredEmergencyImpl() {
		super(GeosRegisteredEmergency.class);
	}

	public synchronized boolean isCancelRequested() {
		return m_cancelRequested;
	}

	public synchronized GeosRegisteredEmergency setCancelRequested(boolean a_value) {
		m_cancelRequested = a_value;
		return this;
	}

	/**
	 * Nullable, and null until setDateClosed is called. Unboxing it into a long while it is null
	 * throws NullPointerException.
	 */
	public synchronized Long getDateClosed() {
		return m_dateClosed;
	}

	public synchronized GeosRegisteredEmergency setDateClosed(Long a_value) {
		m_dateClosed = a_value;
		return this;
	}

	public synchronized long getDateRegistered() {
		return m_dateRegistered;
	}

	public synchronized GeosRegisteredEmergency setDateRegistered(long a_value) {
		m_dateRegistered = a_value;
		return this;
	}

	public synchronized String getSerialNumber() {
		return m_serialNumber;
	}

	public synchronized GeosRegisteredEmergency setSerialNumber(String a_value) {
		m_serialNumber = a_value;
		return this;
	}

	public synchronized String getTicketNumber() {
		return m_ticketNumber;
	}

	public synchronized GeosRegisteredEmergency setTicketNumber(String a_value) {
		m_ticketNumber = a_value;
		return this;
	}

	private boolean m_cancelRequested = false;

	private Long m_dateClosed;

	/**
	 * Set to the construction time in epoch milliseconds. It changes only through
	 * setDateRegistered.
	 */
	private long m_dateRegistered = System.currentTimeMillis();

	private String m_serialNumber;

	private String m_ticketNumber;

	public static final int API_CHECKSUM = -623917697;
}
