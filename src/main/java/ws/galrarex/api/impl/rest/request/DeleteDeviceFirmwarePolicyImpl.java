/*
 * Holds the fields of a delete-device-firmware-policy request: an authorization, a correlation id
 * and a flag for disabling response compression, with no field naming the policy. Getters and
 * setters synchronize on the instance, and setters overwrite the field without checks and return
 * this so that calls can be chained.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.DeleteDeviceFirmwarePolicy;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class DeleteDeviceFirmwarePolicyImpl extends BaseIdentifiable implements DeleteDeviceFirmwarePolicy
{
	public DeleteDeviceFirmwarePolicyImpl()
	{
		// Hands the DeleteDeviceFirmwarePolicy interface type to BaseIdentifiable.
		super(DeleteDeviceFirmwarePolicy.class);
	}

	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return(m_authorization);
	}

	@Override
	public synchronized DeleteDeviceFirmwarePolicy setAuthorization(RestRequestAuthorization value)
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
	public synchronized DeleteDeviceFirmwarePolicy setCorrelationId(String value)
	{
		m_correlationId = value;
		return(this);
	}


	@Override
	public synchronized boolean isDisableResponseCompression()
	{
		return(m_disableResponseCompression);
	}

	@Override
	public synchronized DeleteDeviceFirmwarePolicy setDisableResponseCompression(boolean value)
	{
		m_disableResponseCompression = value;
		return(this);
	}


	private RestRequestAuthorization m_authorization;
	private String m_correlationId;
	/**
	 * This flag is false until it is set, and the two object fields start null.
	 */
	private boolean m_disableResponseCompression = false;

	/**
	 * It has the same value as the constants in the other delete request classes and is not read
	 * in this class.
	 */
	public static final int API_CHECKSUM = 1808719014;
}
