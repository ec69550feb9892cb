package ws.galrarex.util.exception;

import ws.galrarex.util.lang.Validations;

/**
 * A {@link RuntimeException} that adheres to the {@link EnhancedExceptionDetails} interface
 *
 */
public class EnhancedException
    extends RuntimeException
    implements EnhancedExceptionDetails {

    private final EnhancedExceptionCodes m_codes;

    /**
     * Used by toEnhancedException; with no message given, RuntimeException(Throwable) takes the
     * cause's toString() as the message.
     */
    private EnhancedException(
            final EnhancedExceptionCodes codes,
            final Throwable cause) {

        super(cause);

        m_codes = codes;

        // The codes are checked after assignment; getHttpCode and getErrorCode dereference them
        // without further checks.
        Validations.verifyNotNull("Codes", m_codes);
    }

    /**
     * @param codes The codes defining how to return this excetion
     * @param message The details of the exception
     */
    public EnhancedException(
            final EnhancedExceptionCodes codes,
            final String message) {

        super(message);

        m_codes = codes;

        Validations.verifyNotNull("Codes", m_codes);
    }

    /**
     * @param codes The codes defining how to return this excetion
     * @param message The details of the exception
     * @param cause The cause of our failure(s)
     */
    public EnhancedException(
            final EnhancedExceptionCodes codes,
            final String message,
            final Throwable cause) {

        super(message, cause);

        m_codes = codes;

        Validations.verifyNotNull("Codes", m_codes);
    }

    /**
     * @param t Converts the Throwable to an enhanced exception
     *
     * @return The embedded {@link EnhancedException}, or else an {@link EnhancedException} based on
     *         {@link GenericFailure#INTERNAL_FAILURE}
     */
    public static EnhancedException toEnhancedException(
            final Throwable t) {

        // A null argument is rejected here, whereas findEnhancedException returns null for it.
        Validations.verifyNotNull("Throwable", t);

        final EnhancedException ee = findEnhancedException(t);

        // Nothing in the cause chain carries codes, so t is wrapped as a 500 INTERNAL_FAILURE and
        // callers always get codes.
        if (null == ee) {
            return new EnhancedException(GenericFailure.INTERNAL_FAILURE, t);
        }

        return ee;
    }

    /**
     * @param t Converts the Throwable to an enhanced exception; don't throw the exception if none found
     * @return The embedded {@link EnhancedException}, or else <code>null</code>
     */
    public static EnhancedException findEnhancedException(
            final Throwable t) {

        if (null == t) {
            return null;
        }
        // isAssignableFrom also matches subclasses of EnhancedException.
        if (EnhancedException.class.isAssignableFrom(t.getClass())) {
            return (EnhancedException) t;
        }

        // Walks the cause chain outward-in, so the outermost EnhancedException wins over any
        // nested deeper.
        return findEnhancedException(t.getCause());
    }

    /** {@inheritDoc} */
    @Override
    public int getHttpCode() {

        return m_codes.getHttpCode();
    }

    /** {@inheritDoc} */
    @Override
    public String getErrorCode() {

        return m_codes.getErrorCode();
    }
}
