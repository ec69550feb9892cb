/*
 * Holds one course entry for a user screen: the course, a completion time, a required flag and a
 * status, each read and written under the instance lock, with setters that return the bean for
 * chaining. The course object is stored and returned as the same reference, not copied.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.gui.UserCourseScreenBean;
import ws.galrarex.api.gui.UserCourseScreenBeanStatus;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class UserCourseScreenBeanImpl extends BaseIdentifiable implements UserCourseScreenBean
{
	/** Instantiate a new UserCourseScreenBeanImpl. */
	public UserCourseScreenBeanImpl()
	{
		super(UserCourseScreenBean.class);
	}

	@Override
	public synchronized Course getCourse() { return m_course; }
	@Override
	public synchronized UserCourseScreenBean setCourse(final Course value) { m_course = value; return this; }

	@Override
	public synchronized Long getDateCompleted() { return m_dateCompleted; }
	@Override
	public synchronized UserCourseScreenBean setDateCompleted(final Long value) { m_dateCompleted = value; return this; }

	@Override
	public synchronized boolean isRequired() { return m_required; }
	@Override
	public synchronized UserCourseScreenBean setRequired(final boolean value) { m_required = value; return this; }

	@Override
	public synchronized UserCourseScreenBeanStatus getStatus() { return m_status; }
	@Override
	public synchronized UserCourseScreenBean setStatus(final UserCourseScreenBeanStatus value) { m_status = value; return this; }

	private Course m_course;
	/**
	 * Boxed so it can be null, which a primitive long could not hold; callers that unbox it must
	 * check for null first.
	 */
	private Long m_dateCompleted;
	private boolean m_required;
	private UserCourseScreenBeanStatus m_status;

	/** A checksum identifying the API representation of this class. */
	public static final int API_CHECKSUM = 1339562784;
}
