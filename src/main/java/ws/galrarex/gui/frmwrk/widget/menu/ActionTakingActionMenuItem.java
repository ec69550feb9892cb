/*
 * Extends a menu entry with a CRUD operation type and an action to run, and typed beans come from
 * a SelectedBeansProvider.
 */
package ws.galrarex.gui.frmwrk.widget.menu;

import java.awt.Component;

import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableRefreshable;
import ws.galrarex.gui.frmwrk.widget.api.SelectedBeansProvider;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public
interface ActionTakingActionMenuItem<B extends SimpleBeanSafeToProxy> extends ActionMenuItem
{
	/**
	 * Supplies the help manager, the table to refresh, the parent component and the selected-bean
	 * source before the action runs.
	 */
	void setInitParams(HelpManager helpManager, BeanTableRefreshable<?> refreshable, Component parentComponent, SelectedBeansProvider<B> beansProvider);
	CrudOperationType getOperation();
	void actionPerformed();
}
