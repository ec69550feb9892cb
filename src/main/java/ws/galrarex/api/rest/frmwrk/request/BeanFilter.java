package ws.galrarex.api.rest.frmwrk.request;

import ws.galrarex.api.rest.frmwrk.PropertyObservable;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * This represents a property key/value pair filter on a resource.
 */
public interface BeanFilter<T> extends PropertyObservable<T> {
	/**
	 * Must equal the bean property name of getValue.
	 */
	public static final String VALUE = "value";
	
	/**
	 * May be null; when present it is at most 512 characters.
	 */
	@Optional
	@MaxStringLength(512)
	public String getValue();

	public T setValue(String value);
}
