/*
 * Copies the absolute path of an accepted file into a text component and does nothing on
 * cancellation; the component must be non-null when the listener is built.
 */
package ws.galrarex.gui.frmwrk.widget.choose;

import java.io.File;

import javax.swing.text.JTextComponent;

import ws.galrarex.util.lang.Validations;

/** Simply writes the selected file's path to the passed text component. */
public final class DownloadFileSelectionListener implements FileSelectionListener {

    public DownloadFileSelectionListener( JTextComponent textComponent ) {
        m_textComponent = textComponent;
        Validations.verifyNotNull( "Text component", m_textComponent );
    }

    @Override
    public void fileSelected( File file ) {
        // Only replaces the displayed text; the file is neither read nor checked for existence
        // here.
        m_textComponent.setText( file.getAbsolutePath() );
    }

    @Override
    public void userCancelledFileSelection() {
        // Nothing to do.
    }

    private final JTextComponent m_textComponent;

}
