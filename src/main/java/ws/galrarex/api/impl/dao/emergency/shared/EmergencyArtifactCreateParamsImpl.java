/*
 * Mutable bean carrying the emergency id, name, type and creation time for a new artifact, built
 * by chaining setters that each return the same instance. Every accessor is synchronized on the
 * instance, so a value set on one thread is visible to a later get on another, though a chain of
 * several setters is not atomic as a whole.
 */
package ws.galrarex.api.impl.dao.emergency.shared;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.EmergencyArtifactType;
import ws.galrarex.api.dao.emergency.shared.EmergencyArtifactCreateParams;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Used to submit artifacts relating to an emergency.
 */
public final class EmergencyArtifactCreateParamsImpl extends BaseIdentifiable implements EmergencyArtifactCreateParams
{
	/**
	 * Default constructor.
	 */
	public EmergencyArtifactCreateParamsImpl()
		{ super(EmergencyArtifactCreateParams.class); }

	@Override
	public synchronized long getDateCreated()
		{ return m_dateCreated; }
	@Override
	public synchronized EmergencyArtifactCreateParams setDateCreated(long value)
		{ m_dateCreated = value; return this; }
	/**
	 * Stamped with the wall-clock time in epoch milliseconds when the object is built;
	 * setDateCreated overrides it.
	 */
	private long m_dateCreated = System.currentTimeMillis();

	@Override
	public synchronized UUID getEmergencyId()
		{ return m_emergencyId; }
	@Override
	public synchronized EmergencyArtifactCreateParams setEmergencyId(UUID value)
		{ m_emergencyId = value; return this; }
	/**
	 * Null until set; the setter stores whatever it is given, null included.
	 */
	private UUID m_emergencyId;

	@Override
	public synchronized String getName()
		{ return m_name; }
	@Override
	public synchronized EmergencyArtifactCreateParams setName(String value)
		{ m_name = value; return this; }
	private String m_name;

	@Override
	public synchronized EmergencyArtifactType getType()
		{ return m_type; }
	@Override
	public synchronized EmergencyArtifactCreateParams setType(EmergencyArtifactType value)
		{ m_type = value; return this; }
	private EmergencyArtifactType m_type;

	public static final int API_CHECKSUM = 1646996784;
}
