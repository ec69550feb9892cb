/*
 * Mutable bean describing a course: name, description, URL, owning organization id and
 * registration time. Each setter stores its argument without checks, null included, and returns
 * this so calls can be chained; every accessor is synchronized on the instance.
 */
package ws.galrarex.api.impl.dao.organization;

import java.util.UUID;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Used to represent a defined course.
 */
public final class CourseImpl extends BaseIdentifiable implements Course
{
	/**
	 * Default constructor.
	 */
	public CourseImpl()
		{ super(Course.class); }

	@Override
	public synchronized long getDateRegistered()
		{ return m_dateRegistered; }
	@Override
	public synchronized Course setDateRegistered(long value)
		{ m_dateRegistered = value; return this; }
	/**
	 * Initialized from the clock at construction, in milliseconds since the epoch.
	 */
	private long m_dateRegistered = System.currentTimeMillis();

	@Override
	public synchronized String getDescription()
		{ return m_description; }
	@Override
	public synchronized Course setDescription(String value)
		{ m_description = value; return this; }
	private String m_description;

	@Override
	public synchronized String getName()
		{ return m_name; }
	@Override
	public synchronized Course setName(String value)
		{ m_name = value; return this; }
	private String m_name;

	@Override
	public synchronized UUID getOrganizationId()
		{ return m_organizationId; }
	@Override
	public synchronized Course setOrganizationId(UUID value)
		{ m_organizationId = value; return this; }
	private UUID m_organizationId;

	@Override
	public synchronized String getUrl()
		{ return m_url; }
	@Override
	public synchronized Course setUrl(String value)
		{ m_url = value; return this; }
	/**
	 * Held as a plain string; nothing here parses or validates it as a URL.
	 */
	private String m_url;

	public static final int API_CHECKSUM = 697361207;
}
