/*
 * Wizard state for creating a user: a user edit bean, a client object and user invite parameters,
 * with each extended interface parameterized with this type.
 */
package ws.galrarex.api.gui.wizard;

import ws.galrarex.api.gui.UserCrudBean;
import ws.galrarex.api.rest.request.shared.CreateUserInviteParams;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface CreateUserWizardState extends SimpleBeanSafeToProxy, GalraRexClientObservable<CreateUserWizardState>, CreateUserInviteParams<CreateUserWizardState>
{
	final String USER = "user";
	
	UserCrudBean getUser();
	CreateUserWizardState setUser(UserCrudBean user);
}
