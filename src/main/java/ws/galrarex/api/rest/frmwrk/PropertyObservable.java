package ws.galrarex.api.rest.frmwrk;

import ws.galrarex.util.bean.lang.MaxStringLength;

/**
 * This interface allows operations on beans to be limited/directed to a specific property.
 */
public interface PropertyObservable<T> {
	/**
	 * Must equal the bean property name of getProperty; change both together.
	 */
	public static final String PROPERTY = "property";
	
	/**
	 * The property which will be the target of the invoked operation.
	 */
	@MaxStringLength
	public String getProperty();
	
	/**
	 * Returns T so setters can be chained on the implementing type.
	 */
	public T setProperty(String property);
}
