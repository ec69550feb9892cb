/*
 * Holds the values of a user photo upload (a description, image bytes, a make-primary flag and a
 * user key) behind synchronized accessors whose setters return the bean for chaining. The image
 * array is copied on the way in and on the way out, so neither the caller's array nor a returned
 * one shares storage with the bean.
 */
package ws.galrarex.api.impl.gui;

import java.util.UUID;

import ws.galrarex.api.gui.UploadUserPhotoBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class UploadUserPhotoBeanImpl extends BaseIdentifiable implements UploadUserPhotoBean
{
	/** Instantiate a new UploadUserPhotoBeanImpl. */
	public UploadUserPhotoBeanImpl()
	{
		super(UploadUserPhotoBean.class);
	}

	@Override
	public synchronized String getDescription() { return m_description; }
	@Override
	public synchronized UploadUserPhotoBean setDescription(final String value) { m_description = value; return this; }

	@Override
	public synchronized byte[] getImage() { return (null == m_image) ? null : m_image.clone(); }
	@Override
	public synchronized UploadUserPhotoBean setImage(final byte[] value) { m_image = (null == value) ? null : value.clone(); return this; }

	@Override
	public synchronized boolean isMakePrimary() { return m_makePrimary; }
	@Override
	public synchronized UploadUserPhotoBean setMakePrimary(final boolean value) { m_makePrimary = value; return this; }

	@Override
	public synchronized UUID getUserId() { return m_userId; }
	@Override
	public synchronized UploadUserPhotoBean setUserId(final UUID value) { m_userId = value; return this; }

	private String m_description;
	private byte[] m_image;
	private boolean m_makePrimary;
	private UUID m_userId;

	/** A checksum identifying the API representation of this class. */
	public static final int API_CHECKSUM = -1564676407;
}
