/*
 * Groups a completed-course record, a course and a user for a screen. Each of the three fields has
 * a synchronized getter and a setter that returns this, so a screen can fill all three in one
 * chained expression. The fields start null and are never checked against each other.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.organization.CompletedCourse;
import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.CompletedCourseScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class CompletedCourseScreenBeanImpl extends BaseIdentifiable implements CompletedCourseScreenBean
{
	public static final int API_CHECKSUM = 1616308613;

	public CompletedCourseScreenBeanImpl()
	{
		super(CompletedCourseScreenBean.class);
	}

	@Override
	public synchronized CompletedCourse getCompletedCourse()
	{
		return m_completedCourse;
	}
	@Override
	public synchronized CompletedCourseScreenBean setCompletedCourse(CompletedCourse value)
	{
		m_completedCourse = value;
		return this;
	}
	/**
	 * Another thread may read between chained setters and see a completed course with its course
	 * or user still unset.
	 */
	private CompletedCourse m_completedCourse;

	@Override
	public synchronized Course getCourse()
	{
		return m_course;
	}
	@Override
	public synchronized CompletedCourseScreenBean setCourse(Course value)
	{
		m_course = value;
		return this;
	}
	private Course m_course;

	@Override
	public synchronized User getUser()
	{
		return m_user;
	}
	@Override
	public synchronized CompletedCourseScreenBean setUser(User value)
	{
		m_user = value;
		return this;
	}
	private User m_user;
}
