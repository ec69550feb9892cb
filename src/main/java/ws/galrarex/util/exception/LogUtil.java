package ws.galrarex.util.exception;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import ws.galrarex.util.lang.Platform;
import ws.galrarex.util.lang.Validations;

/**
 * Utility functions for dealing with logging
 *
 */
public final class LogUtil {

    /**
     * Only static methods; the private constructor prevents instances.
     */
    private LogUtil() {}

    /**
     * @param message The non-<code>null</code> message to enclose
     * @return The enclosed standard message e.g.
     *
     *         <pre>
     *      ************************************************************************************
     *      *               This is a standard banner message                                  *
     *      ************************************************************************************
     *         </pre>
     *
     * @see #toImportantBanner(String)
     * @see #toCriticalBanner(String)
     */
    public static String toStandardBanner(
            final String message) {

        return toBannerInternal(message, '*', false, 1);
    }

    /**
     * Based on the standard stack trace shown by Java
     *
     * @param t Any Throwable
     *
     * @return The full message
     */
    public static String toFullMessage(
            final Throwable t) {

        // Reflection wrappers are skipped so the message starts with the exception the invoked
        // method threw.
        if (InvocationTargetException.class.isAssignableFrom(t.getClass())) {
            return toFullMessage(t.getCause());
        }

        // A plain RuntimeException gets no class-name prefix; any other class, subclasses
        // included, is named, e.g. "IllegalStateException: bad state".
        final String prefix = RuntimeException.class == t.getClass() ? "" : t.getClass().getSimpleName() + ": ";

        if (null == t.getCause()) {
            return prefix + t.getMessage();
        }

        // Each cause follows a blank line and "Caused by: ", recursing until a throwable with no
        // cause.
        return prefix + t.getMessage() + Platform.NEWLINE + Platform.NEWLINE + "Caused by: "
                + toFullMessage(t.getCause());
    }

    /**
     * Creates a multi-line string from a stacktrace, with each line preceeded by "at"
     *
     * @param stackTrace The stack trace to parse
     *
     * @return A multi-line string
     */
    public static String toFullMessage(
            final StackTraceElement[] stackTrace) {

        final StringBuilder retval = new StringBuilder();

        for (int i = 0; i < stackTrace.length; i++) {
            // Each frame is preceded by a newline, so the result starts with a newline and has
            // none at the end; an empty array gives "".
            retval.append(Platform.NEWLINE).append("        at ").append(stackTrace[i].toString());
        }

        return retval.toString();
    }

    /**
     * @param message The non-<code>null</code> message to enclose
     * @return The enclosed message, preceded and followed by an empty line e.g.
     *
     *         <pre>
     *      ####################################################################################
     *      #               This is an important banner                                        #
     *      ####################################################################################
     *         </pre>
     *
     */
    public static String toImportantBanner(
            final String message) {

        return toBannerInternal(message, '#', true, 1);
    }

    /**
     * @param message The non-<code>null</code> message to enclose
     * @return The enclosed message, preceded and followed by an empty line e.g.
     *
     *         <pre>
     *      !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
     *      !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
     *      !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
     *      !               This is a critical banner                                          !
     *      !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
     *      !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
     *      !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!
     *         </pre>
     *
     */
    public static String toCriticalBanner(
            final String message) {

        return toBannerInternal(message, '!', true, 3);
    }

    private static String toBannerInternal(
            final String message,
            final char calloutChar,
            final boolean spaceOutInLogs,
            final int numberOfCalloutLines) {

        // Every banner style goes through this check, so none of them accepts a null message.
        Validations.verifyNotNull("Message", message);

        String msg = message;

        // Pad both sides until the message is at least 70 characters wide
        while (70 > msg.length()) {
            // Each pass adds three spaces per side, six in all: a 10-character message reaches 70
            // after 10 passes, and a 68-character message becomes 74.
            msg = "   " + msg + "   ";
        }

        // The callout character plus three spaces frame each side, so a 70-character padded
        // message gives a 78-character line.
        msg = calloutChar + "   " + msg + "   " + calloutChar;

        // Border rows are exactly as wide as the framed message line, so the box edges line up.
        final StringBuilder astricksLine = new StringBuilder(msg.length());

        for (int i = 0; i < msg.length(); i++) {
            astricksLine.append(calloutChar);
        }

        final StringBuilder retval = new StringBuilder();

        // Every banner starts with a newline, so its first row begins on a fresh line after
        // whatever precedes it.
        retval.append(Platform.NEWLINE);

        // Important and critical banners get a blank line above and two newlines after, setting
        // them apart in the log.
        if (spaceOutInLogs) {
            retval.append(Platform.NEWLINE);
        }

        for (int i = 0; i < numberOfCalloutLines; i++) {
            retval.append(astricksLine.toString());
            retval.append(Platform.NEWLINE);
        }

        // No newline follows the message here; each lower border row adds its own, so a standard
        // banner ends without a trailing newline.
        retval.append(msg);

        for (int i = 0; i < numberOfCalloutLines; i++) {
            retval.append(Platform.NEWLINE);
            retval.append(astricksLine.toString());
        }

        if (spaceOutInLogs) {
            retval.append(Platform.NEWLINE);
            retval.append(Platform.NEWLINE);
        }

        return retval.toString();
    }

    /**
     * Truncates particularly long messages, while leavings start/end bits to identify the text.
     *
     * @param fullText Any string. If <code>null</code>, then the result is also <code>null</code>.
     *
     * @return If the length of the string is less than 60,000 characters, then it is returned as is. Otherwise, only
     *         the first 15,000 and last 15,000 characters are returned.
     */
    public static String toShortVersion(
            final String fullText) {

        // With a 60,000 limit, 15,000 characters are kept at each end.
        return toShortVersion(fullText, 60000);
    }

    /**
     * Truncates particularly long messages, while leavings start/end bits to identify the text.
     *
     * @param fullText Any string. If <code>null</code>, then the result is also <code>null</code>.
     * @param maxStringLength The maximum length for this text
     *
     * @return If the length of the string is less than <code>maxStringLength</code> characters, then it is returned
     *         as is. Otherwise, only the first and last quarter of <code>maxStringLength</code> characters are
     *         returned.
     */
    public static String toShortVersion(
            final String fullText,
            final int maxStringLength) {

        // Only strings shorter than the limit come back unchanged; a string of exactly
        // maxStringLength characters is already cut.
        if ((null == fullText) || (maxStringLength > fullText.length())) {
            return fullText;
        }

        // Keeps the first and last quarter of the limit around a dotted gap and the dropped count:
        // 100,000 characters at limit 60,000 keeps 15,000 at each end and reports "(70000 more
        // characters)".
        final String retval = fullText.substring(0, maxStringLength / 4) + Platform.NEWLINE + "." + Platform.NEWLINE
                + "." + Platform.NEWLINE + "." + Platform.NEWLINE + "("
                + (fullText.length() - (maxStringLength / 2)) + " more characters)" + Platform.NEWLINE + "."
                + Platform.NEWLINE + "." + Platform.NEWLINE + "." + Platform.NEWLINE
                + fullText.substring(fullText.length() - (maxStringLength / 4));

        return retval;
    }

    /**
     * @param collection Any collection, or <code>null</code>
     * @return <code>null</code> if <code>null</code> instance provided. Otherwise the {@link Collection#size() size}
     *         e.g. <code>12</code>, followed by the <code>toString()</code> of the collection if it is not empty and
     *         has <code>5</code> rows or fewer e.g. <code>3 ([ABC, 123, 456])</code>
     */
    public static String toShortVersion(
            final Collection<?> collection) {

        if (null == collection) {
            return null;
        }
        // Contents are shown only for 1 to 5 elements; an empty collection gives "0", and a larger
        // one only its size, e.g. "12".
        if ((5 >= collection.size()) && (!collection.isEmpty())) {
            return collection.size() + " (" + collection + ")";
        }

        return String.valueOf(collection.size());
    }
}
