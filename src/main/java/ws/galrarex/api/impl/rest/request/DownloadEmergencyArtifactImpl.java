/*
 * Describes a request to download an emergency artifact as a set of fields: authorization, byte
 * offset and length, correlation id, a compression flag and a bean filter. Each getter and setter
 * is synchronized on this object, and each setter hands back this so values can be set in a chain.
 * Defaults give offset 0 and length 2147483647, while the reference fields start out null.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.DownloadEmergencyArtifact;

/**
 * The serial warning is suppressed because no serialVersionUID is declared here.
 */
@SuppressWarnings("serial")
public final class DownloadEmergencyArtifactImpl
	implements DownloadEmergencyArtifact
{
	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return m_authorization;
	}


	@Override
	public synchronized DownloadEmergencyArtifact setAuthorization( final RestRequestAuthorization value )
	{
		m_authorization = value;

		return this;
	}


	@Override
	public synchronized int getByteLength()
	{
		return m_byteLength;
	}


	@Override
	public synchronized DownloadEmergencyArtifact setByteLength( final int value )
	{
		m_byteLength = value;

		return this;
	}


	@Override
	public synchronized int getByteOffset()
	{
		return m_byteOffset;
	}


	@Override
	public synchronized DownloadEmergencyArtifact setByteOffset( final int value )
	{
		m_byteOffset = value;

		return this;
	}


	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}


	@Override
	public synchronized DownloadEmergencyArtifact setCorrelationId( final String value )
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
	public synchronized DownloadEmergencyArtifact setDisableResponseCompression( final boolean value )
	{
		m_disableResponseCompression = value;

		return this;
	}


	@Override
	public synchronized GetBeanFilter getFilter()
	{
		return m_filter;
	}


	@Override
	public synchronized DownloadEmergencyArtifact setFilter( final GetBeanFilter value )
	{
		m_filter = value;

		return this;
	}


	private RestRequestAuthorization m_authorization;
	/**
	 * Integer.MAX_VALUE, 2147483647, when no length has been set.
	 */
	private int m_byteLength = Integer.MAX_VALUE;
	private int m_byteOffset = 0;
	private String m_correlationId;
	private boolean m_disableResponseCompression = false;
	/**
	 * Stays null until setFilter is called.
	 */
	private GetBeanFilter m_filter;

	public static final int API_CHECKSUM = 1554684587;
}
