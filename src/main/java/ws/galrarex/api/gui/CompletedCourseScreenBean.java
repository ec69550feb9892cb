/*
 * Screen-bean type that pairs a completed-course record, the backing property, with two related
 * beans, both reached from that same record: the course through courseId and the user through
 * userId. By default, rows sort on the record's dateRegistered, highest first.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.organization.CompletedCourse;
import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;
import ws.galrarex.util.bean.sort.SortDirection;

/**
 * The screen bean of a completed training course, with the course and the user that completed it.
 */
@DefaultSortSpecification({ @SortBy(direction = SortDirection.DESCENDING, value = { CompletedCourseScreenBean.COMPLETED_COURSE, "dateRegistered" }) })
public interface CompletedCourseScreenBean
	extends Identifiable
{
	String COMPLETED_COURSE = "completedCourse";
	String COURSE = "course";
	String USER = "user";

	@BackingBeanProperty
	CompletedCourse getCompletedCourse();
	CompletedCourseScreenBean setCompletedCourse ( CompletedCourse completedCourse );

	// Both paths start at the completedCourse property, so renaming getCompletedCourse means
	// changing COMPLETED_COURSE and both paths together.
	@AutoPopulateFrom(value = { COMPLETED_COURSE, "courseId" })
	Course getCourse();
	CompletedCourseScreenBean setCourse ( Course course );

	@AutoPopulateFrom(value = { COMPLETED_COURSE, "userId" })
	User getUser();
	CompletedCourseScreenBean setUser ( User user );
}
