/*
 * Holds the reply to a ping: a correlation id and the server's BuildInfo. Both are read and
 * written through synchronized accessors, and each setter returns this for chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.lang.BuildInfo;
import ws.galrarex.api.rest.response.PingResponse;

public final class PingResponseImpl implements PingResponse
{
	// -------------------------------------------------------------------------------------------
	// FIELDS
	// -------------------------------------------------------------------------------------------

	private String m_correlationId;
	/**
	 * The BuildInfo is stored by reference, so the instance passed to setServerBuildConfig is the
	 * one later returned.
	 */
	private BuildInfo m_serverBuildConfig;
	
	public static final int API_CHECKSUM = 1802478573;
	
	// -------------------------------------------------------------------------------------------
	// METHODS
	// -------------------------------------------------------------------------------------------

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}

	@Override
	public synchronized PingResponse setCorrelationId(final String value)
	{
		m_correlationId = value;
		return this;
	}
	
	@Override
	public synchronized BuildInfo getServerBuildConfig()
	{
		// Null until a BuildInfo has been set.
		return m_serverBuildConfig;
	}

	@Override
	public synchronized PingResponse setServerBuildConfig(final BuildInfo value)
	{
		// Replaces any earlier value; no copy of the BuildInfo is made.
		m_serverBuildConfig = value;
		return this;
	}
}
