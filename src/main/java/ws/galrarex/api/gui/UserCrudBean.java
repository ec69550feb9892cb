/*
 * Holds a user record for create or edit screens, paired with its screen bean, and carries
 * emergency contact information through the observable interface it extends.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParamsObservable;
import ws.galrarex.util.bean.lang.Identifiable;

public interface UserCrudBean extends Identifiable, EmergencyContactInformationParamsObservable<UserCrudBean>{
	final String USER = "user";
	final String SCREEN_USER = "screenUser";

	/**
	 * Marked as the backing bean property; UserScreenBean marks its own getUser the same way.
	 */
	@BackingBeanProperty
	User getUser();
	UserCrudBean setUser(User user);
	
	UserScreenBean getScreenUser();
	UserCrudBean setScreenUser(UserScreenBean screenUser);
}
