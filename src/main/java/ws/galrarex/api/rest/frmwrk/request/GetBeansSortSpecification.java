package ws.galrarex.api.rest.frmwrk.request;

import ws.galrarex.api.rest.frmwrk.PropertyObservable;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * This represents a property and direction by which a result set is sorted.
 */
public interface GetBeansSortSpecification extends SimpleBeanSafeToProxy, PropertyObservable<GetBeansSortSpecification> {
	/**
	 * Must equal the bean property name of isAscending.
	 */
	public static final String ASCENDING = "ascending";
	
	/**
	 * If true, lists smaller/earlier values first.
	 */
	@DefaultBooleanValue(true)
	public boolean isAscending();
	
	public GetBeansSortSpecification setAscending(boolean ascending);
}
