/*
 * Holds a single registration timestamp, as a bean implementing EmergencyResponderClosedEmergency
 * with a synchronized getter and a setter that returns this for chaining.
 */
package ws.galrarex.api.impl.dao.emergency;

import ws.galrarex.api.dao.emergency.EmergencyResponderClosedEmergency;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class EmergencyResponderClosedEmergencyImpl extends BaseIdentifiable implements EmergencyResponderClosedEmergency
{
	public EmergencyResponderClosedEmergencyImpl()
	{
		super( EmergencyResponderClosedEmergency.class );
	}

	@Override
	public synchronized long getDateRegistered()
	{
		return m_dateRegistered;
	}

	@Override
	public synchronized EmergencyResponderClosedEmergency setDateRegistered( long value )
	{
		m_dateRegistered = value;
		return this;
	}

	/**
	 * Set to the construction time in epoch milliseconds unless setDateRegistered overrides it.
	 */
	private long m_dateRegistered = System.currentTimeMillis();

	public static final int API_CHECKSUM = -760892058;
}
