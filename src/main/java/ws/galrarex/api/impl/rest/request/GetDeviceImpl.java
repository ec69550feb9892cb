/*
 * Mutable request object for fetching one device. It holds the caller's authorization, a
 * correlation id, a response-compression flag, a single filter, an ICCID and a flag on including
 * the phone number. Every accessor is synchronized on the instance, and setters return this for
 * chaining. Each setter stores its argument as given, and each getter returns the stored reference
 * unchanged.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.GetDevice;

/**
 * Implementation of the {@link GetDevice} request: gets the device that matches the filter.
 */
public final class GetDeviceImpl
	implements GetDevice
{
	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return( m_authorization );
	}

	@Override
	public synchronized GetDevice setAuthorization( RestRequestAuthorization value )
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
	public synchronized GetDevice setCorrelationId( String value )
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
	public synchronized GetDevice setDisableResponseCompression( boolean value )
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
	synchronized public GetDevice setFilter( GetBeanFilter value )
	{
		m_filter = value;
		return( this );
	}

	@Override
	public synchronized String getIccid()
	{
		return( m_iccid );
	}

	@Override
	public synchronized GetDevice setIccid( String value )
	{
		m_iccid = value;
		return( this );
	}

	@Override
	public synchronized boolean isIncludePhoneNumber()
	{
		return( m_includePhoneNumber );
	}

	@Override
	public synchronized GetDevice setIncludePhoneNumber( boolean value )
	{
		m_includePhoneNumber = value;
		return( this );
	}

// Members
	private boolean m_disableResponseCompression = false;
	/**
	 * Null until set, as are the authorization, correlation id and ICCID; both boolean flags start
	 * false.
	 */
	private GetBeanFilter m_filter;
	private RestRequestAuthorization m_authorization;
	private String m_correlationId;
	private String m_iccid;
	private boolean m_includePhoneNumber = false;

// Constants
	public static final int API_CHECKSUM = 1207454170;
}
