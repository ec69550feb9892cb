/*
 * Pairs a default required-course record with a course for a screen. The getters and setters
 * synchronize on this object, the setters return this so they chain, and each field starts null.
 * Nothing here checks that the two values match, so callers must set both consistently.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.dao.organization.DefaultRequiredCourse;
import ws.galrarex.api.gui.DefaultRequiredCourseScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class DefaultRequiredCourseScreenBeanImpl extends BaseIdentifiable implements DefaultRequiredCourseScreenBean
{
	public static final int API_CHECKSUM = 759215116;

	public DefaultRequiredCourseScreenBeanImpl()
	{
		super(DefaultRequiredCourseScreenBean.class);
	}

	@Override
	public synchronized Course getCourse()
	{
		return m_course;
	}
	@Override
	public synchronized DefaultRequiredCourseScreenBean setCourse(Course value)
	{
		m_course = value;
		return this;
	}
	private Course m_course;

	@Override
	public synchronized DefaultRequiredCourse getRequiredCourse()
	{
		return m_requiredCourse;
	}
	@Override
	public synchronized DefaultRequiredCourseScreenBean setRequiredCourse(DefaultRequiredCourse value)
	{
		m_requiredCourse = value;
		return this;
	}
	private DefaultRequiredCourse m_requiredCourse;
}
