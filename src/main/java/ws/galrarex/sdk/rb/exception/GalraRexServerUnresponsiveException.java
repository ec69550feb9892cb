package ws.galrarex.sdk.rb.exception;

/**
 * Thrown when the client has reached the server but the server is failing
 * to respond in a timely manner.
 * 
 */
public final class GalraRexServerUnresponsiveException extends GalraRexServerException {
	public GalraRexServerUnresponsiveException( final String correlationId ) {
		// No HTTP status was received, so the code is -1 and the error code is empty.
		super( correlationId, -1, "", "The server failed to respond in a timely manner.  Try again later." );
	}
}
