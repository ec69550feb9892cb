/*
 * Builds the training summary as a table-of-contents screen over four child mediators: courses,
 * default required courses, required courses and completed courses. Each is registered by class.
 */
package ws.galrarex.gui.rb.app.mediator.sysadmin;

import ws.galrarex.gui.frmwrk.app.TableOfContentsContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.app.mediator.CompletedCoursesMediator;
import ws.galrarex.gui.rb.app.mediator.CoursesMediator;
import ws.galrarex.gui.rb.app.mediator.RequiredCoursesMediator;

/**
 * Mediator class for the training summary screen.
 */
public final class TrainingSummaryMediator extends TableOfContentsContentPaneMediator<GalraRexContentPaneMediatorInitParams> {
	
	public TrainingSummaryMediator() {
		
		// children in order
		add(CoursesMediator.class);
		// DefaultRequiredCoursesMediator comes from this same package, so it needs no import.
		add(DefaultRequiredCoursesMediator.class);
		add(RequiredCoursesMediator.class);
		add(CompletedCoursesMediator.class);
	}
}
