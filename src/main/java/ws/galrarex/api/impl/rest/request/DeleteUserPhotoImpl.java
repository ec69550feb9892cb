/*
 * Holds the settings of a request to delete a user photo: an authorization, a correlation id and a
 * response-compression flag. Each is read and written through synchronized accessors, and each
 * setter returns this same object so calls can be chained.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.DeleteUserPhoto;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class DeleteUserPhotoImpl
	extends BaseIdentifiable
	implements DeleteUserPhoto
{
	/**
	 * Passes the DeleteUserPhoto interface class, not this implementation class, to the superclass
	 * constructor.
	 */
	public DeleteUserPhotoImpl()
	{
		super( DeleteUserPhoto.class );
	}


	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return m_authorization;
	}


	@Override
	public synchronized DeleteUserPhoto setAuthorization( final RestRequestAuthorization value )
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
	public synchronized DeleteUserPhoto setCorrelationId( final String value )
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
	public synchronized DeleteUserPhoto setDisableResponseCompression( final boolean value )
	{
		m_disableResponseCompression = value;

		return this;
	}


	private RestRequestAuthorization m_authorization;
	private String m_correlationId;
	/**
	 * Compression stays on unless a caller sets this to true.
	 */
	private boolean m_disableResponseCompression = false;

	public static final int API_CHECKSUM = 1808719014;
}
