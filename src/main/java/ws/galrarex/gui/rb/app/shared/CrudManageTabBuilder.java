/*
 * Builds a "manage" tab: a panel whose table fills the top cell and whose button below it opens a
 * manage-beans CRUD action for one fixed bean. The bean's API class, the table's model, the panel
 * itself and the help manager are all wired into the action before the button is bound to it.
 */
package ws.galrarex.gui.rb.app.shared;

import javax.swing.JButton;
import javax.swing.JPanel;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.api.ConstantSelectedBeansProvider;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.menu.CrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.table.BeanTable;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.Identifiable;

public final class CrudManageTabBuilder {

	private CrudManageTabBuilder() {

	}

	public static <B extends Identifiable> JPanel build(GuiConfiguration gc, HelpManager helpManager,
	        String manageTitleConfigKey, B bean, BeanTable<?> table, CrudPanelBuilder<B, B> managePanelBuilder) {

		JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill()));
		// The table takes cell (0,0) with push and grow, so it absorbs the extra space; the button
		// in cell (0,1) sits under it at its own size.
		retval.add(table, new CC().cell(0, 0).push().grow());

		// The cast is unchecked; it assumes BeanFactory.getApi returns the API class matching B
		// for the bean's runtime class.
		@SuppressWarnings("unchecked")
		Class<B> clazz = (Class<B>) BeanFactory.getApi(bean.getClass());

		CrudActionMenuItem<B, B> manage = new CrudActionMenuItem<B, B>(gc, clazz, manageTitleConfigKey,
		        CrudOperationType.MANAGE_BEANS, managePanelBuilder);
		// A constant provider means the action always works on the given bean, whatever rows are
		// selected in the table.
		manage.setInitParams(helpManager, table.getModel(), retval, new ConstantSelectedBeansProvider<B>(bean));

		JButton buttonManage = new JButton(gc.getString("shared.button.manage"));
		buttonManage.addActionListener(manage.getAction());
		retval.add(buttonManage, new CC().cell(0, 1));

		return retval;

	}

}
