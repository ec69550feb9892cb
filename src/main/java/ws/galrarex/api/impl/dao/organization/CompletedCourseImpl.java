/*
 * Mutable bean linking a user id to a course id with a registration time. Each field sits behind a
 * synchronized getter and a setter that returns this for chaining.
 */
package ws.galrarex.api.impl.dao.organization;

import java.util.UUID;

import ws.galrarex.api.dao.organization.CompletedCourse;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Used to represent completion of a course.
 */
public final class CompletedCourseImpl extends BaseIdentifiable implements CompletedCourse
{
	/**
	 * Default constructor.
	 */
	public CompletedCourseImpl()
		{ super(CompletedCourse.class); }

	@Override
	public synchronized UUID getCourseId()
		{ return m_courseId; }
	@Override
	public synchronized CompletedCourse setCourseId(UUID value)
		{ m_courseId = value; return this; }
	private UUID m_courseId;

	@Override
	public synchronized long getDateRegistered()
		{ return m_dateRegistered; }
	@Override
	public synchronized CompletedCourse setDateRegistered(long value)
		{ m_dateRegistered = value; return this; }
	/**
	 * Set to the construction time in epoch milliseconds, so an object that is never given a date
	 * still records when it was built.
	 */
	private long m_dateRegistered = System.currentTimeMillis();

	@Override
	public synchronized UUID getUserId()
		{ return m_userId; }
	@Override
	public synchronized CompletedCourse setUserId(UUID value)
		{ m_userId = value; return this; }
	private UUID m_userId;

	public static final int API_CHECKSUM = 1703830517;
}
