/*
 * Pairs an emergency id with an int count in a synchronized mutable bean whose setters return this
 * for chaining; the count is primitive and reads 0 until set, while the id stays null until set.
 */
package ws.galrarex.api.impl.rest.response;

import java.util.UUID;

import ws.galrarex.api.rest.response.EmergencyArtifactCount;

public final class EmergencyArtifactCountImpl
	implements EmergencyArtifactCount
{

	@Override
	public synchronized int getCount()
	{
		return this.m_count;
	}

	@Override
	public synchronized EmergencyArtifactCount setCount( final int value )
	{
		this.m_count = value;
		return this;
	}

	@Override
	public synchronized UUID getEmergencyId()
	{
		return this.m_emergencyId;
	}

	@Override
	public synchronized EmergencyArtifactCount setEmergencyId( final UUID value )
	{
		this.m_emergencyId = value;
		return this;
	}

	private int m_count;
	private UUID m_emergencyId;

	/** API Checksum */
	public static final int API_CHECKSUM = -791621920;

}
