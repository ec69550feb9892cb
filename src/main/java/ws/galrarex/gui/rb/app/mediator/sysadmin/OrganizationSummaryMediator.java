/*
 * Builds the organization summary as a table-of-contents screen over four child mediators:
 * organizations, divisions, groups and geo-fences. Each is registered by class in the constructor.
 */
package ws.galrarex.gui.rb.app.mediator.sysadmin;

import ws.galrarex.gui.frmwrk.app.TableOfContentsContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.app.mediator.GeoFencesMediator;
import ws.galrarex.gui.rb.app.mediator.OrganizationDivisionsMediator;
import ws.galrarex.gui.rb.app.mediator.OrganizationGroupsMediator;
import ws.galrarex.gui.rb.app.mediator.OrganizationsMediator;

/**
 * Mediator class for the organization summary screen.
 */
public final class OrganizationSummaryMediator extends TableOfContentsContentPaneMediator<GalraRexContentPaneMediatorInitParams> {
	
	/**
	 * Only classes are handed to add, so no child screen is built here.
	 */
	public OrganizationSummaryMediator() {
		
		// children in order
		add(OrganizationsMediator.class);
		add(OrganizationDivisionsMediator.class);
		add(OrganizationGroupsMediator.class);
		add(GeoFencesMediator.class);
	}
}
