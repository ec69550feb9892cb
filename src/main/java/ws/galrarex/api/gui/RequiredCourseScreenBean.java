/*
 * Screen row model wrapping a RequiredCourse, with the Course and Organization it names each
 * reached by a path from its id fields; setters return the bean for chaining.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.RequiredCourse;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Default sort lists organization name first, then course name.
 */
@DefaultSortSpecification({ @SortBy({ RequiredCourseScreenBean.ORGANIZATION, "name" }), @SortBy({ RequiredCourseScreenBean.COURSE, "name" }) })
public interface RequiredCourseScreenBean
	extends Identifiable
{
	String REQUIRED_COURSE = "requiredCourse";
	String COURSE = "course";
	String ORGANIZATION = "organization";

	@BackingBeanProperty
	RequiredCourse getRequiredCourse();
	RequiredCourseScreenBean setRequiredCourse ( RequiredCourse requiredCourse );

	// Both paths start at REQUIRED_COURSE, whose value must match the getRequiredCourse property
	// name.
	@AutoPopulateFrom(value = { REQUIRED_COURSE, "courseId" })
	Course getCourse();
	RequiredCourseScreenBean setCourse ( Course course );

	@AutoPopulateFrom(value = { REQUIRED_COURSE, "organizationId" })
	Organization getOrganization();
	RequiredCourseScreenBean setOrganization ( Organization organization );
}
