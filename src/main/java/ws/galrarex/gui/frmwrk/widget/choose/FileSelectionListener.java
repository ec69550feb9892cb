package ws.galrarex.gui.frmwrk.widget.choose;

import java.io.File;

/** Implemented by objects that want to know when a file or directory is selected or when the user cancels. */
public interface FileSelectionListener {

    /**
     * Called with the chosen file or directory after the user approves the dialog.
     */
    void fileSelected( File file );

    /**
     * Called when the user cancels the dialog.
     */
    void userCancelledFileSelection();

}
