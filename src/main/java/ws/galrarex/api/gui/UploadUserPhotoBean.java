/*
 * User photo upload form: image bytes, a makePrimary flag and inherited user photo create
 * parameters, with setters returning this bean.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.user.shared.UserPhotoCreateParams;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.MaxArrayLength;

public interface UploadUserPhotoBean
	extends UserPhotoCreateParams<UploadUserPhotoBean>, Identifiable
{
	String MAKE_PRIMARY = "makePrimary";
	String IMAGE = "image";

	/**
	 * Boolean getter uses the is prefix, matching the makePrimary property name.
	 */
	boolean isMakePrimary();
	UploadUserPhotoBean setMakePrimary ( boolean makePrimary );

	@MaxArrayLength(value = -1, exempt = true)
	byte[] getImage();
	UploadUserPhotoBean setImage ( byte[] image );
}
