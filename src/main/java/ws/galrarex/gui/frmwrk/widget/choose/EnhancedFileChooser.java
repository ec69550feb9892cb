/*
 * Action listener that builds a JFileChooser on the AWT thread, shows it modally and passes the
 * outcome to a set of listeners. Each display starts from the path last accepted under a key
 * derived from target type, button type, title and main listener class, and the newly accepted
 * path is stored back under that key. An accepted path may get the filter's only extension
 * appended before listeners see it. A listener that throws is logged and shown in an error window,
 * and the remaining listeners are still notified.
 */
package ws.galrarex.gui.frmwrk.widget.choose;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Set;

import javax.swing.JFileChooser;

import org.apache.log4j.Logger;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.event.AwtCoupledActionListener;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.util.io.Preferences;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.security.ChecksumUtils;

/** Enhancements to the standard Java file chooser. */
public final class EnhancedFileChooser extends AwtCoupledActionListener {

    public enum ApproveButtonType {
        SAVE, OPEN;
    }

    public enum SelectionTargetType {
        DIRECTORY, FILE;
    }

    /**
     * @param dialogTitleConfigKey
     *            Key used for resolving the dialog's title to display from the config.
     * @param ownerComponentForModalDialogDisplay
     *            Owner component for displaying the file chooser dialog in front of/blocking.
     * @param mainFileSelectionListener
     *            The listener called when a file or directory is selected.
     * @param additionalFileSelectionListeners
     *            Any additional listeners.
     */
    public EnhancedFileChooser( GuiConfiguration gc, String dialogTitleConfigKey,
        Component ownerComponentForModalDialogDisplay, SelectionTargetType selectionTargetType,
        ApproveButtonType approveButtonType, EnhancedFileFilter fileFilter,
        FileSelectionListener mainFileSelectionListener, FileSelectionListener... additionalFileSelectionListeners ) {

        m_gc = gc;
        m_ownerComponentForModalDialogDisplay = ownerComponentForModalDialogDisplay;
        m_selectionTargetType = selectionTargetType;
        m_approveButtonType = approveButtonType;
        m_fileFilter = fileFilter;
        m_dialogTitle = gc.getString( dialogTitleConfigKey );
        // Main and additional listeners are merged into one set, so an instance passed twice is
        // held once; the check below only requires the merged set to be non-empty.
        m_fileSelectionListeners = CollectionFactory.toSet( new FileSelectionListener[] { mainFileSelectionListener } );
        m_fileSelectionListeners.addAll( CollectionFactory.toSet( additionalFileSelectionListeners ) );

        Validations.verifyNotNull( "Owner component", m_ownerComponentForModalDialogDisplay );
        Validations.verifyNotNull( "Selection target type", m_selectionTargetType );
        Validations.verifyNotNull( "Approve button type", m_approveButtonType );
        Validations.verifyNotEmptyCollection( "File selection listeners", m_fileSelectionListeners );

        // An MD5 of e.g. "FILE" + "OPEN" + resolved title + "UploadFileSelectionListener";
        // choosers that agree on all four parts share one remembered location.
        m_preferencesKey = ChecksumUtils.generateMd5( m_selectionTargetType.toString() + m_approveButtonType.toString()
            + m_dialogTitle + mainFileSelectionListener.getClass().getSimpleName() );

    }

    @Override
    public void actionPerformedOnAwtThread( ActionEvent e ) {
        display();
    }

    /** Displays the file chooser. Should only be called on the EDT. */
    public void display() {

        GuiUtils.verifyRunningOnAWTThread();

        LOG.info( "Displaying " + getClass().getSimpleName() + "..." );

        // With nothing stored, the default null is passed on and JFileChooser opens in its default
        // directory; a stored path naming a file makes JFileChooser start in that file's parent.
        String dir = Preferences.get( EnhancedFileChooser.class, m_preferencesKey, null );

        JFileChooser chooser = new JFileChooser( dir );
        chooser.setDialogTitle( m_dialogTitle );
        if ( null != m_fileFilter ) {
            chooser.setFileFilter( m_fileFilter );
        }

        int result;
        // Maps the target type onto JFileChooser's selection mode; any other value fails before
        // the dialog is shown.
        switch ( m_selectionTargetType ) {
            case DIRECTORY:
                chooser.setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY );
                break;
            case FILE:
                chooser.setFileSelectionMode( JFileChooser.FILES_ONLY );
                break;
            default:
                throw new UnsupportedOperationException( "Not supported: " + m_selectionTargetType );
        }

        // Blocks until the modal dialog is closed.
        result = showChooser( chooser );

        // On cancel, every listener gets userCancelledFileSelection and nothing is written to
        // preferences.
        if ( JFileChooser.CANCEL_OPTION == result ) {

            LOG.info( "User canceled " + JFileChooser.class.getSimpleName() + "." );

            // Notify the user has canceled.
            for ( FileSelectionListener l : m_fileSelectionListeners ) {
                // A listener that throws is logged and reported in an error window owned by the
                // same component, and the loop then moves on to the next listener.
                try {
                    l.userCancelledFileSelection();
                }
                catch ( RuntimeException ex ) {
                    LOG.warn( l.getClass().getSimpleName() + " failed to handle cancellation event.", ex );
                    WindowManager.openErrorWindow( m_gc, m_ownerComponentForModalDialogDisplay, ex );
                }
            }
            return;
        }

        LOG.info( "User accepted " + JFileChooser.class.getSimpleName() + " with selection: "
            + chooser.getSelectedFile().getAbsolutePath() );

        String selection = chooser.getSelectedFile().getAbsolutePath();
        // The extension is appended only when the filter allows exactly one extension, the file
        // does not exist yet and the path lacks ".ext": with "csv", a typed "C:\out\report"
        // becomes "C:\out\report.csv", while an existing "C:\out\report" is left as is.
        if ( null != m_fileFilter ) {
            if ( 1 == m_fileFilter.getPermittedFileExtensions().size() ) {
                if ( !new File( selection ).exists() ) {
                    String ext = m_fileFilter.getPermittedFileExtensions().iterator().next();
                    if ( !chooser.getSelectedFile().getAbsolutePath().endsWith( "." + ext ) ) {
                        selection = selection + "." + ext;
                        LOG.info( "Appended extension " + ext + " to file path." );
                    }
                }
            }
        }

        // Stored before the listeners run, so the location is remembered even if a listener then
        // fails.
        Preferences.put( EnhancedFileChooser.class, m_preferencesKey, selection );

        File selectionFile = new File( selection );
        // Each listener receives the path after any extension was appended, not the chooser's raw
        // selection, and failures are handled per listener as on cancel.
        for ( FileSelectionListener l : m_fileSelectionListeners ) {
            try {
                l.fileSelected( selectionFile );
            }
            catch ( RuntimeException ex ) {
                LOG.warn( l.getClass().getSimpleName() + " failed to handle selection event.", ex );
                WindowManager.openErrorWindow( m_gc, m_ownerComponentForModalDialogDisplay, ex );
            }
        }

    }

    /**
     * Picks the Open or Save dialog from the approve button type; both return a JFileChooser
     * option constant.
     */
    private int showChooser( JFileChooser chooser ) {
        switch ( m_approveButtonType ) {
            case OPEN:
                return chooser.showOpenDialog( m_ownerComponentForModalDialogDisplay );
            case SAVE:
                return chooser.showSaveDialog( m_ownerComponentForModalDialogDisplay );
            default:
                throw new UnsupportedOperationException( "Not supported: " + m_approveButtonType );
        }
    }

    private final Component m_ownerComponentForModalDialogDisplay;
    private final Set<FileSelectionListener> m_fileSelectionListeners;
    private final SelectionTargetType m_selectionTargetType;
    private final ApproveButtonType m_approveButtonType;
    private final String m_dialogTitle;
    private final String m_preferencesKey;
    private final EnhancedFileFilter m_fileFilter;
    private final GuiConfiguration m_gc;

    private static final Logger LOG = Logger.getLogger( EnhancedFileChooser.class );

}
