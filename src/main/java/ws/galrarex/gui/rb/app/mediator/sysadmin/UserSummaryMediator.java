/*
 * Gives the system administrator's user summary page its six sections by registering six mediator
 * classes with the table-of-contents base class, in the order they are passed to add.
 */
package ws.galrarex.gui.rb.app.mediator.sysadmin;

import ws.galrarex.gui.frmwrk.app.TableOfContentsContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.app.mediator.ActionMessagesMediator;
import ws.galrarex.gui.rb.app.mediator.ClosedEmergenciesMediator;
import ws.galrarex.gui.rb.app.mediator.OrganizationPermissionsMediator;
import ws.galrarex.gui.rb.app.mediator.UsersMediator;

public final class UserSummaryMediator extends TableOfContentsContentPaneMediator<GalraRexContentPaneMediatorInitParams> {

	public UserSummaryMediator() {

		add(UsersMediator.class);
		add(AdministratorPermissionsMediator.class);
		add(OrganizationPermissionsMediator.class);
		add(ActionMessagesMediator.class);
		add(ActiveEmergenciesMediator.class);
		add(ClosedEmergenciesMediator.class);
	}
}
