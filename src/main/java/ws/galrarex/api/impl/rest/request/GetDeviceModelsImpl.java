/*
 * Mutable request object for fetching a list of device models. Besides authorization, correlation
 * id and the compression flag, it carries filters, a sort order, offset, limit and two flags.
 * Every accessor is synchronized on the instance, and setters return this. The two array
 * properties are copied on the way in and out, while the other fields are stored as given.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeansFilter;
import ws.galrarex.api.rest.frmwrk.request.GetBeansSortSpecification;
import ws.galrarex.api.rest.request.GetDeviceModels;

/**
 * Implementation of the {@link GetDeviceModels} request: gets the beans that match the filters.
 */
public final class GetDeviceModelsImpl
	implements GetDeviceModels
{
	@Override
	public synchronized boolean isAny()
	{
		return( m_any );
	}

	@Override
	public synchronized GetDeviceModels setAny( boolean value )
	{
		m_any = value;
		return( this );
	}
	
	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return( m_authorization );
	}

	@Override
	public synchronized GetDeviceModels setAuthorization( RestRequestAuthorization value )
	{
		m_authorization = value;
		return( this );
	}

	@Override
	public synchronized boolean isComputeResultCount()
	{
		return( m_computeResultCount );
	}

	@Override
	public synchronized GetDeviceModels setComputeResultCount( boolean value )
	{
		m_computeResultCount = value;
		return( this );
	}

	@Override
	public synchronized String getCorrelationId()
	{
		return( m_correlationId );
	}

	@Override
	public synchronized GetDeviceModels setCorrelationId( String value )
	{
		m_correlationId = value;
		return( this );
	}

	@Override
	public synchronized boolean isDisableResponseCompression()
	{
		return( m_disableResponseCompression );
	}

	@Override
	public synchronized GetDeviceModels setDisableResponseCompression( boolean value )
	{
		m_disableResponseCompression = value;
		return( this );
	}

	@Override
	public synchronized GetBeansFilter[] getFilters()
	{
		// Returns a fresh copy on each call, so a caller who changes the returned array does not
		// change the request. The clone is shallow, so the filter objects themselves are shared.
		return( null == m_filters ? null : (GetBeansFilter[]) m_filters.clone() );
	}

	@Override
	public synchronized GetDeviceModels setFilters( GetBeansFilter[] value )
	{
		// Copies the caller's array: after setFilters(a), assigning a[0] changes nothing here.
		// Null is kept as null rather than turned into an empty array.
		m_filters = ( null == value ? null : (GetBeansFilter[]) value.clone() );
		return( this );
	}

	@Override
	public synchronized int getLimit()
	{
		return( m_limit );
	}

	/**
	 * Stores any int as given, zero or negative included; nothing in this class checks the range.
	 */
	@Override
	public synchronized GetDeviceModels setLimit( int value )
	{
		m_limit = value;
		return( this );
	}

	@Override
	public synchronized int getOffset()
	{
		return( m_offset );
	}

	@Override
	public synchronized GetDeviceModels setOffset( int value )
	{
		m_offset = value;
		return( this );
	}

	@Override
	public synchronized GetBeansSortSpecification[] getSortOrder()
	{
		// Same copy rules as the filters: a fresh shallow copy per call, and null stays null.
		return( null == m_sortOrder ? null : (GetBeansSortSpecification[]) m_sortOrder.clone() );
	}

	@Override
	public synchronized GetDeviceModels setSortOrder( GetBeansSortSpecification[] value )
	{
		// The array is copied but its sort specifications are shared with the caller.
		m_sortOrder = ( null == value ? null : (GetBeansSortSpecification[]) value.clone() );
		return( this );
	}

// Members
	private boolean m_any = false;
	private RestRequestAuthorization m_authorization;
	private boolean m_computeResultCount = false;
	private String m_correlationId;
	private boolean m_disableResponseCompression = false;
	private GetBeansFilter[] m_filters;
	/**
	 * A request that never calls setLimit carries 1000, and the offset stays 0 unless set.
	 */
	private int m_limit = 1000;
	private int m_offset = 0;
	private GetBeansSortSpecification[] m_sortOrder;

// Constants
	public static final int API_CHECKSUM = -1599635364;
}
