package ws.galrarex.api.rest.frmwrk.request;

import ws.galrarex.util.bean.lang.VersionedEnum;

/**
 * This enumeration is used to differentiate between the different types of operators that may be applied to filters.
 */
public enum FilterOperatorType implements VersionedEnum {
	/**
	 * Indicates that the property value must be the same as the filter value in order to pass the filter.
	 */
	EQUALS(100),
	
	/**
	 * Indicates that the property value must match the filter value in order to pass the filter.
	 */
	MATCHES(200),
	
	/**
	 * Indicates that the property value must be greater than the filter value in order to pass the filter.
	 */
	GREATER_THAN(300),
	
	/**
	 * Indicates that the property value must be less than the filter value in order to pass the filter.
	 */
	LESS_THAN(400),
	
	/**
	 * Indicates that the property value must not equal the filter value in order to pass the filter.
	 */
	DOES_NOT_EQUAL(500),
	
	/**
	 * Indicates that the property value must not match the filter value in order to pass the filter.
	 */
	DOES_NOT_MATCH(600);

	/**
	 * Each identifier must be unique within this enum.
	 */
	private final short m_identifier;
	
	/**
	 * Identifiers are spaced by 100, from 100 to 600. The short cast keeps only the low 16 bits,
	 * so values must stay within -32768 to 32767.
	 */
	private FilterOperatorType(int identifier) {
		m_identifier = (short) identifier;
	}
	
	@Override
	public short getIdentifier() {
		return m_identifier;
	}
}
