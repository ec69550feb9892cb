/*
 * Mutable bean for an organization's device security policy: three permission flags, a device
 * authorization rotation interval in hours, and a name, description and organization id. Accessors
 * are synchronized on the instance, and setters return this for chaining.
 */
package ws.galrarex.api.impl.dao.organization;

import java.util.UUID;

import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Used to represent devices security policies.
 * 
 */
public final class DeviceSecurityPolicyImpl extends BaseIdentifiable implements DeviceSecurityPolicy
{
	/**
	 * Default constructor.
	 */
	public DeviceSecurityPolicyImpl()
		{ super(DeviceSecurityPolicy.class); }

	@Override
	public synchronized boolean isAllowAirplaneMode()
		{ return m_allowAirplaneMode; }
	@Override
	public synchronized DeviceSecurityPolicy setAllowAirplaneMode(boolean value)
		{ m_allowAirplaneMode = value; return this; }
	/**
	 * Defaults to true, as does demo mode, while power-off starts false, so a new policy reports
	 * the first two as allowed and power-off as not.
	 */
	private boolean m_allowAirplaneMode = true;

	@Override
	public synchronized boolean isAllowDemoMode()
		{ return m_allowDemoMode; }
	@Override
	public synchronized DeviceSecurityPolicy setAllowDemoMode(boolean value)
		{ m_allowDemoMode = value; return this; }
	private boolean m_allowDemoMode = true;

	@Override
	public synchronized boolean isAllowPowerOff()
		{ return m_allowPowerOff; }
	@Override
	public synchronized DeviceSecurityPolicy setAllowPowerOff(boolean value)
		{ m_allowPowerOff = value; return this; }
	private boolean m_allowPowerOff = false;

	@Override
	public synchronized String getDescription()
		{ return m_description; }
	@Override
	public synchronized DeviceSecurityPolicy setDescription(String value)
		{ m_description = value; return this; }
	private String m_description;

	@Override
	public synchronized int getDeviceAuthorizationRotationFrequencyInHours()
		{ return m_deviceAuthorizationRotationFrequencyInHours; }
	@Override
	public synchronized DeviceSecurityPolicy setDeviceAuthorizationRotationFrequencyInHours(int value)
		{ m_deviceAuthorizationRotationFrequencyInHours = value; return this; }
	/**
	 * Defaults to 168 hours, which is 7 days (7 x 24); the setter takes any int, including 0 or
	 * negatives, without checks.
	 */
	private int m_deviceAuthorizationRotationFrequencyInHours = 168;

	@Override
	public synchronized String getName()
		{ return m_name; }
	@Override
	public synchronized DeviceSecurityPolicy setName(String value)
		{ m_name = value; return this; }
	private String m_name;

	@Override
	public synchronized UUID getOrganizationId()
		{ return m_organizationId; }
	@Override
	public synchronized DeviceSecurityPolicy setOrganizationId(UUID value)
		{ m_organizationId = value; return this; }
	/**
	 * Null until set, as are the name and description.
	 */
	private UUID m_organizationId;

	public static final int API_CHECKSUM = 1863325327;
}
