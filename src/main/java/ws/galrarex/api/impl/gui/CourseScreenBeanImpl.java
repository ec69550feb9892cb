/*
 * Holds a course and an organization for a screen. Synchronized accessors guard both fields on
 * this instance. The setters return this for chaining and accept null, and the pair is never
 * checked for consistency.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.CourseScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class CourseScreenBeanImpl extends BaseIdentifiable implements CourseScreenBean
{
	public static final int API_CHECKSUM = -1135019214;

	public CourseScreenBeanImpl()
	{
		super(CourseScreenBean.class);
	}

	@Override
	public synchronized Course getCourse()
	{
		return m_course;
	}
	@Override
	public synchronized CourseScreenBean setCourse(Course value)
	{
		m_course = value;
		return this;
	}
	private Course m_course;

	@Override
	public synchronized Organization getOrganization()
	{
		return m_organization;
	}
	@Override
	public synchronized CourseScreenBean setOrganization(Organization value)
	{
		m_organization = value;
		return this;
	}
	private Organization m_organization;
}
