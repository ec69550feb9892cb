/*
 * Builds a screen listing notification failures, with menu actions to view one failure's text and
 * to delete all failures of a chosen organization. generateScreen assembles the table columns and
 * passes them, with a retrieval condition, to a BeanTableContainer. generateMenu wires each menu
 * item to a panel builder and, for deletion, to a custom commit action. Each panel builder has two
 * steps: initializeOffAwtThread loads any data into a volatile field, and buildPanelOnAwtThread
 * reads that field to create the widgets, so the first must complete before the second. For
 * deletion, an OrganizationBean serves only to carry the id of the organization the user picks.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.NotificationFailureScreenBean;
import ws.galrarex.api.gui.OrganizationBean;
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
import ws.galrarex.gui.frmwrk.widget.menu.BaseCustomCommitAction;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.table.render.DateBeanTableCellRenderer;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextArea;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.service.rest.NotificationFailureService;

public final class NotificationFailuresMediator extends BaseGalraRexContentPaneMediator {
   /**
    * Needs no preloaded data; it shows the viewed bean's failure text under a localized label.
    */
   private final class NotificationFailureCrudPanelBuilder extends BaseSingleBeanCrudPanelBuilder<NotificationFailureScreenBean> {
      @Override protected void initializeOffAwtThread() {
         // Nothing to init
      }

      @Override public JPanel buildPanelOnAwtThread() {
         final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill()));
         retval.add(new JLabel(NotificationFailuresMediator.this.m_gc.getString("crud.failure")), new CC().cell(0, 0));
         // The cast gives access to getFailure(), and the text area is bound to the "failure"
         // property of the object it returns. MigLayout cells are (column, row), so the label sits
         // in row 0 and the text area in row 1, where grow and push let it take the remaining
         // space.
         retval.add(new BeanTextArea(((NotificationFailureScreenBean) m_bean).getFailure(), "failure"), new CC().cell(0, 1).grow().push());
         return retval;
      }
   }

   /**
    * Builds the form for the delete action; the bean being edited is an OrganizationBean whose
    * organizationId the combo box fills in.
    */
   private final class DeleteNotificationFailuresCrudPanelBuilder extends BaseSingleBeanCrudPanelBuilder<OrganizationBean> {
      /**
       * Written in initializeOffAwtThread and read later in buildPanelOnAwtThread, possibly from
       * another thread; volatile makes the write visible to the reader.
       */
      private volatile Set<Organization> m_organizations;

      @Override protected void initializeOffAwtThread() {
         // Loads every organization, whether or not this mediator is tied to one.
         m_organizations = NotificationFailuresMediator.this.m_serviceManager.getRetriever(Organization.class).retrieveAll();
      }

      @Override public JPanel buildPanelOnAwtThread() {
         final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill()));
         final BeanRowsBuilder builder = new BeanRowsBuilder(NotificationFailuresMediator.this.m_gc, retval);
         // Binds m_bean's organizationId property to a choice among the preloaded organizations,
         // with the null-selection-disallowed option.
         builder.add("crud.organization", new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionDisallowed(NotificationFailuresMediator.this.m_gc),
                                                                                                    m_bean,
                                                                                                    "organizationId",
                                                                                                    m_organizations)));
         return retval;
      }
   }

   /**
    * Deletes all failures of one organization, taking the id from the first bean in the set and
    * ignoring any others; an empty set makes iterator().next() throw NoSuchElementException.
    */
   private final class DeleteNotificationFailuresCommitAction extends BaseCustomCommitAction<OrganizationBean> {
      @Override public void execute(final GuiConfiguration gc, final Component componentInParentWindow, final Set<OrganizationBean> beans) {
         NotificationFailuresMediator.this.m_serviceManager.getService(NotificationFailureService.class).deleteAll(beans.iterator().next().getOrganizationId());
      }
   }

   @Override protected JPanel generateScreen() {
      final List<BeanTableColumn> columns = new ArrayList<BeanTableColumn>();
      // The organization column is added only when getOrganizationId() is null; when an id is set,
      // the table starts with the date column.
      if (null == getOrganizationId()) {
         columns.add(new BeanTableColumnImpl(null, m_gc, "cp.notificationFailure.table.col.organization", "organization", "name"));
      }
      // The last two arguments name a property path on each row bean, here failure then
      // dateRegistered; the renderer shows the time as well as the date.
      columns.add(new BeanTableColumnImpl(null, m_gc, "cp.notificationFailure.table.col.date", "failure", "dateRegistered").renderer(new DateBeanTableCellRenderer(m_gc, DateBeanTableCellRenderer.DisplayTime.YES)));
      columns.add(new BeanTableColumnImpl(null, m_gc, "cp.notificationFailure.table.col.endpoint", "failure", "endpoint"));
      // The condition matches rows whose organizationId is null or equals this mediator's
      // organization id, and it is passed through the inherited filterIfOrg before reaching the
      // container.
      final BeanTableContainer<NotificationFailureScreenBean> btc = new BeanTableContainer<NotificationFailureScreenBean>(AutoRefreshMode.EVERY_MIN,
                                                                                                                         AutoRefreshMode.EVERY_5_MINS,
                                                                                                                         m_gc,
                                                                                                                         this,
                                                                                                                         m_serviceManager,
                                                                                                                         NotificationFailureScreenBean.class,
                                                                                                                         columns,
                                                                                                                         filterIfOrg(RetrieveBeansUtils.whereEqualsOneOf("organizationId",
                                                                                                                                                                         null,
                                                                                                                                                                         getOrganizationId())));
      return btc;
   }

   /**
    * The delete item is registered as CREATE_SINGLE_BEAN over OrganizationBean, so its form edits
    * a new bean that holds only the chosen organization; the commit step is the custom action,
    * which calls deleteAll instead of creating anything.
    */
   @Override public List<ActionMenuItem> generateMenu() {
      final List<ActionMenuItem> retval = new ArrayList<ActionMenuItem>();
      retval.add(new CrudActionMenuItem(m_gc, NotificationFailureScreenBean.class, "cp.notificationFailure.menu.view", CrudOperationType.VIEW_SINGLE_BEAN,
                                        new NotificationFailureCrudPanelBuilder()));
      retval.add(new CrudActionMenuItem(m_gc, OrganizationBean.class, "cp.notificationFailure.menu.delete", CrudOperationType.CREATE_SINGLE_BEAN,
                                        new DeleteNotificationFailuresCrudPanelBuilder(), new DeleteNotificationFailuresCommitAction()));
      return retval;
   }
}
