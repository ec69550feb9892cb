package ws.galrarex.gui.rb.app.frmwrk;

import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.menu.BaseMultiBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.text.ReadOnlyTextArea;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Validations;

/**
 * Panel builder for deletion of bean objects. Show a confirmation panel to delete the rows.
 * An optional warning text can also be placed on top of the panel when passed to the constructor.
 * 
 * @param <B> Database bean associated to CRUD menu items.
 */
public final class DeleteCrudPanelBuilder<B extends SimpleBeanSafeToProxy> extends BaseMultiBeanCrudPanelBuilder<B> {
	private final GuiConfiguration m_gc;
	/**
	 * This is optional; null means no warning area is shown.
	 */
	private final String m_extraWarningConfirmationText;
	
	/**
	 * Constructor.
	 * 
	 * @param gc Gui configuration
	 */
	public DeleteCrudPanelBuilder(final GuiConfiguration gc) {
		this(gc,null);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param gc Gui configuration
	 * @param extraWarningConfirmationText Extra confirmation text
	 */
	public DeleteCrudPanelBuilder(final GuiConfiguration gc, final String extraWarningConfirmationText) {
		m_gc = gc;
		m_extraWarningConfirmationText = extraWarningConfirmationText;
		Validations.verifyNotNull("Gui config",m_gc);
	}
	
	@Override
	protected void initializeOffAwtThread() {
		// Do nothing
	}

	@Override
	public JPanel buildPanelOnAwtThread() {
		final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
		// The row is pre-incremented, so the label lands in row 0 without a warning and in row 1
		// under it when there is one. Both go in column 2.
		int row = -1;
		
		if (null!=m_extraWarningConfirmationText) {
			final ReadOnlyTextArea area = new ReadOnlyTextArea(m_extraWarningConfirmationText);
			retval.add(area,new CC().cell(2,++row).minWidth("300px").growX().pushX());
		}
		
		// The bean count is passed as format argument {0}. For example, a pattern with {0} and 3
		// selected beans shows 3.
		final JLabel label = new JLabel(MessageFormat.format(m_gc.getString("crud.deleteConfirmation"),m_beans.size()));
		retval.add(label,new CC().cell(2,++row));
		return retval;
	}
}
