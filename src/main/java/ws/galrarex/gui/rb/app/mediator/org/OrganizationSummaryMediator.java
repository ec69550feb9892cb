/*
 * Table-of-contents screen registering the organizations, divisions, groups and geo-fences
 * mediator classes in its constructor. Each add takes a mediator class rather than an instance, so
 * no child screen is built here.
 */
package ws.galrarex.gui.rb.app.mediator.org;

import ws.galrarex.gui.frmwrk.app.TableOfContentsContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.app.mediator.GeoFencesMediator;
import ws.galrarex.gui.rb.app.mediator.OrganizationDivisionsMediator;
import ws.galrarex.gui.rb.app.mediator.OrganizationGroupsMediator;
import ws.galrarex.gui.rb.app.mediator.OrganizationsMediator;

public final class OrganizationSummaryMediator
extends TableOfContentsContentPaneMediator<GalraRexContentPaneMediatorInitParams> {
	public OrganizationSummaryMediator() {
		add(OrganizationsMediator.class);
		add(OrganizationDivisionsMediator.class);
		add(OrganizationGroupsMediator.class);
		add(GeoFencesMediator.class);
	}
}
