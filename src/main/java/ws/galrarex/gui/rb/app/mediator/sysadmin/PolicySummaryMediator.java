/*
 * Builds the policy summary as a table-of-contents screen over four child mediators: power
 * management, device firmware, device security and emergency response policies. Each is registered
 * by class in the constructor.
 */
package ws.galrarex.gui.rb.app.mediator.sysadmin;

import ws.galrarex.gui.frmwrk.app.TableOfContentsContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.app.mediator.DeviceFirmwarePoliciesMediator;
import ws.galrarex.gui.rb.app.mediator.DeviceSecurityPoliciesMediator;
import ws.galrarex.gui.rb.app.mediator.EmergencyResponsePoliciesMediator;
import ws.galrarex.gui.rb.app.mediator.PowerManagementPoliciesMediator;

/**
 * Mediator class for the policy summary screen.
 */
public final class PolicySummaryMediator extends TableOfContentsContentPaneMediator<GalraRexContentPaneMediatorInitParams> {
	
	/**
	 * Only classes are handed to add, so no child screen is built here.
	 */
	public PolicySummaryMediator() {
		
		// children in order
		add(PowerManagementPoliciesMediator.class);
		add(DeviceFirmwarePoliciesMediator.class);
		add(DeviceSecurityPoliciesMediator.class);
		add(EmergencyResponsePoliciesMediator.class);
	}
}
