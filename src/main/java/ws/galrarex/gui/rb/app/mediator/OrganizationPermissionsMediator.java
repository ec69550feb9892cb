/*
 * Shows organization permissions as a table of users and their permission, with menu actions to
 * grant a permission and to delete selected ones. When the mediator has an organization id, table
 * rows are checked by an OrganizationUnaryPredicate on each row's user.organizationId, and the
 * create form offers only that organization's users; without one, the form offers every user whose
 * organizationId is set. The create builder loads users in initializeOffAwtThread into a volatile
 * field that buildPanelOnAwtThread reads afterwards. Both menu items share one
 * OrganizationPermissionService instance, handed to their commit actions.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JPanel;

import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.OrganizationPermissionScreenBean;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumnGroup;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnGroupImpl;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.CreateCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudPanelBuilder;
import ws.galrarex.gui.rb.app.frmwrk.DeleteOrganizationPermissionsCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.OrganizationUnaryPredicate;
import ws.galrarex.gui.rb.service.rest.OrganizationPermissionService;

public final class OrganizationPermissionsMediator extends BaseGalraRexContentPaneMediator {
   /**
    * Builds the create form; both combo boxes edit the same permission object returned by the
    * screen bean's getPermission().
    */
   private final class OrganizationPermissionCrudPanelBuilder extends BaseSingleBeanCrudPanelBuilder<OrganizationPermissionScreenBean> {
      /**
       * Filled off the event thread and read when the panel is built; volatile makes that handoff
       * visible across threads.
       */
      private volatile Set<User> m_users;

      @Override protected void initializeOffAwtThread() {
         // Read once so the test and the condition below use the same value.
         final Object organizationId = OrganizationPermissionsMediator.this.getOrganizationId();
         // With no organization id, users with any non-null organizationId are offered; with id X,
         // only users whose organizationId equals X. Users without an organization never appear in
         // either case.
         m_users = OrganizationPermissionsMediator.this.m_serviceManager.getRetriever(User.class).retrieve(null == organizationId ? RetrieveBeansUtils.whereNotEquals("organizationId", null)
                                                                                                                                  : RetrieveBeansUtils.whereEquals("organizationId", organizationId));
      }

      @Override public JPanel buildPanelOnAwtThread() {
         final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
         final BeanRowsBuilder builder = new BeanRowsBuilder(OrganizationPermissionsMediator.this.m_gc, retval);
         // Writes the chosen user's id into the permission's userId property, choosing among the
         // preloaded users.
         builder.add("crud.user",
                     new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionDisallowed(OrganizationPermissionsMediator.this.m_gc),
                                                                        ((OrganizationPermissionScreenBean) m_bean).getPermission(),
                                                                        "userId",
                                                                        m_users)));
         // Built with forEnum over the permission's "permission" property, passing the
         // configuration and the null-selection-disallowed option.
         builder.add("crud.permission",
                     new BeanComboBox(BeanComboBoxModel.forEnum(OrganizationPermissionsMediator.this.m_gc,
                                                                new ComboBoxNullSelectionDisallowed(OrganizationPermissionsMediator.this.m_gc),
                                                                ((OrganizationPermissionScreenBean) m_bean).getPermission(),
                                                                "permission")));
         return retval;
      }
   }

   @Override protected JPanel generateScreen() {
      // The user group spans the three user columns; the permission column gets a separate group
      // so it sits under its own header.
      final BeanTableColumnGroup groupUser = new BeanTableColumnGroupImpl(null, m_gc, "cp.adminPermission.table.group.user");
      final BeanTableColumnGroup groupPermission = new BeanTableColumnGroupImpl(null, m_gc, "shared.empty.string");

      final List<BeanTableColumn> columns = new ArrayList<BeanTableColumn>();
      columns.add(new BeanTableColumnImpl(groupUser, m_gc, "cp.adminPermission.table.col.user.loginName", "user", "name"));
      columns.add(new BeanTableColumnImpl(groupUser, m_gc, "cp.adminPermission.table.col.user.firstName", "user", "firstName"));
      columns.add(new BeanTableColumnImpl(groupUser, m_gc, "cp.adminPermission.table.col.user.lastName", "user", "lastName"));
      // Reads the nested path permission then permission from each row bean.
      columns.add(new BeanTableColumnImpl(groupPermission, m_gc, "cp.adminPermission.table.col.permission", "permission", "permission"));

      // Unlike the failure screen, no retrieval condition is passed; filtering comes only from the
      // last argument, which is null when the mediator has no organization id and otherwise tests
      // each row's user.organizationId against it.
      final BeanTableContainer<OrganizationPermissionScreenBean> btc = new BeanTableContainer<OrganizationPermissionScreenBean>(AutoRefreshMode.EVERY_MIN,
                                                                                                                                AutoRefreshMode.EVERY_5_MINS,
                                                                                                                                m_gc,
                                                                                                                                this,
                                                                                                                                m_serviceManager,
                                                                                                                                OrganizationPermissionScreenBean.class,
                                                                                                                                columns,
                                                                                                                                null,
                                                                                                                                null == getOrganizationId() ? null
                                                                                                                                                           : new OrganizationUnaryPredicate(getOrganizationId(),
                                                                                                                                                                                            "user",
                                                                                                                                                                                            "organizationId"));
      return btc;
   }

   @Override public List<ActionMenuItem> generateMenu() {
      // Fetched once and shared by the create and delete commit actions below.
      final OrganizationPermissionService service = m_serviceManager.getService(OrganizationPermissionService.class);
      final List<ActionMenuItem> retval = new ArrayList<ActionMenuItem>();
      // Creation pairs the user/permission form with a generic commit action that saves through
      // the shared service.
      retval.add(new CrudActionMenuItem(m_gc, OrganizationPermissionScreenBean.class, "cp.adminPermission.menu.create", CrudOperationType.CREATE_SINGLE_BEAN,
                                        new OrganizationPermissionCrudPanelBuilder(), new CreateCrudCommitAction(service)));
      // Deletion works on many selected rows at once, using the generic delete form and an
      // organization-permission delete action.
      retval.add(new CrudActionMenuItem(m_gc, OrganizationPermissionScreenBean.class, "cp.adminPermission.menu.delete", CrudOperationType.DELETE_MANY_BEANS,
                                        new DeleteCrudPanelBuilder(m_gc), new DeleteOrganizationPermissionsCommitAction(service)));
      return retval;
   }
}
