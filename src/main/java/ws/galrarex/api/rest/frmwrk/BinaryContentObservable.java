package ws.galrarex.api.rest.frmwrk;

import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;
import ws.galrarex.util.bean.lang.Optional;

/**
 * This interface identifies uploadable or downloadable binary data.
 */
public interface BinaryContentObservable<T> {
	/**
	 * This property lists the total size of the binary content.
	 */
	public static final String CONTENT_LENGTH = "contentLength";
	
	/**
	 * This property lists a hash signature of this binary content.
	 */
	public static final String HASH = "hash";
	
	/**
	 * The size is an int, so content is limited to Integer.MAX_VALUE bytes; negative sizes are
	 * rejected by the minimum of 0.
	 */
	@MinimumIntegerValue(0)
	public int getContentLength();
	
	/**
	 * Returns T so calls can be chained on the implementing type.
	 */
	public T setContentLength(int contentLength);
	
	/**
	 * May be absent; when present it is at most 45 characters.
	 */
	@Optional
	@MaxStringLength(45)
	public String getHash();
	
	public T setHash(String hash);
}
