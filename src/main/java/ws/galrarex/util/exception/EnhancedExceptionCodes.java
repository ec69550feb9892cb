package ws.galrarex.util.exception;

/**
 * The HTTP return code and error code associated with an exception
 */
public interface EnhancedExceptionCodes {

    /**
     * @return The standard HTTP return code that should be returned when this kind of exception is thrown
     */
    public int getHttpCode();

    /**
     * @return An error code that uniquely identifies this generic class of failure. (Different error messages, but the
     *         same error code); used by the client-side to detect specific failures, probably so that a
     *         nice/customized graphical error message can be shown.
     */
    public String getErrorCode();
}
