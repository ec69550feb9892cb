/*
 * Shared screen and menu for emergencies that are still open. The table retrieves
 * EmergencyScreenBean rows whose dateClosed is null, restricts them by the user's organization,
 * and uses 15-second refresh for both modes. The admin-close menu item turns the selected row into
 * a UserClosedEmergencyWithNote. It lets the operator type a note and then sends that bean to
 * UserClosedEmergencyService. The other menu items view the emergency, its photos and geo data, or
 * download one or all artifacts, with a separator before the photo item.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JPanel;

import net.miginfocom.layout.LC;

import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.EmergencyScreenBean;
import ws.galrarex.api.gui.UserClosedEmergencyWithNote;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumnGroup;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.BaseCustomCommitAction;
import ws.galrarex.gui.frmwrk.widget.menu.BaseTranslatingSingleBeanCrudPanelProvider;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.menu.SeparatorActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnGroupImpl;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.table.render.DurationBeanTableCellRenderer;
import ws.galrarex.gui.frmwrk.widget.table.render.icon.EnumBeanTableIconRenderer;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.BeanPropertyBeanTableToolTipProvider;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextArea;
import ws.galrarex.gui.rb.app.frmwrk.DevicePositionBeanTableIconRenderer;
import ws.galrarex.gui.rb.app.frmwrk.OrganizationUnaryPredicate;
import ws.galrarex.gui.rb.service.rest.UserClosedEmergencyService;
import ws.galrarex.util.bean.BeanFactory;

public abstract class BaseActiveEmergenciesMediator extends BaseEmergenciesMediator {

	/**
	 * Admin close form. transform maps the selected EmergencyScreenBean to a new
	 * UserClosedEmergencyWithNote, and the panel's note text area is bound to m_bean.
	 */
	private final class CloseByAdminPanelBuilder
			extends BaseTranslatingSingleBeanCrudPanelProvider<EmergencyScreenBean, UserClosedEmergencyWithNote> {

		/**
		 * Nothing is fetched in the background, because the form holds only a free-text note.
		 */
		@Override
		protected void initializeOffAwtThread() {
		}

		@Override
		public JComponent buildPanelOnAwtThread() {

			JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
			BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
			builder.add("crud.notes", new BeanTextArea(m_bean, "note"));
			return retval;

		}

		@Override
		protected UserClosedEmergencyWithNote transform(EmergencyScreenBean bean) {

			// Only the id is copied, so the close request identifies the emergency by id. Every
			// other field, including the note, stays as BeanFactory creates it until the operator
			// edits the note.
			UserClosedEmergencyWithNote retval = BeanFactory.newBean(UserClosedEmergencyWithNote.class);
			retval.setId(bean.getId());
			return retval;

		}

	}

	/**
	 * Commit for the admin close. It picks the single bean out of the set passed by the framework
	 * with getSingleBean, then calls createWithNote with it.
	 */
	private final class CloseByAdminCommitAction extends BaseCustomCommitAction<UserClosedEmergencyWithNote> {

		@Override
		public void execute(GuiConfiguration gc, Component componentInParentWindow,
				Set<UserClosedEmergencyWithNote> beans) {

			m_serviceManager.getService(UserClosedEmergencyService.class)
					.createWithNote(getSingleBean(beans));

		}

	}

	@Override
	protected JPanel generateScreen() {

		// There are three header groups. The first and last share the label key
		// shared.empty.string. The middle group holds the two duration columns under its own
		// heading key.
		BeanTableColumnGroup groupFirst = new BeanTableColumnGroupImpl(null, m_gc, "shared.empty.string");
		BeanTableColumnGroup groupDurations = new BeanTableColumnGroupImpl(null, m_gc,
				"cp.emergency.table.group.durations");
		BeanTableColumnGroup groupLast = new BeanTableColumnGroupImpl(null, m_gc, "shared.empty.string");

		List<BeanTableColumn> columns = new ArrayList<BeanTableColumn>();
		// Status is read directly from the screen bean's own status property and drawn by an enum
		// icon renderer.
		columns.add(new BeanTableColumnImpl(groupFirst, m_gc, "cp.emergency.table.col.status", "status")
				.iconRenderer(new EnumBeanTableIconRenderer(m_gc, "status")));
		columns.add(new BeanTableColumnImpl(groupFirst, m_gc, "cp.emergency.table.col.user", "user", "name"));
		columns.add(new BeanTableColumnImpl(groupFirst, m_gc, "cp.emergency.table.col.device", "device", "name"));
		// Location shows device.locationName, with an icon derived from the device property and a
		// tooltip taken from device.locationCertainty.
		columns.add(new BeanTableColumnImpl(groupFirst, m_gc, "cp.device.table.col.location", "device", "locationName")
				.iconRenderer(new DevicePositionBeanTableIconRenderer(m_gc, "device"))
				.toolTipProvider(new BeanPropertyBeanTableToolTipProvider(m_gc, "device", "locationCertainty")));
		// These two columns render emergency.dateCreated and emergency.dateRegistered through
		// DurationBeanTableCellRenderer instead of showing them as plain dates.
		columns.add(new BeanTableColumnImpl(groupDurations, m_gc, "cp.emergency.table.col.durationCreated", "emergency",
				"dateCreated").renderer(new DurationBeanTableCellRenderer()));
		columns.add(new BeanTableColumnImpl(groupDurations, m_gc, "cp.emergency.table.col.durationRegistered",
				"emergency", "dateRegistered").renderer(new DurationBeanTableCellRenderer()));
		columns.add(new BeanTableColumnImpl(groupLast, m_gc, "cp.emergency.table.col.policy", "policy", "name"));
		columns.add(new BeanTableColumnImpl(groupLast, m_gc, "cp.emergency.table.col.numArtifacts", "numArtifacts"));

		// whereEquals("dateClosed", null) restricts retrieval to emergencies with no close date,
		// which makes this the active list. The organization predicate then compares
		// user.organizationId with getOrganizationId().
		BeanTableContainer<EmergencyScreenBean> btc = new BeanTableContainer<EmergencyScreenBean>(
				AutoRefreshMode.EVERY_15_SECS, AutoRefreshMode.EVERY_15_SECS,
				m_gc, this, m_serviceManager, EmergencyScreenBean.class, columns,
				RetrieveBeansUtils.whereEquals("dateClosed", null),
				new OrganizationUnaryPredicate(getOrganizationId(), "user",
						"organizationId"));

		return btc;

	}

	@Override
	public List<ActionMenuItem> generateMenu() {

		List<ActionMenuItem> retval = new ArrayList<ActionMenuItem>();
		// Close-by-admin is the only item here with both a custom panel and a custom commit that
		// changes server state through UserClosedEmergencyService.
		retval.add(new CrudActionMenuItem(m_gc, EmergencyScreenBean.class, "cp.emergency.menu.closeByAdmin",
				CrudOperationType.MODIFY_SINGLE_BEAN, new CloseByAdminPanelBuilder(),
				new CloseByAdminCommitAction()));
		retval.add(new CrudActionMenuItem(m_gc, EmergencyScreenBean.class, "cp.emergency.menu.viewAll",
				CrudOperationType.VIEW_SINGLE_BEAN, new ViewEmergencyPanelBuilder()));

		// The separator divides the close and view items from the photo, geo and artifact download
		// items below it.
		retval.add(new SeparatorActionMenuItem());
		retval.add(new CrudActionMenuItem(m_gc, EmergencyScreenBean.class, "cp.emergency.menu.viewPhotos",
				CrudOperationType.MODIFY_SINGLE_BEAN, new ViewPhotosPanelBuilder()));
		retval.add(new CrudActionMenuItem(m_gc, EmergencyScreenBean.class, "cp.emergency.menu.viewGeos",
				CrudOperationType.MODIFY_SINGLE_BEAN, new ViewGeosDataPanelBuilder()));
		// The photo, geo and download items all use MODIFY_SINGLE_BEAN. Only the two download
		// items pass commit actions.
		retval.add(new CrudActionMenuItem(m_gc, EmergencyScreenBean.class, "cp.emergency.menu.downloadArtifact",
				CrudOperationType.MODIFY_SINGLE_BEAN, new DownloadArtifactPanelBuilder(),
				new DownloadArtifactCommitAction()));
		retval.add(new CrudActionMenuItem(m_gc, EmergencyScreenBean.class, "cp.emergency.menu.downloadAllArtifacts",
				CrudOperationType.MODIFY_SINGLE_BEAN, new DownloadAllArtifactsPanelBuilder(),
				new DownloadAllArtifactsCommitAction()));

		return retval;

	}

}
