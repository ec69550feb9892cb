/*
 * Table-of-contents screen for training, registering three child mediator classes in its
 * constructor: all courses, required courses, then completed courses, in that call order.
 */
package ws.galrarex.gui.rb.app.mediator.org;

import ws.galrarex.gui.frmwrk.app.TableOfContentsContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.app.mediator.CompletedCoursesMediator;
import ws.galrarex.gui.rb.app.mediator.CoursesMediator;
import ws.galrarex.gui.rb.app.mediator.RequiredCoursesMediator;

public final class TrainingSummaryMediator
extends TableOfContentsContentPaneMediator<GalraRexContentPaneMediatorInitParams> {
	public TrainingSummaryMediator() {
		add(CoursesMediator.class);
		add(RequiredCoursesMediator.class);
		add(CompletedCoursesMediator.class);
	}
}
