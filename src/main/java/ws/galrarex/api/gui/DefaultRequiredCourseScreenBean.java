/*
 * Screen-bean type that pairs a default-required-course record, the backing property, with the
 * course reached through its courseId.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.dao.organization.DefaultRequiredCourse;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * The screen bean of a training course every organization requires, with the course itself.
 */
@DefaultSortSpecification({ @SortBy({ DefaultRequiredCourseScreenBean.COURSE, "name" }) })
public interface DefaultRequiredCourseScreenBean
	extends Identifiable
{
	String REQUIRED_COURSE = "requiredCourse";
	String COURSE = "course";

	@BackingBeanProperty
	DefaultRequiredCourse getRequiredCourse();
	DefaultRequiredCourseScreenBean setRequiredCourse ( DefaultRequiredCourse requiredCourse );

	// The path starts at the requiredCourse property, so renaming getRequiredCourse means changing
	// REQUIRED_COURSE and this path together.
	@AutoPopulateFrom(value = { REQUIRED_COURSE, "courseId" })
	Course getCourse();
	DefaultRequiredCourseScreenBean setCourse ( Course course );
}
