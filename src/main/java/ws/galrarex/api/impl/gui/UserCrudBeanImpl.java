/*
 * Groups a user, its screen bean and emergency contact parameters into one bean, with synchronized
 * getters and setters that return the bean for chaining. Each field holds the exact reference
 * passed in, so changes made through a returned object are seen by every other holder of it.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.UserCrudBean;
import ws.galrarex.api.gui.UserScreenBean;
import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParams;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class UserCrudBeanImpl extends BaseIdentifiable implements UserCrudBean
{
	/** Instantiate a new UserCrudBeanImpl. */
	public UserCrudBeanImpl()
	{
		// Passes the interface type, not this class, to the base class constructor.
		super(UserCrudBean.class);
	}

	@Override
	public synchronized EmergencyContactInformationParams getEmergencyContactInformation() { return m_emergencyContactInformation; }
	@Override
	public synchronized UserCrudBean setEmergencyContactInformation(final EmergencyContactInformationParams value) { m_emergencyContactInformation = value; return this; }

	@Override
	public synchronized UserScreenBean getScreenUser() { return m_screenUser; }
	@Override
	public synchronized UserCrudBean setScreenUser(final UserScreenBean value) { m_screenUser = value; return this; }

	@Override
	public synchronized User getUser() { return m_user; }
	@Override
	public synchronized UserCrudBean setUser(final User value) { m_user = value; return this; }

	private EmergencyContactInformationParams m_emergencyContactInformation;
	/**
	 * Starts null, as do the other two fields, until its setter is called.
	 */
	private UserScreenBean m_screenUser;
	private User m_user;

	/** A checksum identifying the API representation of this class. */
	public static final int API_CHECKSUM = -947534262;
}
