package ws.galrarex.gui.frmwrk.widget.api;

/** Implemented by objects that can provide details on a previous failure loading beans. */
public interface LoadBeansFailureObservable {

    /**
     * Gets the failure that occurred during the last load operation or null if no failure (or if no load operation has
     * occurred yet).
     */
    RuntimeException getLoadBeansFailure();

}
