package ws.galrarex.gui.frmwrk.lang;

/**
 * Runtime exception for failures deemed not so important.
 *
 */
public class InsignificantException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare or catch it.
     */
    public InsignificantException(String msg) {
        super(msg);
    }

    public InsignificantException(String msg, Throwable t) {
        super(msg, t);
    }
}
