/*
 * Builds the billing summary as a table-of-contents screen with four child mediators: billable
 * features, devices, actions and emergencies. Each is registered by class in the constructor.
 */
package ws.galrarex.gui.rb.app.mediator.sysadmin;

import ws.galrarex.gui.frmwrk.app.TableOfContentsContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.app.mediator.BillableActionsMediator;
import ws.galrarex.gui.rb.app.mediator.BillableDevicesMediator;
import ws.galrarex.gui.rb.app.mediator.BillableEmergenciesMediator;
import ws.galrarex.gui.rb.app.mediator.BillableFeaturesMediator;

/**
 * Mediator class for the billing summary screen.
 */
public final class BillingSummaryMediator extends TableOfContentsContentPaneMediator<GalraRexContentPaneMediatorInitParams> {
	
	/**
	 * Only classes are passed to add, so this constructor builds no child screen itself.
	 */
	public BillingSummaryMediator() {
		
		// children in order
		add(BillableFeaturesMediator.class);
		add(BillableDevicesMediator.class);
		add(BillableActionsMediator.class);
		add(BillableEmergenciesMediator.class);
	}
}
