/*
 * Describes one course row on a user's screen: the course, its completion status, whether it is
 * required, and when it was completed. By default, rows are sorted by status and then by the
 * course's name.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

@DefaultSortSpecification({
	@SortBy(UserCourseScreenBean.STATUS),
	@SortBy({UserCourseScreenBean.COURSE, "name"})
})
public interface UserCourseScreenBean extends Identifiable
{
	// Property-name constants; COURSE and STATUS are also used as paths in the default sort above.
	final String COURSE = "course";
	final String STATUS = "status";
	final String REQUIRED = "required";
	final String DATE_COMPLETED = "dateCompleted";
	
	Course getCourse();
	UserCourseScreenBean setCourse(Course course);
	
	UserCourseScreenBeanStatus getStatus();
	UserCourseScreenBean setStatus(UserCourseScreenBeanStatus status);
	
	boolean isRequired();
	UserCourseScreenBean setRequired(boolean required);
	
	// Boxed Long, so unlike the required flag it can be null.
	Long getDateCompleted();
	UserCourseScreenBean setDateCompleted(Long dateCompleted);
}
