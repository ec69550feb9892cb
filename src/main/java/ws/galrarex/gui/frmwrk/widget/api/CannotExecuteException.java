package ws.galrarex.gui.frmwrk.widget.api;

/** Thrown when execution cannot be started. */
public final class CannotExecuteException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it; msg says why execution could not start.
     */
    public CannotExecuteException( String msg ) {
        super( msg );
    }

}
