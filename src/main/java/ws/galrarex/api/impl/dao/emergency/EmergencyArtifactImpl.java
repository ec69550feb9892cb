/*
 * Describes an item linked to an emergency id: its name, type, download length, creation and
 * registration times, and a GPS position held both as an object and as an id. It is a mutable bean
 * implementing EmergencyArtifact. Each synchronized getter returns the stored field, and each
 * setter assigns its argument without checks and returns this for chaining.
 */
package ws.galrarex.api.impl.dao.emergency;

import java.util.UUID;

import ws.galrarex.api.dao.device.GpsPosition;
import ws.galrarex.api.dao.emergency.EmergencyArtifact;
import ws.galrarex.api.dao.emergency.EmergencyArtifactType;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class EmergencyArtifactImpl extends BaseIdentifiable implements EmergencyArtifact
{
	public EmergencyArtifactImpl()
	{
		super( EmergencyArtifact.class );
	}

	@Override
	public synchronized long getDateCreated()
	{
		return m_dateCreated;
	}

	@Override
	public synchronized EmergencyArtifact setDateCreated( long value )
	{
		m_dateCreated = value;
		return this;
	}

	@Override
	public synchronized long getDateRegistered()
	{
		return m_dateRegistered;
	}

	@Override
	public synchronized EmergencyArtifact setDateRegistered( long value )
	{
		m_dateRegistered = value;
		return this;
	}

	@Override
	public synchronized int getDownloadLength()
	{
		return m_downloadLength;
	}

	/**
	 * There is no range check, so zero (also the default) and negative values are stored as given.
	 */
	@Override
	public synchronized EmergencyArtifact setDownloadLength( int value )
	{
		m_downloadLength = value;
		return this;
	}

	@Override
	public synchronized UUID getEmergencyId()
	{
		return m_emergencyId;
	}

	@Override
	public synchronized EmergencyArtifact setEmergencyId( UUID value )
	{
		m_emergencyId = value;
		return this;
	}

	/**
	 * Returns the stored reference, not a copy.
	 */
	@Override
	public synchronized GpsPosition getGpsPosition()
	{
		return m_gpsPosition;
	}

	/**
	 * The position object and the id set by setGpsPositionId are separate fields, so setting one
	 * leaves the other untouched and callers must keep them consistent.
	 */
	@Override
	public synchronized EmergencyArtifact setGpsPosition( GpsPosition value )
	{
		m_gpsPosition = value;
		return this;
	}

	@Override
	public synchronized UUID getGpsPositionId()
	{
		return m_gpsPositionId;
	}

	@Override
	public synchronized EmergencyArtifact setGpsPositionId( UUID value )
	{
		m_gpsPositionId = value;
		return this;
	}

	@Override
	public synchronized String getName()
	{
		return m_name;
	}

	@Override
	public synchronized EmergencyArtifact setName( String value )
	{
		m_name = value;
		return this;
	}

	@Override
	public synchronized EmergencyArtifactType getType()
	{
		return m_type;
	}

	@Override
	public synchronized EmergencyArtifact setType( EmergencyArtifactType value )
	{
		m_type = value;
		return this;
	}

	/**
	 * The two timestamps each call System.currentTimeMillis() in declaration order, so they can
	 * differ: if the clock ticks between the calls, dateCreated might read 1000 and dateRegistered
	 * 1001.
	 */
	private long m_dateCreated = System.currentTimeMillis();
	private long m_dateRegistered = System.currentTimeMillis();
	private int m_downloadLength;
	private UUID m_emergencyId;
	private GpsPosition m_gpsPosition;
	private UUID m_gpsPositionId;
	private String m_name;
	private EmergencyArtifactType m_type;

	public static final int API_CHECKSUM = 64660426;
}
