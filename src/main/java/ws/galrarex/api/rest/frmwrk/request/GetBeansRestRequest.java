package ws.galrarex.api.rest.frmwrk.request;

import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.lang.DefaultIntegerValue;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.MaximumIntegerValue;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;
import ws.galrarex.util.bean.lang.Optional;

/**
 * This represents a request to retrieve entity beans (i.e. database objects, whose type is specified in the request but not in this superinterface).
 */
public interface GetBeansRestRequest extends RestRequest {
	/**
	 * These names must equal the bean property names of the getters below; rename them together.
	 */
	public static final String FILTERS = "filters";
	
	public static final String LIMIT = "limit";
	
	public static final String OFFSET = "offset";
	
	public static final String SORT_ORDER = "sortOrder";
	
	public static final String COMPUTE_RESULT_COUNT = "computeResultCount";
	
	public static final String ANY = "any";

	/**
	 * This is the collection of filters to apply.
	 */
	@Optional
	@MaxArrayLength(65536)
	public GetBeansFilter[] getFilters();
	
	public GetBeansRestRequest setFilters(GetBeansFilter[] filters);
	
	/**
	 * This is the maximum number of resources to be returned.
	 */
	@MinimumIntegerValue(0)
	@DefaultIntegerValue(1000)
	@MaximumIntegerValue(100_000)
	public int getLimit();

	public GetBeansRestRequest setLimit(int limit);
	
	/**
	 * This is the number of resources to skip before the resources that match the query.
	 */
	@MinimumIntegerValue(0)
	@DefaultIntegerValue(0)
	public int getOffset();
	
	public GetBeansRestRequest setOffset(int offset);
	
	/**
	 * This is the list of properties and directions to sort the result by.
	 */
	@Optional
	@MaxArrayLength(8)
	public GetBeansSortSpecification[] getSortOrder();

	public GetBeansRestRequest setSortOrder(GetBeansSortSpecification[] sortOrder);
	
	/**
	 * If this property is set to true, a result count is computed for the query.
	 */
	@DefaultBooleanValue(false)
	public boolean isComputeResultCount();
	
	public GetBeansRestRequest setComputeResultCount(boolean computeResultCount);
	
	/**
	 * Normally, all filters must match for a bean to pass the query.
	 * When set to true, only one of these filters must be a match for the objects to "pass" the query.
	 */
	@DefaultBooleanValue(false)
	public boolean isAny();
	
	public GetBeansRestRequest setAny(boolean any);
}
