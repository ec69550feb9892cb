/*
 * Carries a request to change a user's primary photo: an authorization, a correlation id, a
 * compression flag, the new photo's UUID and a list of property names. Each value sits behind a
 * synchronized getter and a setter that returns this for chaining. The property-name array is
 * cloned both when stored and when read, so the request never shares it with a caller.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ModifyUserPrimaryPhoto;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * <p>An implementation of the request object used to update a user's primary photo.</p>
 */
public final class ModifyUserPrimaryPhotoImpl
	extends BaseIdentifiable
	implements ModifyUserPrimaryPhoto
{
	private RestRequestAuthorization m_authorization;
	private String m_correlationId;
	
	/**
	 * <p>Constructs an instance of this object.</p>
	 */
	public ModifyUserPrimaryPhotoImpl()
	{
		// Hands the ModifyUserPrimaryPhoto interface type, not this class, to the base
		// constructor.
		super(ModifyUserPrimaryPhoto.class);
	}

	/** {@inheritDoc} */
	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return m_authorization;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUserPrimaryPhoto setAuthorization(RestRequestAuthorization value)
	{
		m_authorization = value;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUserPrimaryPhoto setCorrelationId(String value)
	{
		m_correlationId = value;
		return this;
	}
	
	private boolean m_disableResponseCompression = false;
	/** {@inheritDoc} */
	@Override
	public synchronized boolean isDisableResponseCompression()
	{
		return m_disableResponseCompression;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUserPrimaryPhoto setDisableResponseCompression(boolean value)
	{
		m_disableResponseCompression = value;
		return this;
	}
	
	/**
	 * Null until set; nothing here checks that a photo id was supplied.
	 */
	private UUID m_primaryPhotoId;
	/** {@inheritDoc} */
	@Override
	public synchronized UUID getPrimaryPhotoId()
	{
		return m_primaryPhotoId;
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUserPrimaryPhoto setPrimaryPhotoId(UUID value)
	{
		m_primaryPhotoId = value;
		return this;
	}
	
	private String[] m_propertiesToModify;
	/** {@inheritDoc} */
	@Override
	public synchronized String[] getPropertiesToModify()
	{
		// Null passes through as null. Otherwise a shallow clone is returned, so editing the
		// result, for example replacing element 0, leaves the stored names intact.
		return (null == m_propertiesToModify) ? (null) : ((String[])(m_propertiesToModify.clone()));
	}
	
	/** {@inheritDoc} */
	@Override
	public synchronized ModifyUserPrimaryPhoto setPropertiesToModify(String[] value)
	{
		// Cloning on input means a caller that later reuses or edits its own array cannot change
		// the names this request holds.
		m_propertiesToModify = (null == value) ? (null) : ((String[])(value.clone()));
		return this;
	}
	
	/**
	 * <p>Checksum of the defining <code>interface</code>.</p>
	 */
	public static final int API_CHECKSUM = 527094874;
}
