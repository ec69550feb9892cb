package ws.galrarex.sdk.rb.endpoint;

/**
 * Specifies the exact URL for a particular instance of a server.
 * 
 */
public interface GalraRexServiceEndpoint {
	/**
	 * GalraRexRegion implements this and returns one fixed base URL per constant.
	 */
	String getUrl();
}
