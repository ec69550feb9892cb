/*
 * Holds the fields of a create-required-course request: authorization, correlation id, course id,
 * organization id, required permission and a response-compression flag. Every getter and setter is
 * synchronized on the instance, so a value written by one thread is seen by a later read on
 * another thread. Setters store the reference exactly as passed, with no check for null or
 * validity, and return this so that calls can be chained.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CreateRequiredCourse;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class CreateRequiredCourseImpl extends BaseIdentifiable implements CreateRequiredCourse
{
	public CreateRequiredCourseImpl()
	{
		// Passes the CreateRequiredCourse interface type to BaseIdentifiable, rather than this
		// concrete class.
		super(CreateRequiredCourse.class);
	}

	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return(m_authorization);
	}

	@Override
	public synchronized CreateRequiredCourse setAuthorization(RestRequestAuthorization value)
	{
		m_authorization = value;
		return(this);
	}

	@Override
	public synchronized String getCorrelationId()
	{
		return(m_correlationId);
	}

	@Override
	public synchronized CreateRequiredCourse setCorrelationId(String value)
	{
		m_correlationId = value;
		return(this);
	}


	@Override
	public synchronized UUID getCourseId()
	{
		return(m_courseId);
	}

	@Override
	public synchronized CreateRequiredCourse setCourseId(UUID value)
	{
		m_courseId = value;
		return(this);
	}


	@Override
	public synchronized boolean isDisableResponseCompression()
	{
		return(m_disableResponseCompression);
	}

	@Override
	public synchronized CreateRequiredCourse setDisableResponseCompression(boolean value)
	{
		m_disableResponseCompression = value;
		return(this);
	}

	@Override
	public synchronized UUID getOrganizationId()
	{
		return(m_organizationId);
	}

	@Override
	public synchronized CreateRequiredCourse setOrganizationId(UUID value)
	{
		m_organizationId = value;
		return(this);
	}

	@Override
	public synchronized OrganizationPermissionType getRequiredPermission()
	{
		return(m_requiredPermission);
	}

	@Override
	public synchronized CreateRequiredCourse setRequiredPermission(OrganizationPermissionType value)
	{
		m_requiredPermission = value;
		return(this);
	}

	private RestRequestAuthorization m_authorization;
	private String m_correlationId;
	private UUID m_courseId;
	/**
	 * This flag stays false unless setDisableResponseCompression(true) is called, while every
	 * object field below stays null until its setter runs.
	 */
	private boolean m_disableResponseCompression = false;
	private UUID m_organizationId;
	private OrganizationPermissionType m_requiredPermission;

	/**
	 * A fixed per-class constant that no code in this class reads.
	 */
	public static final int API_CHECKSUM = -619129898;
}
