/*
 * Read-only table of billable actions, with an empty menu. When no organization id is set, an
 * organization column comes first. The retrieval criteria pass through filterIfOrg before reaching
 * a table that refreshes in the EVERY_MIN and EVERY_5_MINS modes.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.BillableActionScreenBean;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;

public final class BillableActionsMediator extends BaseGalraRexContentPaneMediator {

	@Override
	protected JPanel generateScreen() {

		List<BeanTableColumn> columns = new ArrayList<BeanTableColumn>();
		// The organization-name column is added only when getOrganizationId() is null. With an id
		// set, the table starts at the date column.
		if (null == getOrganizationId()) {
			columns.add(new BeanTableColumnImpl(null, m_gc, "cp.billableAction.table.col.organization", "organization",
					"name"));
		}
		columns.add(new BeanTableColumnImpl(null, m_gc, "cp.billableAction.table.col.date", "action", "dateCreated"));
		columns.add(new BeanTableColumnImpl(null, m_gc, "cp.billableAction.table.col.device", "action",
				"serialNumber"));
		columns.add(new BeanTableColumnImpl(null, m_gc, "cp.billableAction.table.col.action", "action", "action"));
		columns.add(new BeanTableColumnImpl(null, m_gc, "cp.billableAction.table.col.user", "action", "userName"));

		// The criteria match rows whose organizationId is null or equals the current id, and they
		// are wrapped by filterIfOrg before retrieval.
		BeanTableContainer<BillableActionScreenBean> btc = new BeanTableContainer<BillableActionScreenBean>(
				AutoRefreshMode.EVERY_MIN, AutoRefreshMode.EVERY_5_MINS, m_gc, this, m_serviceManager,
				BillableActionScreenBean.class, columns,
				filterIfOrg(RetrieveBeansUtils.whereEqualsOneOf("organizationId", null, getOrganizationId())));

		return btc;

	}

	@Override
	public List<ActionMenuItem> generateMenu() {
		// No actions are offered, so an empty list is returned rather than null.
		List<ActionMenuItem> retval = new ArrayList<ActionMenuItem>();
		return retval;
	}

}
