/*
 * Mutable bean for an organization's device firmware policy: name, description, owning
 * organization, two release lifecycle settings, an early-adoption percentage, a log level and a
 * defer flag. Setters return this for chaining, and every accessor is synchronized on the
 * instance, so each single read or write is atomic and visible across threads.
 */
package ws.galrarex.api.impl.dao.organization;

import java.util.UUID;

import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.dao.organization.shared.DeviceLogLevel;
import ws.galrarex.api.dao.shared.ReleaseLifecycleType;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Used to manage device firmware policies.
 * 
 */
public final class DeviceFirmwarePolicyImpl extends BaseIdentifiable implements DeviceFirmwarePolicy
{
	/**
	 * Default constructor.
	 */
	public DeviceFirmwarePolicyImpl()
		{ super(DeviceFirmwarePolicy.class); }

	@Override
	public synchronized boolean isDeferUpdates()
		{ return m_deferUpdates; }
	@Override
	public synchronized DeviceFirmwarePolicy setDeferUpdates(boolean value)
		{ m_deferUpdates = value; return this; }
	/**
	 * Starts false, the same as the Java default for a boolean field; the initializer only makes
	 * that explicit.
	 */
	private boolean m_deferUpdates = false;

	@Override
	public synchronized String getDescription()
		{ return m_description; }
	@Override
	public synchronized DeviceFirmwarePolicy setDescription(String value)
		{ m_description = value; return this; }
	private String m_description;

	@Override
	public synchronized ReleaseLifecycleType getEarlyAdoptionLifecycle()
		{ return m_earlyAdoptionLifecycle; }
	@Override
	public synchronized DeviceFirmwarePolicy setEarlyAdoptionLifecycle(ReleaseLifecycleType value)
		{ m_earlyAdoptionLifecycle = value; return this; }
	/**
	 * Null until set and separate from the main lifecycle; nothing here ties the two together or
	 * orders them.
	 */
	private ReleaseLifecycleType m_earlyAdoptionLifecycle;

	@Override
	public synchronized int getEarlyAdoptionPercent()
		{ return m_earlyAdoptionPercent; }
	@Override
	public synchronized DeviceFirmwarePolicy setEarlyAdoptionPercent(int value)
		{ m_earlyAdoptionPercent = value; return this; }
	/**
	 * Defaults to 0; the setter accepts any int, so values below 0 or above 100 pass through
	 * unchanged.
	 */
	private int m_earlyAdoptionPercent;

	@Override
	public synchronized ReleaseLifecycleType getLifecycle()
		{ return m_lifecycle; }
	@Override
	public synchronized DeviceFirmwarePolicy setLifecycle(ReleaseLifecycleType value)
		{ m_lifecycle = value; return this; }
	private ReleaseLifecycleType m_lifecycle;

	@Override
	public synchronized DeviceLogLevel getLogLevel()
		{ return m_logLevel; }
	@Override
	public synchronized DeviceFirmwarePolicy setLogLevel(DeviceLogLevel value)
		{ m_logLevel = value; return this; }
	/**
	 * The only field with a non-null enum default; a fresh policy reports INFO until another level
	 * is set.
	 */
	private DeviceLogLevel m_logLevel = DeviceLogLevel.INFO;

	@Override
	public synchronized String getName()
		{ return m_name; }
	@Override
	public synchronized DeviceFirmwarePolicy setName(String value)
		{ m_name = value; return this; }
	private String m_name;

	@Override
	public synchronized UUID getOrganizationId()
		{ return m_organizationId; }
	@Override
	public synchronized DeviceFirmwarePolicy setOrganizationId(UUID value)
		{ m_organizationId = value; return this; }
	private UUID m_organizationId;

	public static final int API_CHECKSUM = -1440294839;
}
