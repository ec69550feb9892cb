package ws.galrarex.api.rest.frmwrk.auth;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.lang.VersionedEnum;

/**
 * This enumeration is used to differentiate between the different types of auth credentials which may be supplied.
 */
public enum AuthenticatingEntityType implements VersionedEnum {
	/**
	 * Indicates that the supplied {@link RestRequestAuthorization#getId()} refers to a {@link User}.
	 */
	USER(100, User.class),
	
	/**
	 * Indicates that the supplied {@link RestRequestAuthorization#getId()} refers to a {@link Device}.
	 */
	DEVICE(200, Device.class),
	
	/**
	 * Indicates that the supplied {@link RestRequestAuthorization#getId()} refers to an {@link Emergency}.
	 */
	EMERGENCY(400, Emergency.class);

	/**
	 * Each identifier must be unique within this enum.
	 */
	private final short m_identifier;
	private final Class<? extends DatabaseBean> m_daoType;
	
	/**
	 * The int argument is narrowed to a short, which keeps only the low 16 bits. For example,
	 * 40000 would be stored as -25536, so identifiers must stay between -32768 and 32767.
	 */
	private AuthenticatingEntityType(int identifier, Class<? extends DatabaseBean> daoType) {
		m_identifier = (short) identifier;
		m_daoType = daoType;
	}
	
	@Override
	public short getIdentifier() {
		return m_identifier;
	}
	
	/**
	 * This is the bean class that an authorization id of this type refers to, for example User for
	 * USER.
	 */
	public Class<? extends DatabaseBean> getDaoType() {
		return m_daoType;
	}
}
