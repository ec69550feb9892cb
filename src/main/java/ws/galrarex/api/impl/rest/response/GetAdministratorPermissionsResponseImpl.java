/*
 * Holds an array of AdministratorPermission results with a result count and a correlation id
 * behind synchronized accessors, each setter returning this. The count and the array are set
 * independently, so the count may differ from the array length; nothing in this class derives one
 * from the other.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.user.AdministratorPermission;
import ws.galrarex.api.rest.response.GetAdministratorPermissionsResponse;

public final class GetAdministratorPermissionsResponseImpl
	implements GetAdministratorPermissionsResponse
{

	@Override
	public synchronized String getCorrelationId()
	{
		return this.m_correlationId;
	}

	@Override
	public synchronized GetAdministratorPermissionsResponse
		setCorrelationId(
			String value )
	{
		this.m_correlationId = value;
		return this;
	}

	/**
	 * Boxed Integer that stays null until setResultCount runs.
	 */
	@Override
	public synchronized Integer getResultCount()
	{
		return this.m_resultCount;
	}

	@Override
	public synchronized GetAdministratorPermissionsResponse setResultCount(
		Integer value )
	{
		this.m_resultCount = value;
		return this;
	}

	/**
	 * Hands back a shallow copy, so the caller can reorder or overwrite slots without affecting
	 * this object; the elements themselves are shared.
	 */
	@Override
	public synchronized AdministratorPermission[ ] getResults()
	{
		return ( (null == this.m_results) ? null :
			(AdministratorPermission[ ]) this.m_results.clone() );
	}

	/**
	 * Stores a copy of a non-null array and null as null, so the caller keeps no reference to the
	 * stored array.
	 */
	@Override
	public synchronized GetAdministratorPermissionsResponse setResults(
		AdministratorPermission[ ] value )
	{
		this.m_results = ( (null == value) ? null :
			(AdministratorPermission[ ]) value.clone() );
		return this;
	}

	private String m_correlationId;
	private Integer m_resultCount;
	private AdministratorPermission[ ] m_results;

	/** API Checksum */
	public static final int API_CHECKSUM = 153052163;

}
