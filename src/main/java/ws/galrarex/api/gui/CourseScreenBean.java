package ws.galrarex.api.gui;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * The screen bean of a training course, with the organization it belongs to (none for a global course).
 */
@DefaultSortSpecification({ @SortBy({ CourseScreenBean.COURSE, "name" }) })
public interface CourseScreenBean
	extends Identifiable
{
	String COURSE = "course";
	String ORGANIZATION = "organization";

	@BackingBeanProperty
	Course getCourse();
	CourseScreenBean setCourse ( Course course );

	@AutoPopulateFrom(value = { COURSE, "organizationId" })
	Organization getOrganization();
	CourseScreenBean setOrganization ( Organization organization );
}
