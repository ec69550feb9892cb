/*
 * Enumerates when handling falls to Geos, mapping each constant to a short identifier.
 */
package ws.galrarex.api.dao.emergency.shared;

import ws.galrarex.util.bean.lang.VersionedEnum;

public enum HandledByGeos implements VersionedEnum {
	NEVER(0),
	ALWAYS(100);
	
	private final short m_identifier;
	
	HandledByGeos(int identifier) {
		// Values 0 and 100 both fit in a short, so the cast keeps them intact.
		m_identifier = (short) identifier;
	}
	
	@Override
	public short getIdentifier() {
		return m_identifier;
	}
}
