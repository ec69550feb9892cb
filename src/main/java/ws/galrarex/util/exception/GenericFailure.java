package ws.galrarex.util.exception;

/**
 * Commonly used error codes representing generic errors. Each code is returned with an HTTP code (400 or above) and a
 * custom error code.
 *
 */
public enum GenericFailure
    implements EnhancedExceptionCodes {

    // ********** BAD_REQUEST errors ************************************************************************************

    INVALID_FILTER(400, "INVALID_FILTER"),

    BAD_REQUEST_ILLEGAL_VALUE(400, "BAD_REQUEST_ILLEGAL_VALUE"),

    /**
     * The error code string differs from the constant name; clients match on the string, so the
     * string must stay stable even if the constant is renamed.
     */
    BAD_REQUEST_MISSING_REQUIRED_PARAM(400, "MISSING_REQUIRED_PARAM"),

    BAD_REQUEST_STRING_TOO_LONG(400, "STRING_TOO_LONG"),

    BAD_REQUEST_ARRAY_TOO_LONG(400, "ARRAY_TOO_LONG"),

    BAD_REQUEST_INTEGER_TOO_SMALL(400, "BAD_REQUEST_INTEGER_TOO_SMALL"),

    BAD_REQUEST_INTEGER_TOO_LARGE(400, "BAD_REQUEST_INTEGER_TOO_LARGE"),

    BAD_EMAIL_ADDRESS(400, "BAD_EMAIL_ADDRESS"),

    BAD_PHONE_NUMBER(400, "BAD_PHONE_NUMBER"),

    PASSWORD_TOO_SHORT(400, "PASSWORD_TOO_SHORT"),

    PASSWORD_TOO_SIMPLE(400, "PASSWORD_TOO_SIMPLE"),

    PASSWORD_TOO_WEAK(400, "PASSWORD_TOO_WEAK"),

    PASSWORD_CONTAINS_UNSUPPORTED_CHARACTERS(400, "PASSWORD_CONTAINS_UNSUPPORTED_CHARACTERS"),

    DOES_NOT_MATCH_REGEX(400, "DOES_NOT_MATCH_REGEX"),

    BEAN_COMPRESSION_ILLEGAL(400, "BEAN_COMPRESSION_ILLEGAL"),

    BEAN_MARSHAL_FORMAT_INCOMPATIBLE(400, "BEAN_MARSHAL_FORMAT_INCOMPATIBLE"),

    BEAN_UNMARSHAL_FAILED(400, "BEAN_UNMARSHAL_FAILED"),

    BEAN_MARSHALED_LENGTH_TOO_LONG(400, "BEAN_MARSHALED_LENGTH_TOO_LONG"),

    // ********** Internal Server Error *********************************************************************************

    BEAN_MARSHAL_FAILED(500, "BEAN_MARSHAL_FAILED"),

    BEAN_COMPRESSION_FAILED(500, "BEAN_COMPRESSION_FAILED"),

    RESPONSE_FAILED_VALIDATION(500, "RESPONSE_FAILED_VALIDATION"),

    // ********** Not Found *********************************************************************************************

    NOT_FOUND(404, "NOT_FOUND"),

    /**
     * Reported as 404 with its own error code, so clients can tell an ambiguous lookup from a
     * plain miss.
     */
    MULTIPLE_RESULTS_FOUND(404, "MULTIPLE_POSSIBLE_RESULTS"),

    // ********** Conflict **********************************************************************************************

    ALREADY_EXISTS(409, "ALREADY_EXISTS"),

    /**
     * Shares 409 with ALREADY_EXISTS; only the error code tells the client which conflict
     * occurred.
     */
    CONFLICT_SQL_INTEGRITY_CONSTRAINT(409, "DATA_INTEGRITY_CONSTRAINT_CONFLICT"),

    // ********** Not verified (bad request) ****************************************************************************

    EMAIL_ADDRESS_NOT_VERIFIED(400, "EMAIL_ADDRESS_NOT_VERIFIED"),

    /**
     * Unverified contact details are treated as a bad request (400) rather than an authorisation
     * failure.
     */
    PHONE_NUMBER_NOT_VERIFIED(400, "PHONE_NUMBER_NOT_VERIFIED"),

    // ********** Internal Server Error *********************************************************************************

    INTERNAL_FAILURE(500, "INTERNAL_SERVER_FAILURE"),

    /**
     * Shares 500 with INTERNAL_FAILURE; only the error code marks the failure as SQL.
     */
    INTERNAL_FAILURE_SQL(500, "INTERNAL_SQL_FAILURE"),

    // ********** Let the end user know they can try again in a minute *******************************************

    /**
     * The server instance is in the middle of shutting down; the request may be retried later.
     */
    RETRY_LATER_SHUTDOWN(503, "SERVER_INSTANCE_SHUTDOWN"),;

    private final String m_errorCode;

    private final int m_httpCode;

    private GenericFailure(
            final int httpCode,
            final String errorCode) {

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
