/*
 * Holds one new UUID next to the identity kept by the base class. The synchronized setter returns
 * the instance so calls can be chained.
 */
package ws.galrarex.api.impl.dao.emergency;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.LegacyEmergencyResponsePolicyId;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class LegacyEmergencyResponsePolicyIdImpl extends BaseIdentifiable implements
		LegacyEmergencyResponsePolicyId {

	public LegacyEmergencyResponsePolicyIdImpl() {
		super(LegacyEmergencyResponsePolicyId.class);
	}

	public synchronized UUID getNewId() {
		return m_newId;
	}

	public synchronized LegacyEmergencyResponsePolicyId setNewId(UUID a_value) {
		m_newId = a_value;
		return this;
	}

	/**
	 * Null until setNewId is called.
	 */
	private UUID m_newId;

	public static final int API_CHECKSUM = 612110609;
}
