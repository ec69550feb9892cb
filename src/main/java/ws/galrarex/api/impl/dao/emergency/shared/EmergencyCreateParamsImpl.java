/*
 * Mutable bean for creating an emergency, holding only a creation time and a response policy id.
 * Setters return the same instance for chaining, and all four accessors lock the instance.
 */
package ws.galrarex.api.impl.dao.emergency.shared;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.shared.EmergencyCreateParams;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Used to initially create an emergency.
 */
public final class EmergencyCreateParamsImpl extends BaseIdentifiable implements EmergencyCreateParams
{
	/**
	 * Default constructor.
	 */
	public EmergencyCreateParamsImpl()
		{ super(EmergencyCreateParams.class); }

	@Override
	public synchronized long getDateCreated()
		{ return m_dateCreated; }
	@Override
	public synchronized EmergencyCreateParams setDateCreated(long value)
		{ m_dateCreated = value; return this; }
	/**
	 * Defaults to construction time in epoch milliseconds.
	 */
	private long m_dateCreated = System.currentTimeMillis();

	@Override
	public synchronized UUID getEmergencyResponsePolicyId()
		{ return m_emergencyResponsePolicyId; }
	@Override
	public synchronized EmergencyCreateParams setEmergencyResponsePolicyId(UUID value)
		{ m_emergencyResponsePolicyId = value; return this; }
	/**
	 * Left null unless set; nothing here rejects a null or unknown id.
	 */
	private UUID m_emergencyResponsePolicyId;

	public static final int API_CHECKSUM = -1885153437;
}
