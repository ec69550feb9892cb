package ws.galrarex.gui.frmwrk.contentpane;

/**
 * Event listener, interested in changes of content pane.
 */
public interface ContentPaneChangerListener {

    /** Content pane changed. */
    void contentPaneChanged(Class<?> oldSelection, Class<?> newSelection);
}
