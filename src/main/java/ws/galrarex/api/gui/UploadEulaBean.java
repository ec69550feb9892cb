/*
 * Upload form holding one byte array, with exempt = true on its length annotation and a chaining
 * setter.
 */
package ws.galrarex.api.gui;

import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface UploadEulaBean
	extends SimpleBeanSafeToProxy, Identifiable
{
	String DATA = "data";

	@MaxArrayLength(value = -1, exempt = true)
	byte[] getData();
	UploadEulaBean setData ( byte[] data );
}
