package ws.galrarex.sdk.rb.exception;

import ws.galrarex.util.exception.EnhancedExceptionDetails;

/**
 * The client successfully connected to the RESTful service, but the server
 * code handling the request failed.
 * 
 */
public class GalraRexServerException extends RuntimeException implements EnhancedExceptionDetails {

	private final String m_correlationId;
	private final int m_httpCode;
	private final String m_errorCode;
	
	/**
	 * The message goes to RuntimeException and the other values are stored as given. The
	 * unresponsive subclass passes -1 and an empty error code.
	 */
	public GalraRexServerException( final String correlationId, final int httpCode, final String errorCode, final String message ) {
		super( message );
		m_correlationId = correlationId;
		m_httpCode = httpCode;
		m_errorCode = errorCode;
	}
	
	/**
	 * @return The unique identifier of the failed request, useful for
	 * tracing the failure on the server side.
	 */
	public String getCorrelationId() { return m_correlationId; }

	@Override
	public int getHttpCode() { return m_httpCode; }

	@Override
	public String getErrorCode() { return m_errorCode; }
}
