package ws.galrarex.util.exception;

/**
 * Extra error details of an exception, for both logging and returning the proper HTTP response.
 *
 */
public interface EnhancedExceptionDetails
    extends EnhancedExceptionCodes {

    /**
     * @return The detailed exception message with wherever possible a description of exactly what it was about the
     *         request that caused the exception to be thrown.
     */
    public String getMessage();

    /**
     * @return The underlying cause of this exception, if any
     */
    public Throwable getCause();
}
