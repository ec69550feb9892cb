/*
 * Enumerates photo optimization choices, each with a short identifier of 100, 200 or 300.
 */
package ws.galrarex.api.dao.emergency.shared;

import ws.galrarex.util.bean.lang.VersionedEnum;

public enum PhotoOptimizationType implements VersionedEnum {
	MAXIMUM_UPLOAD_SPEED(100),
	BALANCED(200),
	MAXIMUM_QUALITY(300);
	
	private final short m_identifier;
	
	PhotoOptimizationType(int identifier) {
		// A value outside the short range would wrap silently on this cast; 100 to 300 fit.
		m_identifier = (short) identifier;
	}
	
	@Override
	public short getIdentifier() {
		return m_identifier;
	}
}
