/*
 * Firmware upload form: raw bytes plus inherited build, name and end-to-end MD5 properties, all
 * setters typed to return this bean.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.api.dao.shared.SoftwareBuildObservable;
import ws.galrarex.api.rest.request.shared.EndToEndMd5HashObservable;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.MaxArrayLength;

public interface UploadDeviceFirmwareBuildBean
	extends SoftwareBuildObservable<UploadDeviceFirmwareBuildBean>, Identifiable,
	NameObservable<UploadDeviceFirmwareBuildBean>, EndToEndMd5HashObservable<UploadDeviceFirmwareBuildBean>
{
	String DATA = "data";

	/**
	 * Carries exempt = true, as do the other upload beans' byte arrays.
	 */
	@MaxArrayLength(value = -1, exempt = true)
	byte[] getData();
	UploadDeviceFirmwareBuildBean setData ( byte[] data );
}
