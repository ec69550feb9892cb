/*
 * Lets the user pick a directory to save into: a text field bound to the bean's "prop" property
 * sits beside a "..." button that opens an EnhancedFileChooser in directory mode with a Save
 * button and no file filter. When the user accepts, DownloadFileSelectionListener writes the
 * chosen absolute path into the field.
 */
package ws.galrarex.gui.frmwrk.widget.choose;

import javax.swing.JButton;
import javax.swing.JPanel;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.util.bean.lang.StringBean;
import ws.galrarex.util.lang.Validations;

/** A component made up of a text field and "..." button used by the user to select a directory to save to. */
public final class DownloadDirectoryChooser extends JPanel {

    public DownloadDirectoryChooser( GuiConfiguration gc, StringBean bean ) {

        m_gc = gc;
        Validations.verifyNotNull( "Gui config", m_gc );

        m_field = new BeanTextField( bean, "prop" );
        m_button = new JButton( m_gc.getString( "shared.threeDots" ) );
        // The chooser's remembered location is keyed on DIRECTORY, SAVE, the resolved title and
        // the listener's class name, so every DownloadDirectoryChooser shares one remembered
        // location, kept apart from that of DownloadFileChooser.
        m_button.addActionListener( new EnhancedFileChooser( m_gc, "shared.save.file", this,
            EnhancedFileChooser.SelectionTargetType.DIRECTORY, EnhancedFileChooser.ApproveButtonType.SAVE, null,
            new DownloadFileSelectionListener( m_field ) ) );
        // Zero insets and fill let the panel sit flush in a form: the field is at least 200px and
        // takes spare width, and the button keeps its natural size.
        setLayout( GuiUtils.createMigLayout( new LC().insets( "0px" ).fill() ) );
        add( m_field, new CC().cell( 0, 0 ).minWidth( "200px" ).growX() );
        add( m_button, new CC().cell( 1, 0 ) );

    }

    private final BeanTextField m_field;
    private final JButton m_button;
    private final GuiConfiguration m_gc;

}
