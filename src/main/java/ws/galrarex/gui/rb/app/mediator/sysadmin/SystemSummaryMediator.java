/*
 * Builds the system summary as a table-of-contents screen over four child mediators: EULAs, GUI
 * builds, GUI client statistics and notification failures. Each is registered by class.
 */
package ws.galrarex.gui.rb.app.mediator.sysadmin;

import ws.galrarex.gui.frmwrk.app.TableOfContentsContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.app.mediator.EulasMediator;
import ws.galrarex.gui.rb.app.mediator.GuiBuildsMediator;
import ws.galrarex.gui.rb.app.mediator.NotificationFailuresMediator;

/**
 * Mediator class for the system summary screen.
 */
public final class SystemSummaryMediator extends TableOfContentsContentPaneMediator<GalraRexContentPaneMediatorInitParams> {
	
	public SystemSummaryMediator() {
		
		// children in order
		add(EulasMediator.class);
		add(GuiBuildsMediator.class);
		// GuiClientStatisticsMediator comes from this same package, so it needs no import.
		add(GuiClientStatisticsMediator.class);
		add(NotificationFailuresMediator.class);
	}
}
