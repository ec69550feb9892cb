package ws.galrarex.api.rest.frmwrk.request;

import ws.galrarex.api.rest.frmwrk.CorrelationIdObservable;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.util.bean.db.NotBeanProperty;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.lang.Optional;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * This interface is implemented by all web service requests.
 */
public interface RestRequest extends SimpleBeanSafeToProxy, CorrelationIdObservable<RestRequest> {
	/**
	 * These two names must equal the bean property names of the getters below.
	 */
	public static final String AUTHORIZATION = "authorization";
	
	public static final String DISABLE_RESPONSE_COMPRESSION = "disableResponseCompression";

	/**
	 * This is the authorization credentials for the requesting entity.
	 */
	@Optional
	public RestRequestAuthorization getAuthorization();
	
	public RestRequest setAuthorization(RestRequestAuthorization authorization);
	
	/**
	 * When this flag is set to true, the response is not to be compressed.
	 */
	@DefaultBooleanValue(false)
	public boolean isDisableResponseCompression();
	
	public RestRequest setDisableResponseCompression(boolean disableResponseCompression);
	
	/**
	 * These are a request parameter name and an HTTP header name rather than bean properties,
	 * hence the marker.
	 */
	@NotBeanProperty
	public static final String PARAM_REQUEST = "request";
	
	/**
	 * This header allows SDK compatibility to be determined in more detail.
	 */
	@NotBeanProperty
	public static final String HEADER_SDK = "x-sdk";
}
