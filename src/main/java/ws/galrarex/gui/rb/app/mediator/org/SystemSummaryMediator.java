/*
 * Table-of-contents screen whose single entry, registered in the constructor, is the notification
 * failures mediator class.
 */
package ws.galrarex.gui.rb.app.mediator.org;

import ws.galrarex.gui.frmwrk.app.TableOfContentsContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.app.mediator.NotificationFailuresMediator;

public final class SystemSummaryMediator
extends TableOfContentsContentPaneMediator<GalraRexContentPaneMediatorInitParams> {
	public SystemSummaryMediator() {
		add(NotificationFailuresMediator.class);
	}
}
