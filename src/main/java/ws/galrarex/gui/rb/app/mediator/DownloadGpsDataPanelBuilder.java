/*
 * Builds the panel in which the user picks where the GPS CSV will be saved, for use with the
 * download commit action. transform reduces the selected bean to a new StringBean that carries
 * only its id. buildPanelOnAwtThread adds a single save-to row whose DownloadFileChooser, limited
 * to the csv extension, is handed m_bean.
 */
package ws.galrarex.gui.rb.app.mediator;

import javax.swing.JComponent;
import javax.swing.JPanel;

import net.miginfocom.layout.LC;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.choose.DownloadFileChooser;
import ws.galrarex.gui.frmwrk.widget.choose.EnhancedFileFilter;
import ws.galrarex.gui.frmwrk.widget.menu.BaseTranslatingSingleBeanCrudPanelProvider;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.bean.lang.StringBean;
import ws.galrarex.util.lang.Validations;

final class DownloadGpsDataPanelBuilder<T extends SimpleBeanSafeToProxy & Identifiable> extends BaseTranslatingSingleBeanCrudPanelProvider<T, StringBean> {

	DownloadGpsDataPanelBuilder(GuiConfiguration gc) {
		m_gc = gc;
		Validations.verifyNotNull("Gui config", m_gc);
	}

	/**
	 * Nothing needs preparing off the AWT thread, since the panel uses only the configuration and
	 * the bean.
	 */
	@Override
	protected void initializeOffAwtThread() {
	}

	@Override
	public JComponent buildPanelOnAwtThread() {
		JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));

		BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
		// The "crud.saveTo" key labels the row, and the filter is built with a null first argument
		// and the "csv" extension.
		builder.add("crud.saveTo", new DownloadFileChooser(new EnhancedFileFilter(null, "csv"), m_gc, m_bean));

		return retval;
	}

	@Override
	protected StringBean transform(T bean) {
		// Only the id is copied, so prop starts unset until a file is chosen.
		StringBean retval = BeanFactory.newBean(StringBean.class);
		retval.setId(bean.getId());
		return retval;
	}

	private final GuiConfiguration m_gc;
}
