/*
 * Holds note text, an emergency id, a user id and a registration time, as a bean implementing
 * EmergencyNote whose synchronized setters store values unchecked and return this for chaining.
 */
package ws.galrarex.api.impl.dao.emergency;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.EmergencyNote;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class EmergencyNoteImpl extends BaseIdentifiable implements EmergencyNote
{
	public EmergencyNoteImpl()
	{
		super( EmergencyNote.class );
	}

	@Override
	public synchronized long getDateRegistered()
	{
		return m_dateRegistered;
	}

	@Override
	public synchronized EmergencyNote setDateRegistered( long value )
	{
		m_dateRegistered = value;
		return this;
	}

	@Override
	public synchronized UUID getEmergencyId()
	{
		return m_emergencyId;
	}

	@Override
	public synchronized EmergencyNote setEmergencyId( UUID value )
	{
		m_emergencyId = value;
		return this;
	}

	@Override
	public synchronized String getNote()
	{
		return m_note;
	}

	/**
	 * Stores the string reference as given, including null or empty text.
	 */
	@Override
	public synchronized EmergencyNote setNote( String value )
	{
		m_note = value;
		return this;
	}

	@Override
	public synchronized UUID getUserId()
	{
		return m_userId;
	}

	@Override
	public synchronized EmergencyNote setUserId( UUID value )
	{
		m_userId = value;
		return this;
	}

	/**
	 * Defaults to the construction time in epoch milliseconds, while the other three fields start
	 * null until set.
	 */
	private long m_dateRegistered = System.currentTimeMillis();
	private UUID m_emergencyId;
	private String m_note;
	private UUID m_userId;

	public static final int API_CHECKSUM = -1726025653;
}
