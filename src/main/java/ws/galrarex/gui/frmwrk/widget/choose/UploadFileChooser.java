/*
 * Lets the user choose a file whose bytes are loaded into a named property of the passed bean. A
 * read-only text field shows the chosen path, and the "..." button opens an EnhancedFileChooser in
 * file mode with an Open button, using the given filter, which may be null, and title key.
 * UploadFileSelectionListener reads the file, writes the bytes through the property's setter and
 * puts the path in the field, and any additional listeners are notified too.
 */
package ws.galrarex.gui.frmwrk.widget.choose;

import javax.swing.JButton;
import javax.swing.JPanel;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.bean.lang.StringBean;
import ws.galrarex.util.lang.Validations;

/** A component made up of a text field and "..." button used to populate the passed bean property with file contents. */
public final class UploadFileChooser extends JPanel {

    public UploadFileChooser( EnhancedFileFilter fileFilter, GuiConfiguration gc, String fileChooserDialogTitleConfigKey,
        SimpleBeanSafeToProxy bean, String beanProperty,
        FileSelectionListener... additionalFileSelectionListeners ) {

        m_gc = gc;
        m_bean = bean;
        m_beanProperty = beanProperty;

        Validations.verifyNotNull( "Gui config", m_gc );
        Validations.verifyNotNull( "Bean", m_bean );
        Validations.verifyNotNull( "Bean property", m_beanProperty );

        // The field is bound to a private StringBean, not to the target bean, so the file's bytes
        // go only into the target property; m_fileBean already exists here because field
        // initialisers run before the constructor body.
        m_field = new BeanTextField( m_fileBean, "prop" );
        // Read-only, so the shown path can only come from the chooser.
        m_field.setEditable( false );
        m_button = new JButton( m_gc.getString( "shared.threeDots" ) );
        m_button.addActionListener( new EnhancedFileChooser( m_gc, fileChooserDialogTitleConfigKey, this,
            EnhancedFileChooser.SelectionTargetType.FILE, EnhancedFileChooser.ApproveButtonType.OPEN, fileFilter,
            new UploadFileSelectionListener( m_bean, m_beanProperty, m_field ), additionalFileSelectionListeners ) );
        setLayout( GuiUtils.createMigLayout( new LC().insets( "0px" ).fill() ) );
        add( m_field, new CC().cell( 0, 0 ).minWidth( "200px" ).growX() );
        add( m_button, new CC().cell( 1, 0 ) );

    }

    private final StringBean m_fileBean = BeanFactory.newBean( StringBean.class );
    private final BeanTextField m_field;
    private final JButton m_button;
    private final SimpleBeanSafeToProxy m_bean;
    private final String m_beanProperty;
    private final GuiConfiguration m_gc;

}
