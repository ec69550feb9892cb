package ws.galrarex.api.rest.frmwrk.request;

/**
 * This represents a request to retrieve an entity bean (i.e. a database object).
 */
public interface GetBeanRestRequest extends RestRequest {
	/**
	 * Must equal the bean property name of getFilter.
	 */
	public static final String FILTER = "filter";
	
	/**
	 * This is the filter to use for retrieving the bean in question.
	 */
	public GetBeanFilter getFilter();
	
	public GetBeanRestRequest setFilter(GetBeanFilter filter);
}
