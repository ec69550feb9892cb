/*
 * Holds the fields of a call-home reply as a mutable bean behind the CallHomeResponse interface.
 * Every accessor is synchronized on the instance, so a value written by a setter in one thread is
 * seen by a getter in another, and each setter returns this so calls can be chained. The three
 * array fields are copied both on the way in and on the way out, while every other field is stored
 * and returned as the same reference. No field is derived from another; each setter overwrites one
 * value and leaves the rest as they were.
 */
package ws.galrarex.api.impl.rest.response;

import java.util.UUID;

import ws.galrarex.api.dao.organization.shared.DeviceLogLevel;
import ws.galrarex.api.rest.response.CallHomeResponse;

public final class CallHomeResponseImpl
	implements CallHomeResponse
{

	/**
	 * Returns a new copy of the array, so writing into the returned array leaves this object's
	 * array unchanged; the copy is shallow, but UUID instances are immutable. A null field is
	 * returned as null, not as an empty array.
	 */
	@Override
	public synchronized UUID[] getActionMessages()
	{
		return ( (null == this.m_actionMessages) ? null :
			(UUID[]) this.m_actionMessages.clone() );
	}

	/**
	 * Clones the caller's array, so later edits to that array do not reach this object; a null
	 * argument sets the field to null rather than to an empty array.
	 */
	@Override
	public synchronized CallHomeResponse setActionMessages( UUID[] value )
	{
		this.m_actionMessages = ( (null == value) ? null :
			(UUID[]) value.clone() );
		return this;
	}

	@Override
	public synchronized boolean isAllowSelfAssignment()
	{
		return this.m_allowSelfAssignment;
	}

	@Override
	public synchronized CallHomeResponse setAllowSelfAssignment( boolean value )
	{
		this.m_allowSelfAssignment = value;
		return this;
	}

	/**
	 * Shallow copy as with the UUID arrays; the String elements are shared, and Strings cannot
	 * change.
	 */
	@Override
	public synchronized String[] getArrayDebugModules()
	{
		return ( (null == this.m_arrayDebugModules) ? null :
			(String[]) this.m_arrayDebugModules.clone() );
	}

	@Override
	public synchronized CallHomeResponse setArrayDebugModules( String[] value )
	{
		this.m_arrayDebugModules = ( (null == value) ? null :
			(String[]) value.clone() );
		return this;
	}

	/**
	 * Boxed Boolean with three states: null until set, then true or false; unboxing a null result
	 * into a boolean throws NullPointerException.
	 */
	@Override
	public synchronized Boolean getAuthorizationRotationRequired()
	{
		return this.m_authorizationRotationRequired;
	}

	@Override
	public synchronized CallHomeResponse setAuthorizationRotationRequired(
		Boolean value )
	{
		this.m_authorizationRotationRequired = value;
		return this;
	}

	@Override
	public synchronized String getCorrelationId()
	{
		return this.m_correlationId;
	}

	@Override
	public synchronized CallHomeResponse setCorrelationId( String value )
	{
		this.m_correlationId = value;
		return this;
	}

	@Override
	public synchronized String getDebugModules()
	{
		return this.m_debugModules;
	}

	@Override
	public synchronized CallHomeResponse setDebugModules( String value )
	{
		this.m_debugModules = value;
		return this;
	}

	@Override
	public synchronized UUID getEmergencyId()
	{
		return this.m_emergencyId;
	}

	@Override
	public synchronized CallHomeResponse setEmergencyId( UUID value )
	{
		this.m_emergencyId = value;
		return this;
	}

	@Override
	public synchronized UUID getEmergencyResponsePolicyId()
	{
		return this.m_emergencyResponsePolicyId;
	}

	@Override
	public synchronized CallHomeResponse setEmergencyResponsePolicyId(
		UUID value )
	{
		this.m_emergencyResponsePolicyId = value;
		return this;
	}

	/**
	 * Primitive long, so it reads 0 until setGenNum is called; there is no separate unset value.
	 */
	@Override
	public synchronized long getGenNum()
	{
		return this.m_genNum;
	}

	@Override
	public synchronized CallHomeResponse setGenNum( long value )
	{
		this.m_genNum = value;
		return this;
	}

	@Override
	public synchronized boolean isGpsCallHomeRequired()
	{
		return this.m_gpsCallHomeRequired;
	}

	@Override
	public synchronized CallHomeResponse setGpsCallHomeRequired( boolean value )
	{
		this.m_gpsCallHomeRequired = value;
		return this;
	}

	/**
	 * Boxed Integer that is null until set, unlike the primitive fields, so 0 and never-set can be
	 * told apart.
	 */
	@Override
	public synchronized Integer getLogCallHomeRequired()
	{
		return this.m_logCallHomeRequired;
	}

	@Override
	public synchronized CallHomeResponse setLogCallHomeRequired( Integer value )
	{
		this.m_logCallHomeRequired = value;
		return this;
	}

	@Override
	public synchronized DeviceLogLevel getLogLevel()
	{
		return this.m_logLevel;
	}

	@Override
	public synchronized CallHomeResponse setLogLevel( DeviceLogLevel value )
	{
		this.m_logLevel = value;
		return this;
	}

	@Override
	public synchronized String getName()
	{
		return this.m_name;
	}

	@Override
	public synchronized CallHomeResponse setName( String value )
	{
		this.m_name = value;
		return this;
	}

	@Override
	public synchronized UUID getPowerManagementPolicyId()
	{
		return this.m_powerManagementPolicyId;
	}

	@Override
	public synchronized CallHomeResponse setPowerManagementPolicyId(UUID value)
	{
		this.m_powerManagementPolicyId = value;
		return this;
	}

	/**
	 * Same copy-on-read rule as getActionMessages: callers get their own array.
	 */
	@Override
	public synchronized UUID[] getRecentlyClosedEmergencyIds()
	{
		return ( (null == this.m_recentlyClosedEmergencyIds) ? null :
			(UUID[]) this.m_recentlyClosedEmergencyIds.clone() );
	}

	/**
	 * Copies a non-null array and keeps null as null, so the stored array is never shared with the
	 * caller.
	 */
	@Override
	public synchronized CallHomeResponse setRecentlyClosedEmergencyIds(
		UUID[] value )
	{
		this.m_recentlyClosedEmergencyIds = ( (null == value) ? null :
			(UUID[]) value.clone() );
		return this;
	}

	@Override
	public synchronized UUID getRequiredFirmwareUpgrade()
	{
		return this.m_requiredFirmwareUpgrade;
	}

	@Override
	public synchronized CallHomeResponse setRequiredFirmwareUpgrade(
		UUID value )
	{
		this.m_requiredFirmwareUpgrade = value;
		return this;
	}

	@Override
	public synchronized UUID getSecurityPolicyId()
	{
		return this.m_securityPolicyId;
	}

	@Override
	public synchronized CallHomeResponse setSecurityPolicyId( UUID value )
	{
		this.m_securityPolicyId = value;
		return this;
	}

	@Override
	public synchronized UUID getUserId()
	{
		return this.m_userId;
	}

	@Override
	public synchronized CallHomeResponse setUserId( UUID value )
	{
		this.m_userId = value;
		return this;
	}

	/**
	 * The array fields are only assigned from clones and only handed out as clones, so no
	 * reference to them leaves this object.
	 */
	private UUID[] m_actionMessages;
	/**
	 * The initializer matches the default for a boolean field; the value is false until the setter
	 * runs.
	 */
	private boolean m_allowSelfAssignment = false;
	private String[] m_arrayDebugModules;
	private Boolean m_authorizationRotationRequired;
	private String m_correlationId;
	private String m_debugModules;
	private UUID m_emergencyId;
	private UUID m_emergencyResponsePolicyId;
	/**
	 * Starts at 0 because it is a primitive with no initializer.
	 */
	private long m_genNum;
	private boolean m_gpsCallHomeRequired = false;
	private Integer m_logCallHomeRequired;
	private DeviceLogLevel m_logLevel;
	private String m_name;
	private UUID m_powerManagementPolicyId;
	private UUID[] m_recentlyClosedEmergencyIds;
	private UUID m_requiredFirmwareUpgrade;
	private UUID m_securityPolicyId;
	private UUID m_userId;

	/** API Checksum */
	public static final int API_CHECKSUM = -422356065;

}
