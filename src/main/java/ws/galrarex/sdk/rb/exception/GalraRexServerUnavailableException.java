package ws.galrarex.sdk.rb.exception;

/**
 * The client connected to the RESTful service and determined that the
 * server is down or under an extremely high load.
 * 
 */
public final class GalraRexServerUnavailableException extends GalraRexServerException {
	public GalraRexServerUnavailableException( final String correlationId, final int httpStatusCode ) {
		// The error code embeds the status, so a 503 yields "Unavailable-503".
		super( correlationId, httpStatusCode, "Unavailable-" + httpStatusCode, "The server is temporarily unavailable.  Try again later." );
	}
}
