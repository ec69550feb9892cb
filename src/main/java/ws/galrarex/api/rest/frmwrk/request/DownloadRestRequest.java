/*
 * Declares a download request that identifies one resource through the inherited filter and adds a
 * byte window (offset and length), plus two header names that are marked as not bean properties.
 */
package ws.galrarex.api.rest.frmwrk.request;

import ws.galrarex.util.bean.db.NotBeanProperty;
import ws.galrarex.util.bean.lang.DefaultIntegerValue;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;

/**
 * This represents a request to download binary content.
 */
public interface DownloadRestRequest extends GetBeanRestRequest {
	@NotBeanProperty
	public static final String HEADER_CONTENT_LENGTH = "Content-Length";
	
	@NotBeanProperty
	public static final String HEADER_HASH = "x-galrarex-hash";
	
	public static final String BYTE_OFFSET = "byteOffset";
	
	public static final String BYTE_LENGTH = "byteLength";
	
	@DefaultIntegerValue(0)
	@MinimumIntegerValue(0)
	public int getByteOffset();
	
	public DownloadRestRequest setByteOffset(int byteOffset);
	
	/**
	 * Shifting all ones right by one gives 2147483647, the largest int, as the default length; any
	 * length given must be at least 4096 bytes.
	 */
	@DefaultIntegerValue(0xFFFFFFFF >>> 1)
	@MinimumIntegerValue(4 * 1024)
	public int getByteLength();
	
	public DownloadRestRequest setByteLength(int byteLength);
}
