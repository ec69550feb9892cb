/*
 * Carries a correlation id, a password and a password hash as three independent strings behind
 * synchronized accessors, with each setter returning this for chaining. Nothing here checks that
 * the hash belongs to the password; each value is stored and returned exactly as passed, null
 * included.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.rest.response.GeneratePasswordResponse;

public final class GeneratePasswordResponseImpl
	implements GeneratePasswordResponse
{

	@Override
	public synchronized String getCorrelationId()
	{
		return this.m_correlationId;
	}

	@Override
	public synchronized GeneratePasswordResponse setCorrelationId(
		String value )
	{
		this.m_correlationId = value;
		return this;
	}

	@Override
	public synchronized String getPassword()
	{
		return this.m_password;
	}

	@Override
	public synchronized GeneratePasswordResponse setPassword( String value )
	{
		this.m_password = value;
		return this;
	}

	@Override
	public synchronized String getPasswordHash()
	{
		return this.m_passwordHash;
	}

	@Override
	public synchronized GeneratePasswordResponse setPasswordHash(String value)
	{
		this.m_passwordHash = value;
		return this;
	}

	private String m_correlationId;
	private String m_password;
	private String m_passwordHash;

	/** API Checksum */
	public static final int API_CHECKSUM = 1521405936;

}
