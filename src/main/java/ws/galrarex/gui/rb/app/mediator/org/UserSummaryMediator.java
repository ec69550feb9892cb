/*
 * Builds the user summary as a table-of-contents screen with four child mediators: users,
 * organization permissions, action messages and closed emergencies. Each child is registered by
 * class in the constructor.
 */
package ws.galrarex.gui.rb.app.mediator.org;

import ws.galrarex.gui.frmwrk.app.TableOfContentsContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.app.mediator.ActionMessagesMediator;
import ws.galrarex.gui.rb.app.mediator.ClosedEmergenciesMediator;
import ws.galrarex.gui.rb.app.mediator.OrganizationPermissionsMediator;
import ws.galrarex.gui.rb.app.mediator.UsersMediator;

/**
 * Mediator class for the user summary screen.
 */
public final class UserSummaryMediator extends TableOfContentsContentPaneMediator<GalraRexContentPaneMediatorInitParams> {
	
	/**
	 * Only class objects are handed to add, so this constructor builds no child screen itself.
	 */
	public UserSummaryMediator() {
		
		// children in order
		add(UsersMediator.class);
		add(OrganizationPermissionsMediator.class);
		add(ActionMessagesMediator.class);
		add(ClosedEmergenciesMediator.class);
	}
}
