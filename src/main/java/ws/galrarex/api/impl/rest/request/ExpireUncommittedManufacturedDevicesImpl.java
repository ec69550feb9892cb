/*
 * Holds the parameters of a request to expire uncommitted manufactured devices: authorization, a
 * correlation id, a compression flag and a retention limit in hours. All accessors are
 * synchronized on the instance, and setters return this for chaining.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ExpireUncommittedManufacturedDevices;

@SuppressWarnings("serial")
public final class ExpireUncommittedManufacturedDevicesImpl
	implements ExpireUncommittedManufacturedDevices
{
	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return m_authorization;
	}


	@Override
	public synchronized ExpireUncommittedManufacturedDevices setAuthorization( final RestRequestAuthorization value )
	{
		m_authorization = value;

		return this;
	}


	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}


	@Override
	public synchronized ExpireUncommittedManufacturedDevices setCorrelationId( final String value )
	{
		m_correlationId = value;

		return this;
	}


	@Override
	public synchronized boolean isDisableResponseCompression()
	{
		return m_disableResponseCompression;
	}


	@Override
	public synchronized ExpireUncommittedManufacturedDevices setDisableResponseCompression( final boolean value )
	{
		m_disableResponseCompression = value;

		return this;
	}


	@Override
	public synchronized int getMaxHoursToRetain()
	{
		return m_maxHoursToRetain;
	}


	@Override
	public synchronized ExpireUncommittedManufacturedDevices setMaxHoursToRetain( final int value )
	{
		m_maxHoursToRetain = value;

		return this;
	}


	private RestRequestAuthorization m_authorization;
	private String m_correlationId;
	private boolean m_disableResponseCompression = false;
	/**
	 * Has no initializer, so the limit is 0 hours until setMaxHoursToRetain is called.
	 */
	private int m_maxHoursToRetain;

	public static final int API_CHECKSUM = 1797078159;
}
