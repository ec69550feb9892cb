/*
 * GUI build upload form: raw bytes plus inherited build, end-to-end MD5 and GUI build create
 * parameters, each interface parameterised with this bean so setters chain.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.shared.SoftwareBuildObservable;
import ws.galrarex.api.dao.system.shared.GuiBuildCreateParams;
import ws.galrarex.api.rest.request.shared.EndToEndMd5HashObservable;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.MaxArrayLength;

public interface UploadGuiBuildBean
	extends SoftwareBuildObservable<UploadGuiBuildBean>, EndToEndMd5HashObservable<UploadGuiBuildBean>,
	GuiBuildCreateParams<UploadGuiBuildBean>, Identifiable
{
	String DATA = "data";

	@MaxArrayLength(value = -1, exempt = true)
	byte[] getData();
	UploadGuiBuildBean setData ( byte[] data );
}
