/*
 * Read-only table of billable emergencies, with an empty menu. It adds an organization column only
 * when no organization id is set. The start-date column carries an icon and tooltip chosen by
 * whether emergency.dateCreated is null. The photo byte total is formatted through a byte-size
 * renderer. Retrieval criteria on organizationId pass through filterIfOrg, and refresh uses the
 * EVERY_MIN and EVERY_5_MINS modes.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.BillableEmergencyScreenBean;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.table.render.BytesBeanTableCellRenderer;
import ws.galrarex.gui.frmwrk.widget.table.render.icon.NullnessBeanTableIconRenderer;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.NullnessBeanTableToolTipProvider;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;

public final class BillableEmergenciesMediator extends BaseGalraRexContentPaneMediator {

	@Override
	protected JPanel generateScreen() {

		List<BeanTableColumn> columns = new ArrayList<BeanTableColumn>();
		// Only with a null getOrganizationId() is the organization-name column shown first.
		if (null == getOrganizationId()) {
			columns.add(new BeanTableColumnImpl(null, m_gc, "cp.billableEmergency.table.col.organization",
					"organization", "name"));
		}
		// Icon and tooltip both depend on the nullness of emergency.dateCreated. The renderer
		// picks between the shared.image.notPresent and GenericStatus.NORMAL image keys. The
		// tooltip picks between the deleted and not-deleted message keys.
		columns.add(new BeanTableColumnImpl(null, m_gc, "cp.billableEmergency.table.col.dateStarted", "emergency",
				"dateCreated")
						.iconRenderer(new NullnessBeanTableIconRenderer(m_gc, "shared.image.notPresent",
								"ws.galrarex.api.gui.GenericStatus.NORMAL.image", "emergency", "dateCreated"))
						.toolTipProvider(new NullnessBeanTableToolTipProvider(m_gc,
								"cp.billableEmergency.table.toolTip.emergency.deleted",
								"cp.billableEmergency.table.toolTip.emergency.notDeleted")));
		// The end-date column reads emergency.dateClosed with no custom renderer.
		columns.add(new BeanTableColumnImpl(null, m_gc, "cp.billableEmergency.table.col.dateEnded", "emergency",
				"dateClosed"));
		columns.add(new BeanTableColumnImpl(null, m_gc, "cp.billableEmergency.table.col.user", "emergency", "userName"));
		columns.add(new BeanTableColumnImpl(null, m_gc, "cp.billableEmergency.table.col.device", "emergency",
				"serialNumber"));
		// The counts of GPS records and photos are read straight from emergency.numGps and
		// emergency.numPhotos.
		columns.add(new BeanTableColumnImpl(null, m_gc, "cp.billableEmergency.table.col.numGps", "emergency", "numGps"));
		columns.add(
				new BeanTableColumnImpl(null, m_gc, "cp.billableEmergency.table.col.numPhotos", "emergency", "numPhotos"));
		// bytesOfPhotos goes through BytesBeanTableCellRenderer rather than showing the raw
		// number.
		columns.add(new BeanTableColumnImpl(null, m_gc, "cp.billableEmergency.table.col.bytesOfPhotos", "emergency",
				"bytesOfPhotos").renderer(new BytesBeanTableCellRenderer()));

		// Criteria match organizationId equal to null or to the current id, wrapped by
		// filterIfOrg.
		BeanTableContainer<BillableEmergencyScreenBean> btc = new BeanTableContainer<BillableEmergencyScreenBean>(
				AutoRefreshMode.EVERY_MIN, AutoRefreshMode.EVERY_5_MINS, m_gc, this, m_serviceManager,
				BillableEmergencyScreenBean.class, columns,
				filterIfOrg(RetrieveBeansUtils.whereEqualsOneOf("organizationId", null, getOrganizationId())));

		return btc;

	}

	@Override
	public List<ActionMenuItem> generateMenu() {
		// An empty, non-null list, so no menu actions are offered.
		List<ActionMenuItem> retval = new ArrayList<ActionMenuItem>();
		return retval;
	}

}
