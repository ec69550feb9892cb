package ws.galrarex.api.rest.frmwrk.request;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * This represents a filter for resources of a specified type.
 */
public interface GetBeansFilter extends SimpleBeanSafeToProxy, BeanFilter<GetBeansFilter> {
	/**
	 * Must equal the bean property name of getOperator.
	 */
	public static final String OPERATOR = "operator";
	
	/**
	 * This is the operator that should be used for the filter being issued.
	 */
	public FilterOperatorType getOperator();
	
	/**
	 * Chosen per filter; the negated operators DOES_NOT_EQUAL and DOES_NOT_MATCH invert EQUALS and
	 * MATCHES.
	 */
	public GetBeansFilter setOperator(FilterOperatorType operator);
}
