/*
 * Read-only table of billable devices, with an empty menu. It shows registration and
 * unregistration dates and the serial number, preceded by an organization column only when no
 * organization id is set. Refresh uses the EVERY_MIN and EVERY_5_MINS modes.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.BillableDeviceScreenBean;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;

public final class BillableDevicesMediator extends BaseGalraRexContentPaneMediator {

	@Override
	protected JPanel generateScreen() {

		List<BeanTableColumn> columns = new ArrayList<BeanTableColumn>();
		// The organization column appears only when getOrganizationId() is null.
		if (null == getOrganizationId()) {
			columns.add(new BeanTableColumnImpl(null, m_gc, "cp.billableDevice.table.col.organization", "organization",
					"name"));
		}
		// The registered and unregistered columns read device.dateCreated and device.dateClosed.
		columns.add(new BeanTableColumnImpl(null, m_gc, "cp.billableDevice.table.col.dateRegistered", "device",
				"dateCreated"));
		columns.add(new BeanTableColumnImpl(null, m_gc, "cp.billableDevice.table.col.dateUnregistered", "device",
				"dateClosed"));
		columns.add(new BeanTableColumnImpl(null, m_gc, "cp.billableDevice.table.col.device", "device", "serialNumber"));

		// Criteria accept rows whose organizationId is null or equals the current id, and they
		// pass through filterIfOrg.
		BeanTableContainer<BillableDeviceScreenBean> btc = new BeanTableContainer<BillableDeviceScreenBean>(
				AutoRefreshMode.EVERY_MIN, AutoRefreshMode.EVERY_5_MINS, m_gc, this, m_serviceManager,
				BillableDeviceScreenBean.class, columns,
				filterIfOrg(RetrieveBeansUtils.whereEqualsOneOf("organizationId", null, getOrganizationId())));

		return btc;

	}

	@Override
	public List<ActionMenuItem> generateMenu() {
		// Returns an empty list, so this screen offers no menu actions.
		List<ActionMenuItem> retval = new ArrayList<ActionMenuItem>();
		return retval;
	}

}
