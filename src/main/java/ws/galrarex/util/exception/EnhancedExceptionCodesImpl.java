package ws.galrarex.util.exception;

/**
 * The final concrete simple implementation of the {@link EnhancedExceptionCodes} interface
 *
 */
public final class EnhancedExceptionCodesImpl
    implements EnhancedExceptionCodes {

    private final int m_httpCode;

    private final String m_errorCode;

    /**
     * @param httpCode The HTTP return code that should be returned when this kind of exception is thrown
     * @param errorCode An error code that uniquely identifies this generic class of failure. (Different error
     *            messages, but the same error code); used by the client-side to detect specific failures, probably so
     *            that a nice/customized graphical error message can be shown.
     */
    public EnhancedExceptionCodesImpl(
            final int httpCode,
            final String errorCode) {

        // No checks here: any int, and a null error code, are stored as given.
        m_httpCode = httpCode;
        m_errorCode = errorCode;
    }

    /** {@inheritDoc} */
    @Override
    public int getHttpCode() {

        return m_httpCode;
    }

    /** {@inheritDoc} */
    @Override
    public String getErrorCode() {

        return m_errorCode;
    }

}
