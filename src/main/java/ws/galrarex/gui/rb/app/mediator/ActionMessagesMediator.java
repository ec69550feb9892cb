/*
 * Builds a screen that lists action messages, plus a menu that creates a new message or views a
 * selected one. generateScreen sets up an auto-refreshing table of ActionMessageScreenBean rows,
 * filtered by OrganizationUnaryPredicate on the user's organizationId. To create a message, a
 * panel builder first loads users off the AWT thread and then builds its editors on the AWT
 * thread. The commit action then may open a confirmation window before running the inherited
 * create. Viewing a message shows only its text.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JPanel;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.emergency.ActionMessage;
import ws.galrarex.api.dao.emergency.ActionMessageType;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.ActionMessageScreenBean;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.table.render.DateBeanTableCellRenderer;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.BeanPropertyBeanTableToolTipProvider;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextArea;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.CreateCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.OrganizationUnaryPredicate;
import ws.galrarex.gui.rb.service.rest.ActionMessageService;
import ws.galrarex.util.bean.db.DatabaseBean;

public final class ActionMessagesMediator extends BaseGalraRexContentPaneMediator {

	/**
	 * Form for a new ActionMessage, with the user, type and message fields bound to m_bean. The
	 * framework must call initializeOffAwtThread before buildPanelOnAwtThread, because the user
	 * combo box is built from m_users, which is still null until that load runs.
	 */
	private final class CreateActionMessagePanelBuilder extends BaseSingleBeanCrudPanelBuilder<ActionMessage> {

		/**
		 * Volatile because it is written by the background initialization and read later on the
		 * AWT thread.
		 */
		private volatile Set<User> m_users;

		@Override
		protected void initializeOffAwtThread() {
			// With no organization id, every user is offered. Otherwise only users whose
			// organizationId equals the current id are fetched, so the selectable user list
			// follows the organization.
			m_users = null == getOrganizationId() ? m_serviceManager.getRetriever(User.class).retrieveAll()
				: m_serviceManager.getRetriever(User.class).retrieve(RetrieveBeansUtils.whereEquals("organizationId", getOrganizationId()));
		}

		@Override
		public JComponent buildPanelOnAwtThread() {
			JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
			BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);

			// Both combo boxes get a ComboBoxNullSelectionDisallowed, so the form offers no empty
			// choice for userId or type. The user choices are the m_users loaded earlier.
			builder.add("crud.user", new BeanComboBox(BeanComboBoxModel.forIdentifiable(
					new ComboBoxNullSelectionDisallowed(m_gc), m_bean, "userId", m_users)));
			builder.add("crud.type", new BeanComboBox(BeanComboBoxModel.forEnum(m_gc,
					new ComboBoxNullSelectionDisallowed(m_gc), m_bean, "type")));
			builder.add("crud.message", new BeanTextArea(m_bean, "message"));

			return retval;

		}

	}

	/**
	 * Read-only view of one selected row. It loads nothing in the background, which is why
	 * initializeOffAwtThread is empty.
	 */
	private final class ActionMessageCrudPanelBuilder extends BaseSingleBeanCrudPanelBuilder<ActionMessageScreenBean> {

		@Override
		protected void initializeOffAwtThread() {

		}

		@Override
		public JPanel buildPanelOnAwtThread() {
			JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
			// The text area is bound to the nested ActionMessage returned by getMessage, not to
			// the screen bean, and it pushes and grows to fill the panel.
			retval.add(new BeanTextArea(m_bean.getMessage(), "message"), new CC().push().grow());
			return retval;
		}

	}

	/**
	 * Commit for the create form, backed by ActionMessageService through the inherited create.
	 */
	private final class CreateActionMessageCommitAction extends CreateCrudCommitAction<ActionMessage> {

		CreateActionMessageCommitAction() {
			super(m_serviceManager.getService(ActionMessageService.class));
		}

		@Override
		public void executeInternal(GuiConfiguration gc, Component componentInParentWindow, ActionMessage bean,
				DatabaseBean dbBean) {
			// Any type other than NON_URGENT opens the extra-cost confirmation window first. For
			// example, a message of any other type opens the window and then reaches
			// super.executeInternal, while a NON_URGENT one goes straight to it.
			if (ActionMessageType.NON_URGENT != bean.getType()) {
				WindowManager.openExtraCostConfirmationWindow(m_gc, componentInParentWindow);
			}

			super.executeInternal(gc, componentInParentWindow, bean, dbBean);
		}

	}

	@Override
	protected JPanel generateScreen() {

		// Each column reads a property path from the screen bean. For example, "message","type"
		// reads the nested message's type, and "user","name" reads the user's name.
		List<BeanTableColumn> columns = new ArrayList<BeanTableColumn>();
		columns.add(new BeanTableColumnImpl(null, m_gc, "cp.actionMessage.table.col.type", "message", "type"));
		columns.add(new BeanTableColumnImpl(null, m_gc, "cp.actionMessage.table.col.user", "user", "name"));
		// Both date columns use DateBeanTableCellRenderer with DisplayTime.YES, so the time is
		// shown alongside the date.
		columns.add(new BeanTableColumnImpl(null, m_gc, "cp.actionMessage.table.col.dateRegistered", "message",
				"dateRegistered").renderer(new DateBeanTableCellRenderer(m_gc, DateBeanTableCellRenderer.DisplayTime.YES)));
		columns.add(new BeanTableColumnImpl(null, m_gc, "cp.actionMessage.table.col.dateClosed", "message",
				"dateClosed").renderer(new DateBeanTableCellRenderer(m_gc, DateBeanTableCellRenderer.DisplayTime.YES)));
		// The message column repeats the same message.message value as its tooltip.
		columns.add(new BeanTableColumnImpl(null, m_gc, "cp.actionMessage.table.col.message", "message", "message")
				.toolTipProvider(new BeanPropertyBeanTableToolTipProvider("message", "message")));

		// Two AutoRefreshMode values are passed, 15 seconds and one minute. The predicate compares
		// each row's user.organizationId with getOrganizationId().
		BeanTableContainer<ActionMessageScreenBean> btc = new BeanTableContainer<ActionMessageScreenBean>(
				AutoRefreshMode.EVERY_15_SECS, AutoRefreshMode.EVERY_MIN, m_gc, this, m_serviceManager,
				ActionMessageScreenBean.class, columns,
				new OrganizationUnaryPredicate(getOrganizationId(), "user", "organizationId"));

		return btc;

	}

	@Override
	public List<ActionMenuItem> generateMenu() {
		List<ActionMenuItem> retval = new ArrayList<ActionMenuItem>();
		// Creation works on the raw ActionMessage, while viewing works on ActionMessageScreenBean,
		// the type of the table rows.
		retval.add(new CrudActionMenuItem(m_gc, ActionMessage.class, "cp.actionMessage.menu.create",
				CrudOperationType.CREATE_SINGLE_BEAN, new CreateActionMessagePanelBuilder(),
				new CreateActionMessageCommitAction()));
		retval.add(new CrudActionMenuItem(m_gc, ActionMessageScreenBean.class, "cp.actionMessage.menu.view",
				CrudOperationType.VIEW_SINGLE_BEAN, new ActionMessageCrudPanelBuilder()));

		return retval;
	}

}
