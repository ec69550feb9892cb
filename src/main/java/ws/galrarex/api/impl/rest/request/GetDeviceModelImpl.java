/*
 * Mutable request object for fetching one device model. It holds the caller's authorization, a
 * correlation id, a response-compression flag and a single filter. Every accessor is synchronized
 * on the instance, so values cross threads, and setters return this so calls can be chained.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.GetDeviceModel;

/**
 * Implementation of the {@link GetDeviceModel} request: gets the bean that matches the filter.
 */
public final class GetDeviceModelImpl
	implements GetDeviceModel
{
	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return( m_authorization );
	}

	@Override
	public synchronized GetDeviceModel setAuthorization( RestRequestAuthorization value )
	{
		m_authorization = value;
		return( this );
	}

	@Override
	public synchronized String getCorrelationId()
	{
		return( m_correlationId );
	}

	@Override
	public synchronized GetDeviceModel setCorrelationId( String value )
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
	public synchronized GetDeviceModel setDisableResponseCompression( boolean value )
	{
		m_disableResponseCompression = value;
		return( this );
	}

	/**
	 * Returns the stored filter itself, not a copy, so changes made to that object after setFilter
	 * show through here.
	 */
	@Override
	public synchronized GetBeanFilter getFilter()
	{
		return( m_filter );
	}

	@Override
	synchronized public GetDeviceModel setFilter( GetBeanFilter value )
	{
		m_filter = value;
		return( this );
	}

// Members
	private boolean m_disableResponseCompression = false;
	/**
	 * Null until set, as are the authorization and correlation id; the compression flag starts
	 * false.
	 */
	private GetBeanFilter m_filter;
	private RestRequestAuthorization m_authorization;
	private String m_correlationId;

// Constants
	public static final int API_CHECKSUM = -1993163296;
}
