/*
 * Builds the Swing panels for viewing, adding and removing a user's permissions, and picks
 * administrator or organization permissions by whether the user has an organization.
 * getPanelBuilder hands out a fresh dispatcher. The dispatcher records the user bean off the AWT
 * thread, then passes both initialization and panel building to one of two manage builders. Each
 * manage builder lists the user's permissions in a one-column table filtered by user id. It also
 * creates a single-bean editor whose combo box sets the permission type of a new record bound to
 * that user id. The three injected collaborators are shared by every inner builder.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.swing.JComponent;
import javax.swing.JPanel;

import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.user.AdministratorPermission;
import ws.galrarex.api.dao.user.OrganizationPermission;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.gui.UserScreenBean;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.ClassNameBasedHelpTopic;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansFilter;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.CrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.table.BeanTable;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableModelImpl;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.app.frmwrk.BaseManagePanelBuilder;
import ws.galrarex.gui.rb.app.frmwrk.DeleteOrganizationPermissionsCommitAction;
import ws.galrarex.gui.rb.service.rest.AdministratorPermissionService;
import ws.galrarex.gui.rb.service.rest.OrganizationPermissionService;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Validations;

public final class ManageUserPermissionsPanelBuilder
    {
    /**
     * Fields are assigned first and checked afterwards, so the checks run on the stored values.
     * Every inner builder reads these three fields, including the manage builders that each
     * dispatcher creates as field initializers.
     */
    public ManageUserPermissionsPanelBuilder(GuiConfiguration gc, HelpManager helpManager, BeansServiceManager
            serviceManager)
        {
        m_gc = gc;
        m_helpManager = helpManager;
        m_serviceManager = serviceManager;

        Validations.verifyNotNull("Gui config", m_gc);
        Validations.verifyNotNull("Help manager", m_helpManager);
        Validations.verifyNotNull("Service manager", m_serviceManager);
        }

    /**
     * Each call returns a new dispatcher with its own user bean and its own pair of manage
     * builders, so separate panels do not share this state.
     */
    public CrudPanelBuilder<UserScreenBean, UserScreenBean> getPanelBuilder()
        {
        return new ManagePanelBuilder();
        }

    /**
     * Callers must call initializeOffAwtThread before buildPanelOnAwtThread: the delegate is
     * chosen from m_bean, which is null until initialization has run, so building first would fail
     * on m_bean.getUser().
     */
    private final class ManagePanelBuilder
        extends ClassNameBasedHelpTopic
        implements CrudPanelBuilder<UserScreenBean, UserScreenBean>
        {
        @Override
        public Set<UserScreenBean> initializeOffAwtThread(Set<UserScreenBean> beans)
            {
            // Only the first bean of the set is used; an empty set makes the iterator throw
            // NoSuchElementException before anything is delegated.
            m_bean = beans.iterator().next();

            // The whole set, not just the first bean, is passed on to the chosen delegate.
            return getPanelBuilder().initializeOffAwtThread(beans);
            }

        @Override
        public JComponent buildPanelOnAwtThread()
            {
            // The delegate is chosen again here, but m_bean has not changed since initialization,
            // so this reaches the same builder that was initialized.
            return getPanelBuilder().buildPanelOnAwtThread();
            }

        // Users without an organization get administrator permissions, all others organization permissions.
        private CrudPanelBuilder<UserScreenBean, UserScreenBean> getPanelBuilder()
            {
            return null == m_bean.getUser().getOrganizationId() ? m_admin : m_org;
            }

        /**
         * Volatile because it is written on a background thread in initializeOffAwtThread and read
         * on the AWT thread when the panel is built.
         */
        private volatile UserScreenBean m_bean;
        /**
         * Both delegates are created with every dispatcher, even though only one of them is used
         * for a given user.
         */
        private final ManageAdministratorPermissionsPanelBuilder m_admin =
            new ManageAdministratorPermissionsPanelBuilder();
        private final ManageOrganizationPermissionsPanelBuilder m_org = new ManageOrganizationPermissionsPanelBuilder();
        }

    private final class ManageAdministratorPermissionsPanelBuilder
        extends BaseManagePanelBuilder<UserScreenBean, AdministratorPermission>
        {
        private ManageAdministratorPermissionsPanelBuilder()
            {
            // Administrator permissions can be added and removed but not modified, and removal
            // asks for confirmation at low severity.
            super("shared.button.add", "cp.adminPermission.menu.create", "shared.button.remove",
                    "cp.adminPermission.menu.delete", m_gc, m_helpManager, AdministratorPermission.class,
                    WindowManager.ConfirmationSeverity.LOW, ModifyAllowed.NO, m_serviceManager.getService(
                            AdministratorPermissionService.class));
            }

        @Override
        protected BeanTable<AdministratorPermission> createTable()
            {
            // The table is filtered to the id of the user being managed, so it lists only that
            // user's administrator permissions.
            return buildAdministratorPermissionTable(m_bean.getId());
            }

        @Override
        protected CrudPanelBuilder<AdministratorPermission, AdministratorPermission> createPanelBuilder()
            {
            // A new editor is created for each create action and carries the user's id, so the new
            // permission is attached to that user.
            return new AdministratorPermissionPanelBuilder(m_bean.getId());
            }
        }

    private final class ManageOrganizationPermissionsPanelBuilder
        extends BaseManagePanelBuilder<UserScreenBean, OrganizationPermission>
        {
        private ManageOrganizationPermissionsPanelBuilder()
            {
            super("shared.button.add", "cp.adminPermission.menu.create", "shared.button.remove",
                    "cp.adminPermission.menu.delete", m_gc, m_helpManager, OrganizationPermission.class,
                    WindowManager.ConfirmationSeverity.LOW, ModifyAllowed.NO, m_serviceManager.getService(
                            OrganizationPermissionService.class));

            // Removal of organization permissions goes through a dedicated commit action backed by
            // the same organization permission service, in place of the base builder's default
            // delete.
            setCustomDeleteCommitAction(new DeleteOrganizationPermissionsCommitAction<>(m_serviceManager.getService(
                    OrganizationPermissionService.class)));
            }

        @Override
        protected BeanTable<OrganizationPermission> createTable()
            {
            return buildOrganizationPermissionTable(m_bean.getId());
            }

        @Override
        protected CrudPanelBuilder<OrganizationPermission, OrganizationPermission> createPanelBuilder()
            {
            return new OrganizationPermissionPanelBuilder(m_bean.getId());
            }
        }

    /**
     * Editor for one new administrator permission; its only field is a combo box over every
     * permission value, with no empty choice allowed.
     */
    private final class AdministratorPermissionPanelBuilder
        extends BaseSingleBeanCrudPanelBuilder<AdministratorPermission>
        {
        private AdministratorPermissionPanelBuilder(UUID userId)
            {
            m_userId = userId;
            }

        @Override
        protected void initializeOffAwtThread()
            {
            // Binding the user id here, before the panel exists, ties the record to the user whose
            // panel opened the editor.
            m_bean.setUserId(m_userId);
            }

        @Override
        public JComponent buildPanelOnAwtThread()
            {
            JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));

            BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);

            builder.add("crud.permission", new BeanComboBox(BeanComboBoxModel.forEnum(m_gc,
                    new ComboBoxNullSelectionDisallowed(m_gc), m_bean, "permission")));

            return retval;
            }

        private final UUID m_userId;
        }

    private final class OrganizationPermissionPanelBuilder
        extends BaseSingleBeanCrudPanelBuilder<OrganizationPermission>
        {
        private OrganizationPermissionPanelBuilder(UUID userId)
            {
            m_userId = userId;
            }

        @Override
        protected void initializeOffAwtThread()
            {
            // The user is retrieved again by id on this background thread. Its organization
            // permissions become the set of types to exclude from the combo box.
            m_existingPermissions = CollectionFactory.toSet(m_serviceManager.getRetriever(
                    UserScreenBean.class).retrieve(m_userId).getOrganizationPermissions());

            m_bean.setUserId(m_userId);
            }

        @Override
        public JComponent buildPanelOnAwtThread()
            {
            JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));

            // Only offer permissions the user does not have yet.
            Set<OrganizationPermissionType> legalSelections = CollectionFactory.toSet(OrganizationPermissionType
                    .values());
            // Example: if the enum had values A, B and C and the user already held B, the combo
            // box would offer A and C. If the user held all of them, the set is empty. This step
            // needs m_existingPermissions filled by initializeOffAwtThread first.
            legalSelections.removeAll(m_existingPermissions);

            BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);

            builder.add("crud.permission", new BeanComboBox(BeanComboBoxModel.forEnum(m_gc,
                    new ComboBoxNullSelectionDisallowed(m_gc), m_bean, "permission", legalSelections)));

            return retval;
            }

        private final UUID m_userId;
        /**
         * Volatile for the same hand-off between threads: it is written off the AWT thread and
         * read in buildPanelOnAwtThread.
         */
        private volatile Set<OrganizationPermissionType> m_existingPermissions;
        }

    /**
     * Returns a one-column table showing the permission property. Its model loads administrator
     * permissions through the service manager's retriever and keeps only rows whose userId equals
     * the given id. The method is package-private rather than private.
     */
    BeanTable<AdministratorPermission> buildAdministratorPermissionTable(UUID userId)
        {
        List<BeanTableColumn> columns = new ArrayList<>();

        columns.add(new BeanTableColumnImpl(null, m_gc, "cp.user.adminPermissions", "permission"));

        RetrieveBeansFilter filter = RetrieveBeansUtils.whereEquals("userId", userId);

        BeanTable<AdministratorPermission> retval = new BeanTable<AdministratorPermission>(m_gc,
                new BeanTableModelImpl<AdministratorPermission>(AdministratorPermission.class,
                        m_serviceManager.getRetriever(AdministratorPermission.class), filter, null,
                        columns)).toggleLargerMinimumSize();

        return retval;
        }

    /**
     * Built the same way as the administrator table; only the bean type, the retriever and the
     * column header key differ.
     */
    BeanTable<OrganizationPermission> buildOrganizationPermissionTable(UUID userId)
        {
        List<BeanTableColumn> columns = new ArrayList<>();

        columns.add(new BeanTableColumnImpl(null, m_gc, "cp.user.orgPermissions", "permission"));

        RetrieveBeansFilter filter = RetrieveBeansUtils.whereEquals("userId", userId);

        BeanTable<OrganizationPermission> retval = new BeanTable<OrganizationPermission>(m_gc,
                new BeanTableModelImpl<OrganizationPermission>(OrganizationPermission.class,
                        m_serviceManager.getRetriever(OrganizationPermission.class), filter, null,
                        columns)).toggleLargerMinimumSize();

        return retval;
        }

    /**
     * Held for the builder's lifetime and shared by all inner builders, including the ones each
     * dispatcher creates.
     */
    private final GuiConfiguration m_gc;
    private final HelpManager m_helpManager;
    private final BeansServiceManager m_serviceManager;
    }
