/*
 * Table-of-contents screen for policies; its constructor registers four child mediator classes,
 * for power management, device firmware, device security and emergency response policies, in that
 * order. It holds no other state or behaviour.
 */
package ws.galrarex.gui.rb.app.mediator.org;

import ws.galrarex.gui.frmwrk.app.TableOfContentsContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.app.mediator.DeviceFirmwarePoliciesMediator;
import ws.galrarex.gui.rb.app.mediator.DeviceSecurityPoliciesMediator;
import ws.galrarex.gui.rb.app.mediator.EmergencyResponsePoliciesMediator;
import ws.galrarex.gui.rb.app.mediator.PowerManagementPoliciesMediator;

public final class PolicySummaryMediator
extends TableOfContentsContentPaneMediator<GalraRexContentPaneMediatorInitParams> {
	public PolicySummaryMediator() {
		add(PowerManagementPoliciesMediator.class);
		add(DeviceFirmwarePoliciesMediator.class);
		add(DeviceSecurityPoliciesMediator.class);
		add(EmergencyResponsePoliciesMediator.class);
	}
}
