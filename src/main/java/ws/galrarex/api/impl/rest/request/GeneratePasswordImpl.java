/*
 * Holds the settings of a request to generate a password: authorization, a correlation id, a
 * compression flag and an optional length. Each accessor is synchronized on the instance, and
 * setters return this for chaining.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.GeneratePassword;

@SuppressWarnings("serial")
public final class GeneratePasswordImpl
	implements GeneratePassword
{
	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return m_authorization;
	}


	@Override
	public synchronized GeneratePassword setAuthorization( final RestRequestAuthorization value )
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
	public synchronized GeneratePassword setCorrelationId( final String value )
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
	public synchronized GeneratePassword setDisableResponseCompression( final boolean value )
	{
		m_disableResponseCompression = value;

		return this;
	}


	@Override
	public synchronized Integer getLength()
	{
		return m_length;
	}


	@Override
	public synchronized GeneratePassword setLength( final Integer value )
	{
		m_length = value;

		return this;
	}


	private RestRequestAuthorization m_authorization;
	private String m_correlationId;
	private boolean m_disableResponseCompression = false;
	/**
	 * A boxed Integer rather than an int, so the absence of a value can be told apart from 0.
	 */
	private Integer m_length;

	public static final int API_CHECKSUM = -104209052;
}
