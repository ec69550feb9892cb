/*
 * Holds the fields of a delegate-device request: an authorization, a correlation id and a
 * compression flag, with no device-specific field. Every accessor is synchronized on the instance,
 * and every setter returns this so that calls can be chained.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.DelegateDevice;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class DelegateDeviceImpl extends BaseIdentifiable implements DelegateDevice
{
	public DelegateDeviceImpl()
	{
		// Registers the DelegateDevice interface type with BaseIdentifiable.
		super(DelegateDevice.class);
	}

	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return(m_authorization);
	}

	@Override
	public synchronized DelegateDevice setAuthorization(RestRequestAuthorization value)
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
	public synchronized DelegateDevice setCorrelationId(String value)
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
	public synchronized DelegateDevice setDisableResponseCompression(boolean value)
	{
		m_disableResponseCompression = value;
		return(this);
	}

	
	private RestRequestAuthorization m_authorization;
	private String m_correlationId;
	/**
	 * This flag is false by default, and the two object fields stay null until they are set.
	 */
	private boolean m_disableResponseCompression = false;

	/**
	 * Not read by this class.
	 */
	public static final int API_CHECKSUM = 1808719014;
}
