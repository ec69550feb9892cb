/*
 * Wraps one AdministratorPermission result and a correlation id in a synchronized mutable bean
 * whose setters return this for chaining. The result is held by reference rather than copied, so
 * the getter returns the same object that was set, or null when nothing was.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.user.AdministratorPermission;
import ws.galrarex.api.rest.response.GetAdministratorPermissionResponse;

public final class GetAdministratorPermissionResponseImpl
	implements GetAdministratorPermissionResponse
{

	@Override
	public synchronized String getCorrelationId()
	{
		return this.m_correlationId;
	}

	@Override
	public synchronized GetAdministratorPermissionResponse setCorrelationId(
		String value )
	{
		this.m_correlationId = value;
		return this;
	}

	@Override
	public synchronized AdministratorPermission getResult()
	{
		return this.m_result;
	}

	@Override
	public synchronized GetAdministratorPermissionResponse setResult(
		AdministratorPermission value )
	{
		this.m_result = value;
		return this;
	}

	private String m_correlationId;
	private AdministratorPermission m_result;

	/** API Checksum */
	public static final int API_CHECKSUM = -2058907346;

}
