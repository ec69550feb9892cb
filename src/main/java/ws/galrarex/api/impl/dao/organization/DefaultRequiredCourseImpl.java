/*
 * Mutable bean pairing a course id with an organization permission type. Accessors are
 * synchronized, and setters return this for chaining.
 */
package ws.galrarex.api.impl.dao.organization;

import java.util.UUID;

import ws.galrarex.api.dao.organization.DefaultRequiredCourse;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Used to represent a course required by default for a permission.
 * 
 */
public final class DefaultRequiredCourseImpl extends BaseIdentifiable implements DefaultRequiredCourse
{
	/**
	 * Default constructor.
	 */
	public DefaultRequiredCourseImpl()
		{ super(DefaultRequiredCourse.class); }

	@Override
	public synchronized UUID getCourseId()
		{ return m_courseId; }
	@Override
	public synchronized DefaultRequiredCourse setCourseId(UUID value)
		{ m_courseId = value; return this; }
	/**
	 * Null until set, like every reference field in this class.
	 */
	private UUID m_courseId;

	@Override
	public synchronized OrganizationPermissionType getRequiredPermission()
		{ return m_requiredPermission; }
	@Override
	public synchronized DefaultRequiredCourse setRequiredPermission(OrganizationPermissionType value)
		{ m_requiredPermission = value; return this; }
	/**
	 * Null until set; the setter takes any enum constant or null without checking it against the
	 * course.
	 */
	private OrganizationPermissionType m_requiredPermission;

	public static final int API_CHECKSUM = 754675803;
}
