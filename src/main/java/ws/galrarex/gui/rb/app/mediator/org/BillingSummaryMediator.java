/*
 * Table-of-contents screen for billing; its constructor registers the billable features, devices,
 * actions and emergencies mediator classes, in that order. Classes, not instances, are passed, so
 * this constructor creates no child screen.
 */
package ws.galrarex.gui.rb.app.mediator.org;

import ws.galrarex.gui.frmwrk.app.TableOfContentsContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.app.mediator.BillableActionsMediator;
import ws.galrarex.gui.rb.app.mediator.BillableDevicesMediator;
import ws.galrarex.gui.rb.app.mediator.BillableEmergenciesMediator;
import ws.galrarex.gui.rb.app.mediator.BillableFeaturesMediator;

/**
 * A table of contents for billing screens.
 */
public final class BillingSummaryMediator
extends TableOfContentsContentPaneMediator<GalraRexContentPaneMediatorInitParams> {
	public BillingSummaryMediator() {
		add(BillableFeaturesMediator.class);
		add(BillableDevicesMediator.class);
		add(BillableActionsMediator.class);
		add(BillableEmergenciesMediator.class);
	}
}
