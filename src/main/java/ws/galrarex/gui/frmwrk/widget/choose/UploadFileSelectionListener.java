/*
 * Handles an accepted file by reading all of its bytes into memory and storing them in a named
 * property of a bean through reflection. The property's writer is looked up on the bean's runtime
 * class on every selection, and the text component shows the path only after the write has
 * succeeded.
 */
package ws.galrarex.gui.frmwrk.widget.choose;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import javax.swing.text.JTextComponent;

import org.apache.log4j.Logger;

import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.ByteUtils;
import ws.galrarex.util.lang.Validations;

/** Reads data from a file and inserts it into a bean property of type byte[]. */
public final class UploadFileSelectionListener implements FileSelectionListener {

    public UploadFileSelectionListener( SimpleBeanSafeToProxy bean, String beanProperty, JTextComponent textComponent ) {

        m_bean = bean;
        m_beanProperty = beanProperty;
        m_textComponent = textComponent;

        Validations.verifyNotNull( "Bean", m_bean );
        Validations.verifyNotNull( "Bean property", m_beanProperty );
        Validations.verifyNotNull( "Text component", m_textComponent );

    }

    @Override
    public void fileSelected( File file ) {

        try {

            byte[] data = Files.readAllBytes( file.toPath() );
            LOG.info( "Read " + ByteUtils.renderFull( data.length ) + " from file." );

            Method writer = BeanUtils.getWriter( m_bean.getClass(), m_beanProperty );
            // Wrapping the array makes the byte[] the writer's single argument; a writer that does
            // not take byte[] fails here.
            writer.invoke( m_bean, new Object[] { data } );
            m_textComponent.setText( file.getAbsolutePath() );
            return;
        }
        catch ( Exception ex ) {
            // Any read, lookup or invocation failure is rethrown unchecked; EnhancedFileChooser
            // catches it, logs it and opens an error window, and the text stays unchanged.
            throw new RuntimeException( ex );
        }

    }

    @Override
    public void userCancelledFileSelection() {
        // Nothing to do.
    }

    private static final Logger LOG = Logger.getLogger( UploadFileSelectionListener.class );

    private final SimpleBeanSafeToProxy m_bean;
    private final String m_beanProperty;
    private final JTextComponent m_textComponent;

}
