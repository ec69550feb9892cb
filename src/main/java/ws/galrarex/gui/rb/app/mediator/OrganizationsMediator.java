/*
 * Builds the organization administration screen and its menu: a grouped, auto-refreshing table of
 * organization rows, plus create, modify, view, delete, tenant join and leave, and launch-manager
 * actions. Each menu item pairs a panel builder with a commit action. The builder loads data off
 * the AWT thread in initializeOffAwtThread, then lays out widgets bound to the selected
 * OrganizationScreenBean in buildPanelOnAwtThread. The commit action sends what the user edited to
 * the server. Create, delete and launch-manager are offered only when getOrganizationId() is null;
 * modify, view, join and leave are always offered.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import org.apache.log4j.Logger;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.OrganizationSmtpSettings;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.dao.system.EmergencyContactInformation;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.BooleanBean;
import ws.galrarex.api.gui.OrganizationScreenBean;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.GetOrganizationSmtpSettings;
import ws.galrarex.api.rest.request.JoinGeosFusion;
import ws.galrarex.api.rest.request.LeaveGeosFusion;
import ws.galrarex.api.rest.request.ModifyOrganizationEmergencyContactInformation;
import ws.galrarex.api.rest.request.ModifyOrganizationSmtpSettings;
import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParamsObservable;
import ws.galrarex.api.rest.request.shared.SmtpSettingsParams;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansFilter;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumnGroup;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.container.NullableBeanTextField;
import ws.galrarex.gui.frmwrk.widget.container.NullableSpinnerPanel;
import ws.galrarex.gui.frmwrk.widget.event.AwtCoupledActionListener;
import ws.galrarex.gui.frmwrk.widget.keystroke.CopyBeanIdentifierToClipboardKeystrokeAction;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudCommitAction;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.menu.SeparatorActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.spinner.BeanSpinnerModel;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnGroupImpl;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.BeanPropertyBeanTableToolTipProvider;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.DateBeanTableToolTipProvider;
import ws.galrarex.gui.frmwrk.widget.text.BeanPasswordField;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextArea;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.CreateCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudPanelBuilder;
import ws.galrarex.gui.rb.app.frmwrk.ModifyCrudCommitAction;
import ws.galrarex.gui.rb.launch.OrganizationAdministrationLauncher;
import ws.galrarex.gui.rb.service.rest.DeviceFirmwarePolicyService;
import ws.galrarex.gui.rb.service.rest.DeviceSecurityPolicyService;
import ws.galrarex.gui.rb.service.rest.EmergencyResponsePolicyService;
import ws.galrarex.gui.rb.service.rest.OrganizationService;
import ws.galrarex.gui.rb.service.rest.PowerManagementPolicyService;
import ws.galrarex.gui.rb.wizard.createuser.CreateUserWizardFactory;
import ws.galrarex.sdk.rb.exception.GalraRexServerException;
import ws.galrarex.util.bean.BeanComparator;
import ws.galrarex.util.bean.BeanCopier;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.find.BeanNullnessUnaryPredicate;
import ws.galrarex.util.exception.GenericFailure;
import ws.galrarex.util.thread.ThreadUtils;

/**
 * Mediator for the organizations content pane; the inner builders and commit actions read m_gc,
 * m_serviceManager, m_client and m_helpManager through the enclosing instance.
 */
public final class OrganizationsMediator extends BaseGalraRexContentPaneMediator {
    /**
     * Builds the table as four header groups (general, power policies, other policies, retention)
     * over eleven columns, each reading a property path from an OrganizationScreenBean row.
     */
    @Override
    protected JPanel generateScreen() {
        // Initialize general information.
        final BeanTableColumnGroup groupFirst = new BeanTableColumnGroupImpl(null, m_gc, "shared.empty.string");
        final BeanTableColumnGroup groupPowerPolicy =
                new BeanTableColumnGroupImpl(null, m_gc, "cp.organization.table.group.powerPolicy");
        final BeanTableColumnGroup groupOtherPolicy =
                new BeanTableColumnGroupImpl(null, m_gc, "cp.organization.table.group.policies");
        final BeanTableColumnGroup groupRetentionDefined =
                new BeanTableColumnGroupImpl(null, m_gc, "cp.organization.table.group.emergencyRetentionDefined");

        // Compile the columns.
        final List<BeanTableColumn> columns = new ArrayList<>();

        // The name column shows the organization description as its tooltip rather than repeating
        // the name.
        columns.add(
                new BeanTableColumnImpl(groupFirst, m_gc, "cp.organization.table.col.name", "organization", "name")
                        .toolTipProvider(new BeanPropertyBeanTableToolTipProvider("organization", "description")));
        columns.add(new BeanTableColumnImpl(groupFirst, m_gc, "cp.organization.table.col.usernameDomain", "organization",
                "userNameDomain"));
        columns.add(
                new BeanTableColumnImpl(groupFirst, m_gc, "cp.organization.table.col.shortName", "organization",
                        "shortName"));
        // This column under the delegate heading is backed by the tenant id, the same property
        // whose nullness decides whether the join or leave menu item applies.
        columns.add(
                new BeanTableColumnImpl(groupFirst, m_gc, "cp.organization.table.col.delegate", "organization",
                        "geosFusionTenantId"));
        // Each policy column is capped at a preferred width of 100 and shows the full policy name
        // as a tooltip, so a truncated cell can still be read.
        columns.add(new BeanTableColumnImpl(groupPowerPolicy, m_gc,
                "cp.organization.table.col.assignedPowerManagementPolicy", "assignedPowerManagementPolicy", "name")
                .maxPreferredColumnWidth(100).toolTipProvider(
                        new BeanPropertyBeanTableToolTipProvider("assignedPowerManagementPolicy", "name")));
        columns.add(new BeanTableColumnImpl(groupPowerPolicy, m_gc,
                "cp.organization.table.col.unassignedPowerManagementPolicy", "unassignedPowerManagementPolicy", "name")
                .maxPreferredColumnWidth(100).toolTipProvider(
                        new BeanPropertyBeanTableToolTipProvider("unassignedPowerManagementPolicy", "name")));
        columns.add(new BeanTableColumnImpl(groupOtherPolicy, m_gc, "cp.organization.table.col.firmwarePolicy",
                "firmwarePolicy", "name").maxPreferredColumnWidth(100)
                .toolTipProvider(new BeanPropertyBeanTableToolTipProvider("firmwarePolicy", "name")));
        columns.add(new BeanTableColumnImpl(groupOtherPolicy, m_gc, "cp.organization.table.col.securityPolicy",
                "securityPolicy", "name").maxPreferredColumnWidth(100)
                .toolTipProvider(new BeanPropertyBeanTableToolTipProvider("securityPolicy", "name")));
        columns.add(new BeanTableColumnImpl(groupOtherPolicy, m_gc,
                "cp.organization.table.col.emergencyResponsePolicy", "emergencyResponsePolicy", "name").
                maxPreferredColumnWidth(100).toolTipProvider(
                        new BeanPropertyBeanTableToolTipProvider("emergencyResponsePolicy", "name")));
        // The two retention columns read the nullable minimum and maximum day counts straight from
        // the organization.
        columns.add(new BeanTableColumnImpl(groupRetentionDefined, m_gc,
                "cp.organization.table.col.emergencyRetention.min", "organization", "minEmergencyRetentionInDays"));
        columns.add(new BeanTableColumnImpl(groupRetentionDefined, m_gc,
                "cp.organization.table.col.emergencyRetention.max", "organization", "maxEmergencyRetentionInDays"));
        // Return the result.
        final BeanTableContainer<OrganizationScreenBean> btc =
                new BeanTableContainer<>(AutoRefreshMode.EVERY_MIN, AutoRefreshMode.EVERY_5_MINS, m_gc, this,
                        m_serviceManager, OrganizationScreenBean.class, columns,
                        filterIfOrg(RetrieveBeansUtils.whereEqualsOneOf("id", null, getOrganizationId())));

        return btc;
    }

    /**
     * Returns the menu in display order, with separators after the delete slot and before
     * launch-manager. A null getOrganizationId() adds create, delete and launch-manager, so a pane
     * bound to one organization can only modify, view, join or leave it.
     */
    @Override
    public List<ActionMenuItem> generateMenu() {
        // Fetched once and reused by the delete action, so delete goes through the same
        // organization service as the other commits.
        final OrganizationService service = m_serviceManager.getService(OrganizationService.class);
        final List<ActionMenuItem> retval = new ArrayList<>();

        // Creating an organization is offered only when the pane is not bound to an organization.
        if (null == getOrganizationId()) {
            retval.add(new CrudActionMenuItem(m_gc, OrganizationScreenBean.class, "cp.organization.menu.create",
                    CrudOperationType.CREATE_SINGLE_BEAN, new OrganizationScreenBeanCrudPanelBuilder(),
                    new CreateOrganizationCommitAction()));
        }

        // Modify and view share one builder type, but each item gets its own instance, because the
        // builder keeps the loaded policies and SMTP state in fields.
        retval.add(new CrudActionMenuItem(m_gc, OrganizationScreenBean.class, "cp.organization.menu.modify",
                CrudOperationType.MODIFY_SINGLE_BEAN, new OrganizationScreenBeanCrudPanelBuilder(),
                new ModifyOrganizationCommitAction()));
        retval.add(new CrudActionMenuItem(m_gc, OrganizationScreenBean.class, "cp.organization.menu.view",
                CrudOperationType.VIEW_SINGLE_BEAN, new OrganizationScreenBeanCrudPanelBuilder()));

        if (null == getOrganizationId()) {
            // Delete works on many selected rows at once and asks for confirmation at HIGH
            // severity before the service deletes them.
            retval.add(new CrudActionMenuItem(m_gc, OrganizationScreenBean.class, "cp.organization.menu.delete",
                    CrudOperationType.DELETE_MANY_BEANS, new DeleteCrudPanelBuilder(m_gc),
                    new DeleteCrudCommitAction(WindowManager.ConfirmationSeverity.HIGH, service)));
        }

        retval.add(new SeparatorActionMenuItem());
        // The join and leave items use opposite nullness flags on the organization's tenant id, so
        // which of the two applies to a row depends on whether that id is already set.
        retval.add(
                new CrudActionMenuItem(m_gc, OrganizationScreenBean.class, "cp.organization.menu.geosFusionJoin",
                        CrudOperationType.MODIFY_SINGLE_BEAN, new BeanNullnessUnaryPredicate(true, "organization",
                                "geosFusionTenantId"), new JoinGeosFusionPanelBuilder(),
                        new JoinGeosFusionCommitAction()));
        retval.add(new CrudActionMenuItem(m_gc, OrganizationScreenBean.class, "cp.organization.menu.geosFusionLeave",
                CrudOperationType.MODIFY_SINGLE_BEAN, new BeanNullnessUnaryPredicate(false, "organization",
                "geosFusionTenantId"), new LeaveGeosFusionPanelBuilder(), new LeaveGeosFusionCommitAction()));

        if (null == getOrganizationId()) {
            retval.add(new SeparatorActionMenuItem());
            // A view-type item whose builder does its work while loading, so choosing it launches
            // the administration frame rather than showing a form.
            retval.add(new CrudActionMenuItem(m_gc, OrganizationScreenBean.class, "cp.organization.menu.launchManager",
                    CrudOperationType.VIEW_SINGLE_BEAN, new LaunchOrgAdminFramePanelBuilder()));
        }

        return retval;
    }

    /**
     * Uses the single-bean CRUD flow only to launch the organization administration frame for the
     * selected row. It returns an empty placeholder panel and closes it again right away.
     */
    private final class LaunchOrgAdminFramePanelBuilder extends BaseSingleBeanCrudPanelBuilder<OrganizationScreenBean> {
        @Override
        protected void initializeOffAwtThread() {
            // Runs off the AWT thread with the selected row's id, so the launcher's blocking work
            // does not freeze the UI before the placeholder is built.
            new OrganizationAdministrationLauncher(true, ((OrganizationScreenBean)m_bean).getId(),
                    m_initParams.getGuiBuildManager(), m_gc, m_helpManager, m_serviceManager, m_client, null).run();
        }

        @Override
        public JComponent buildPanelOnAwtThread() {
            // The empty panel only stands in for a form; it has no content and is closed shortly
            // after it is returned.
            final JPanel retval = new JPanel();

            // The first invokeLater queues behind the current event, and the second queues behind
            // anything posted meanwhile. This lets the framework place the returned panel in its
            // window before closeWindow looks that window up.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    // Close the placeholder window two event cycles later.
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            GuiUtils.closeWindow(retval);
                        }
                    });
                }
            });

            return retval;
        }
    }

    /**
     * Collects the tenant endpoint, tenant id and secret key for a join. The fields edit the row's
     * Organization directly, and JoinGeosFusionCommitAction reads them from there.
     */
    private final class JoinGeosFusionPanelBuilder extends BaseSingleBeanCrudPanelBuilder<OrganizationScreenBean> {
        /**
         * Seeds a fixed default server endpoint before the panel is built, so the endpoint field
         * opens pre-filled but still editable.
         */
        @Override
        protected void initializeOffAwtThread() {
            ((OrganizationScreenBean)m_bean).getOrganization().setGeosFusionServerEndPoint(
                    "https://api.globalalerting.com");
        }

        @Override
        public JComponent buildPanelOnAwtThread() {
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);

            builder.add("crud.geosFusion.server",
                    new BeanTextField(((OrganizationScreenBean)m_bean).getOrganization(), "geosFusionServerEndPoint"));
            builder.add("crud.geosFusion.tenantId",
                    new BeanTextField(((OrganizationScreenBean)m_bean).getOrganization(), "geosFusionTenantId"));
            // The secret key is masked except while it is being typed.
            builder.add("crud.geosFusion.secretKey", new BeanPasswordField(((OrganizationScreenBean)m_bean)
                    .getOrganization(), "geosFusionServerSecretKey",
                    BeanPasswordField.HidePassword.UNLESS_BEING_ENTERED));

            return retval;
        }
    }

    /**
     * Needs no data loaded; the panel is just a confirmation message, and
     * LeaveGeosFusionCommitAction sends only the organization id.
     */
    private final class LeaveGeosFusionPanelBuilder extends BaseSingleBeanCrudPanelBuilder<OrganizationScreenBean> {
        @Override
        protected void initializeOffAwtThread() {
            // No-op.
        }

        @Override
        public JComponent buildPanelOnAwtThread() {
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            retval.add(new JLabel(m_gc.getString("confirm.leaveGeosFusion")));
            return retval;
        }
    }

    /**
     * Shared builder for create, modify and view. It loads everything the four or five tabs need
     * into the fields below, then builds the tabbed panel from those fields and from the bean.
     */
    private final class OrganizationScreenBeanCrudPanelBuilder
            extends BaseSingleBeanCrudPanelBuilder<OrganizationScreenBean> {
        @Override
        protected void initializeOffAwtThread() {
            // Load the policies, SMTP settings and contact information in parallel.
            final RetrieveBeansFilter filter = RetrieveBeansUtils.whereEqualsOneOf("organizationId", null,
                    ((OrganizationScreenBean)m_bean).getId());
            // The workers are independent of each other: each writes its own field and, at most, a
            // different property of the organization, so they can run in any order.
            final Set<Runnable> workers = new HashSet<>();

            workers.add(new Runnable() {
                @Override
                public void run() {
                    m_powerManagementPolicies = m_serviceManager.getService(PowerManagementPolicyService.class).
                            retrieve(filter);

                    // Defaults the unassigned power policy only when the organization has none and
                    // at least one policy exists. It picks the last policy in default comparator
                    // order; with three policies, sorting gives indexes 0 to 2 and index 2 is
                    // chosen.
                    if (!m_powerManagementPolicies.isEmpty() &&
                            null == ((OrganizationScreenBean) m_bean).getOrganization().
                                    getUnassignedPowerManagementPolicyId()) {
                        // Sorts a copy because the retrieved set has no order of its own and the
                        // original set is still used later by the combo boxes.
                        final List<PowerManagementPolicy> sortedPolicies =
                                new ArrayList<>(m_powerManagementPolicies);
                        Collections.sort(sortedPolicies,
                                BeanComparator.createDefaultComparator(PowerManagementPolicy.class));
                        ((OrganizationScreenBean) m_bean).getOrganization().
                                setUnassignedPowerManagementPolicyId(sortedPolicies.get(sortedPolicies.size() - 1).
                                        getId());
                    }
                }
            });
            workers.add(new Runnable() {
                @Override
                public void run() {
                    m_firmwarePolicies = m_serviceManager.getService(DeviceFirmwarePolicyService.class).
                            retrieve(filter);

                    // Defaults the firmware policy only when none is set, choosing the single
                    // policy whose name contains "Recommended". With none matching, the id stays
                    // null; two or more matches throw before anything is assigned.
                    if (null == ((OrganizationScreenBean) m_bean).getOrganization().getFirmwarePolicyId()) {
                        DeviceFirmwarePolicy policy = null;

                        for (DeviceFirmwarePolicy p : m_firmwarePolicies) {
                            if (p.getName().contains("Recommended")) {
                                if (null != policy) {
                                    throw new RuntimeException("Cannot have multiple recommended policies.");
                                }

                                policy = p;
                            }
                        }

                        if (null != policy) {
                            ((OrganizationScreenBean)m_bean).getOrganization().setFirmwarePolicyId(policy.getId());
                        }
                    }
                }
            });
            workers.add(new Runnable() {
                @Override
                public void run() {
                    m_securityPolicies = m_serviceManager.getService(DeviceSecurityPolicyService.class).
                            retrieve(filter);

                    // Defaults the security policy to the middle of the sorted list at index
                    // size/2. Four policies give index 2, the third; a single policy gives index
                    // 0.
                    if (!m_securityPolicies.isEmpty() &&
                            null == ((OrganizationScreenBean) m_bean).getOrganization().
                                    getSecurityPolicyId()) {
                        final List<DeviceSecurityPolicy> sortedPolicies = new ArrayList<>(m_securityPolicies);
                        Collections.sort(sortedPolicies,
                                BeanComparator.createDefaultComparator(DeviceSecurityPolicy.class));
                        ((OrganizationScreenBean) m_bean).getOrganization().setSecurityPolicyId(
                                sortedPolicies.get(sortedPolicies.size() / 2).getId());
                    }
                }
            });
            workers.add(new Runnable() {
                @Override
                public void run() {
                    // Populate SMTP settings.
                    m_smtpSettings = BeanFactory.newBean(SmtpSettingsParams.class);

                    final GetOrganizationSmtpSettings request = BeanFactory.newBean(GetOrganizationSmtpSettings.class);
                    // The lookup filter is the organization id as a string, or null for an unsaved
                    // organization.
                    request.setFilter(((GetBeanFilter)BeanFactory.newBean(GetBeanFilter.class).setProperty("id")).
                            setValue(null == ((OrganizationScreenBean)m_bean).getId() ? null :
                                    ((OrganizationScreenBean)m_bean).getId().toString()));
                    OrganizationSmtpSettings smtpSettings = null;

                    try {
                        smtpSettings = m_client.getOrganizationSmtpSettings(request).getResult();
                    } catch (GalraRexServerException ex) {
                        // Not found means no SMTP settings are configured.
                        if (GenericFailure.NOT_FOUND.getHttpCode() != ex.getHttpCode()) {
                            throw ex;
                        }
                    }

                    // Copies the server values into the bean that the SMTP form is bound to,
                    // rather than replacing that bean; the form widgets and the updater hold the
                    // m_smtpSettings reference.
                    if (null != smtpSettings) {
                        BeanCopier.copy(m_smtpSettings, smtpSettings);
                    }

                    // Drives the configured/not-configured combo box: true only when the server
                    // returned settings.
                    m_smtpConfigured.setProp(null != smtpSettings);
                }
            });
            workers.add(new Runnable() {
                @Override
                public void run() {
                    m_emergencyResponsePolicies = m_serviceManager.getService(EmergencyResponsePolicyService.class).
                            retrieve(filter);
                }
            });
            workers.add(new Runnable() {
                @Override
                public void run() {
                    // Contact information is fetched only when the organization references one;
                    // otherwise m_eci stays null for the contact panel.
                    if (null == ((OrganizationScreenBean)m_bean).getOrganization().getEmergencyContactInformationId()) {
                        m_eci = null;
                    } else {
                        m_eci = (EmergencyContactInformation)m_serviceManager.getRetriever(
                                EmergencyContactInformation.class).retrieve(((OrganizationScreenBean) m_bean).
                                getOrganization().getEmergencyContactInformationId());
                    }
                }
            });

            // Returns only after the workers finish, so every field read in buildPanelOnAwtThread
            // is filled in first; an exception from a worker, such as the duplicate recommended
            // policy, would surface here.
            ThreadUtils.invokeAndWait(workers);
        }

        /**
         * Tabs are added in a fixed order; the SMTP tab appears only for an organization that
         * already has an id, so the create form never shows it.
         */
        @Override
        public JComponent buildPanelOnAwtThread() {
            final JTabbedPane retval = new JTabbedPane();

            retval.addTab(m_gc.getString("crud.tab.general"), buildGeneralTab());
            retval.addTab(m_gc.getString("crud.tab.policies"), buildPoliciesTab());
            retval.addTab(m_gc.getString("crud.tab.newUsers"), buildNewUsersTab());

            if (null != ((OrganizationScreenBean)m_bean).getId()) {
                retval.addTab(m_gc.getString("crud.tab.smtpSettings"), buildSmtpSettingsTab());
            }

            // The contact tab shows the loaded m_eci and writes its edits back through the bean,
            // cast to EmergencyContactInformationParamsObservable; the commit actions later read
            // the result with getEmergencyContactInformation().
            retval.addTab(m_gc.getString("crud.tab.geosUser"), new EmergencyContactInformationPanel(m_gc,
                    m_serviceManager, m_eci, EmergencyContactInformationPanel.EciConfiguration.NOT_APPLICABLE,
                    EmergencyContactInformationPanel.EciConfiguration.NOT_APPLICABLE,
                    EmergencyContactInformationPanel.EciConfiguration.NOT_APPLICABLE,
                    (EmergencyContactInformationParamsObservable)m_bean,
                    EmergencyContactInformationPanel.EciType.ENTERPRISE));

            return retval;
        }

        /**
         * Lays out the identity fields of the organization, all bound directly to the bean so
         * edits need no copy-back step.
         */
        private JPanel buildGeneralTab() {
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);

            builder.add("crud.name",
                    new BeanTextField(((OrganizationScreenBean)m_bean).getOrganization(), "name"));

            final BeanTextField fieldUserNameDomain =
                    new BeanTextField(((OrganizationScreenBean)m_bean).getOrganization(), "userNameDomain");
            // The username domain can be entered only while creating; once the organization has an
            // id, the field is shown but disabled.
            if (null != ((OrganizationScreenBean)m_bean).getId()) {
                fieldUserNameDomain.setEnabled(false);
            }
            builder.add("crud.userNameDomain", fieldUserNameDomain);

            builder.add("crud.shortName",
                    new BeanTextField(((OrganizationScreenBean)m_bean).getOrganization(), "shortName"));
            builder.add("crud.description", new BeanTextArea(((OrganizationScreenBean)m_bean).getOrganization(),
                    "description"));

            // The registration date exists only for saved organizations, so the row is omitted on
            // create.
            if (null != ((OrganizationScreenBean)m_bean).getId()) {
                builder.add("crud.dateRegistered", new JLabel(DateBeanTableToolTipProvider.getDate(
                        ((OrganizationScreenBean)m_bean).getOrganization().getDateRegistered())));
            }

            builder.addWhitespace();

            // The nullable field lets the API key be left unset rather than stored as an empty
            // string.
            builder.add("crud.googleApiKey", new NullableBeanTextField(m_gc,
                    ((OrganizationScreenBean)m_bean).getOrganization(), "googleApiKey"));

            return retval;
        }

        /**
         * Every combo box here disallows a null selection and lists only the policy sets loaded
         * for this organization by the workers above.
         */
        private JPanel buildPoliciesTab() {
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);

            // Both power-policy combo boxes draw on the same loaded set, so one policy can serve
            // both the assigned and the unassigned slot.
            builder.add("crud.assignedPowerManagementPolicy",
                    new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionDisallowed(m_gc),
                            ((OrganizationScreenBean)m_bean).getOrganization(),
                            "assignedPowerManagementPolicyId", m_powerManagementPolicies)));
            builder.add("crud.unassignedPowerManagementPolicy",
                    new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionDisallowed(m_gc),
                            ((OrganizationScreenBean)m_bean).getOrganization(),
                            "unassignedPowerManagementPolicyId", m_powerManagementPolicies)));
            builder.add("crud.firmwarePolicy",
                    new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionDisallowed(m_gc),
                            ((OrganizationScreenBean)m_bean).getOrganization(),
                            "firmwarePolicyId", m_firmwarePolicies)));
            builder.add("crud.securityPolicy",
                    new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionDisallowed(m_gc),
                            ((OrganizationScreenBean)m_bean).getOrganization(),
                            "securityPolicyId", m_securityPolicies)));

            builder.addWhitespace();

            builder.add("crud.emergencyResponsePolicy",
                    new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionDisallowed(m_gc),
                            ((OrganizationScreenBean)m_bean).getOrganization(),
                            "emergencyResponsePolicyId", m_emergencyResponsePolicies)));
            // Nullable spinners, so a retention bound can be cleared; a non-null minimum is what
            // makes the commit actions ask for EXTREME confirmation.
            builder.add("crud.emergencyRetention.min", new NullableSpinnerPanel(m_gc,
                    ((OrganizationScreenBean)m_bean).getOrganization(), "minEmergencyRetentionInDays"));
            builder.add("crud.emergencyRetention.max", new NullableSpinnerPanel(m_gc,
                    ((OrganizationScreenBean)m_bean).getOrganization(), "maxEmergencyRetentionInDays"));

            builder.addWhitespace();

            // Both password policy fields are enum-backed combo boxes whose choices come from the
            // property's enum type.
            builder.add("crud.passwordStrength",
                    new BeanComboBox(BeanComboBoxModel.forEnum(m_gc, new ComboBoxNullSelectionDisallowed(m_gc),
                            ((OrganizationScreenBean)m_bean).getOrganization(),
                            "passwordPolicy")));
            builder.add("crud.passwordSelfRecovery", new BeanComboBox(
                    BeanComboBoxModel.forEnum(m_gc, new ComboBoxNullSelectionDisallowed(m_gc),
                            ((OrganizationScreenBean)m_bean).getOrganization(),
                            "passwordSelfRecoveryPolicy")));
            // The passphrase fields are plain text fields, so their values are visible on screen.
            builder.add("crud.defaultPassphraseAllClear",
                    new BeanTextField(((OrganizationScreenBean)m_bean).getOrganization(),
                            "defaultPassphraseAllClear"));
            builder.add("crud.defaultPassphraseDuress",
                    new BeanTextField(((OrganizationScreenBean)m_bean).getOrganization(),
                            "defaultPassphraseDuress"));

            return retval;
        }

        private JPanel buildNewUsersTab() {
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);

            builder.add("crud.smsInviteMessage",
                    new BeanTextField(((OrganizationScreenBean)m_bean).getOrganization(), "smsInviteMessage"));

            final BeanTextArea emailInviteTa =
                    new BeanTextArea(((OrganizationScreenBean)m_bean).getOrganization(), "emailInviteMessage");
            // The minimum size keeps the invite message area usable inside the layout.
            emailInviteTa.setMinimumSize(new Dimension(500, 200));
            builder.add("crud.emailInviteMessage", emailInviteTa);

            return retval;
        }

        /**
         * The combo box toggles m_smtpConfigured. The updater then shows or hides the detail rows
         * and attaches or detaches m_smtpSettings on the bean, so the commit saves either the
         * settings or null.
         */
        private JPanel buildSmtpSettingsTab() {
            final BeanComboBox cbConfigured = new BeanComboBox(BeanComboBoxModel.forBoolean(m_gc,
                    new ComboBoxNullSelectionDisallowed(m_gc), m_smtpConfigured, "prop",
                    "smtpSettings.configured", "smtpSettings.notConfigured"));
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            final JPanel bottomPanel = new JPanel(GuiUtils.createMigLayout(new LC().insets("0px")));

            retval.add(cbConfigured, new CC().cell(0, 0));
            // An empty 20px row separates the toggle from the detail panel.
            retval.add(new JLabel(), new CC().cell(0, 1).height("20px"));
            retval.add(bottomPanel, new CC().cell(0, 2).grow());

            final Runnable updater = new Runnable() {
                @Override
                public void run() {
                    // When the toggle is set to not configured, the edited settings stay in
                    // m_smtpSettings but are removed from the bean; turning it back on restores
                    // them with their values.
                    bottomPanel.setVisible(m_smtpConfigured.isProp());
                    ((OrganizationScreenBean)m_bean).setSmtpSettings(m_smtpConfigured.isProp() ? m_smtpSettings :
                            null);
                }
            };

            // Rerun on each selection change so the visible panel and the bean never disagree.
            cbConfigured.addActionListener(new AwtCoupledActionListener() {
                @Override
                public void actionPerformedOnAwtThread(final ActionEvent e) {
                    updater.run();
                }
            });

            // Runs once now so the initial state matches the value loaded from the server.
            updater.run();
            final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, bottomPanel);

            builder.add("crud.smtpSettings.endPoint", new BeanTextField(m_smtpSettings, "endPoint"));
            // The port is bound through a bean spinner model, so its value is written straight
            // into m_smtpSettings.
            builder.add("crud.smtpSettings.port", new JSpinner(new BeanSpinnerModel(m_smtpSettings, "port")));
            builder.add("crud.smtpSettings.tls",
                    new BeanComboBox(BeanComboBoxModel.forBoolean(m_gc, new ComboBoxNullSelectionDisallowed(m_gc),
                            m_smtpSettings, "tls")));
            builder.add("crud.smtpSettings.username", new BeanTextField(m_smtpSettings, "username"));
            builder.add("crud.smtpSettings.password", new BeanTextField(m_smtpSettings, "password"));
            builder.addWhitespace();
            builder.add("crud.smtpSettings.fromEmailAddress", new BeanTextField(m_smtpSettings, "fromEmailAddress"));

            return retval;
        }

        /**
         * Written by worker runnables off the AWT thread and read later while building tabs, which
         * is why these fields are volatile.
         */
        private volatile SmtpSettingsParams m_smtpSettings;
        /**
         * Holds the SMTP configured flag that the toggle combo box binds to through its "prop"
         * property.
         */
        private final BooleanBean m_smtpConfigured = BeanFactory.newBean(BooleanBean.class);
        private volatile Set<PowerManagementPolicy> m_powerManagementPolicies;
        private volatile Set<DeviceFirmwarePolicy> m_firmwarePolicies;
        private volatile Set<DeviceSecurityPolicy> m_securityPolicies;
        private volatile Set<EmergencyResponsePolicy> m_emergencyResponsePolicies;
        private volatile EmergencyContactInformation m_eci;
    }

    /**
     * Create flow: warn if needed, save the organization, then send its contact information and
     * SMTP settings, copy the new id to the clipboard, and launch the wizard that creates the
     * first organization administrator.
     */
    private final class CreateOrganizationCommitAction extends CreateCrudCommitAction<OrganizationScreenBean> {
        private CreateOrganizationCommitAction() {
            super(m_serviceManager.getService(OrganizationService.class));
        }

        @Override
        public void executeInternal(final GuiConfiguration gc, final Component componentInParentWindow,
                final OrganizationScreenBean bean, final DatabaseBean dbBean) {
            // A null or whitespace-only username domain gets a HIGH-severity confirmation before
            // saving.
            if (null == bean.getOrganization().getUserNameDomain() ||
                    bean.getOrganization().getUserNameDomain().trim().isEmpty()) {
                WindowManager.openConfirmationWindow(WindowManager.ConfirmationSeverity.HIGH, m_gc,
                        componentInParentWindow, m_gc.getString("confirm.noUserNameDomain.title"),
                        m_gc.getString("confirm.noUserNameDomain.text"));
            }

            // Any minimum retention on a new organization is a first-time setting, so it always
            // triggers the EXTREME confirmation.
            if (null != bean.getOrganization().getMinEmergencyRetentionInDays()) {
                WindowManager.openConfirmationWindow(WindowManager.ConfirmationSeverity.EXTREME, m_gc,
                        componentInParentWindow, m_gc.getString("confirm.minRetention.title"),
                        m_gc.getString("confirm.minRetention.text"));
            }

            // Commit the organization record.
            super.executeInternal(gc, componentInParentWindow, bean, dbBean);
            // Called after the organization record is saved and before the follow-up requests that
            // need its new id.
            partiallyCommitted();

            final ModifyOrganizationEmergencyContactInformation modifyOrgEci =
                    BeanFactory.newBean(ModifyOrganizationEmergencyContactInformation.class);
            // The follow-up requests are keyed by dbBean.getId(), the id assigned by the save
            // above; for this reason they cannot run before super.executeInternal.
            modifyOrgEci.setEmergencyContactInformation(bean.getEmergencyContactInformation());
            modifyOrgEci.setId(dbBean.getId());
            m_client.modifyOrganizationEmergencyContactInformation(modifyOrgEci);

            // Save the SMTP settings.
            final ModifyOrganizationSmtpSettings modifyOrgSmtp = BeanFactory.newBean(ModifyOrganizationSmtpSettings.
                    class);
            // Sends whatever the bean holds for SMTP settings.
            modifyOrgSmtp.setSmtpSettings(bean.getSmtpSettings());
            modifyOrgSmtp.setId(dbBean.getId());
            m_client.modifyOrganizationSmtpSettings(modifyOrgSmtp);

            // Copies the new id to the clipboard and logs it before the wizard starts, so the id
            // is available even if the wizard is abandoned.
            CopyBeanIdentifierToClipboardKeystrokeAction.copyToClipboard(dbBean.getId());
            LOG.info("Created organization with id " + dbBean.getId() + ".  Will launch wizard to create " +
                    "organization administrator.");
            new CreateUserWizardFactory(dbBean.getId(), m_gc, m_helpManager, m_serviceManager, m_client).create()
                    .launchOffAwtThread("wizard.createUser.orgAdmin.title", null, componentInParentWindow);
        }
    }

    /**
     * Modify flow: checks power consumption and retention changes, saves the organization, then
     * re-sends contact information and SMTP settings just as the create flow does.
     */
    private final class ModifyOrganizationCommitAction extends ModifyCrudCommitAction<OrganizationScreenBean> {
        private ModifyOrganizationCommitAction() {
            super(m_serviceManager.getService(OrganizationService.class));
        }

        @Override
        public void executeInternal(final GuiConfiguration gc, final Component componentInParentWindow,
                final OrganizationScreenBean bean, final DatabaseBean dbBean) {
            // Runs first, before any confirmation or save, against the organization's stored
            // record.
            PowerManagementHighPowerConsumption.verify(gc, m_serviceManager, componentInParentWindow,
                    getOrganizationId(), dbBean);

            // Confirms only when a minimum is set and either none existed or it grew. Original 30
            // and new 60 prompts; original 30 and new 10 does not; clearing the minimum never
            // prompts.
            if (null != bean.getOrganization().getMinEmergencyRetentionInDays()) {
                // m_original holds the organization as it was before editing and is cast straight
                // to Organization for the comparison.
                final Organization original = (Organization)m_original;
                if (null == original.getMinEmergencyRetentionInDays() ||
                        original.getMinEmergencyRetentionInDays() < bean.getOrganization().
                                getMinEmergencyRetentionInDays()) {
                    WindowManager.openConfirmationWindow(WindowManager.ConfirmationSeverity.EXTREME, m_gc,
                            componentInParentWindow, m_gc.getString("confirm.minRetention.title"),
                            m_gc.getString("confirm.minRetention.text"));
                }
            }

            // This will modify the organization record.
            super.executeInternal(gc, componentInParentWindow, bean, dbBean);
            // Marks the organization record as saved before the two follow-up requests, which can
            // still fail independently.
            partiallyCommitted();

            final ModifyOrganizationEmergencyContactInformation modifyOrgEci =
                    BeanFactory.newBean(ModifyOrganizationEmergencyContactInformation.class);
            modifyOrgEci.setEmergencyContactInformation(bean.getEmergencyContactInformation());
            modifyOrgEci.setId(dbBean.getId());
            m_client.modifyOrganizationEmergencyContactInformation(modifyOrgEci);

            // Save the SMTP settings.
            final ModifyOrganizationSmtpSettings modifyOrgSmtp = BeanFactory.newBean(ModifyOrganizationSmtpSettings.
                    class);
            // When the SMTP toggle is off, the updater has set the bean's settings to null, so
            // null is sent here.
            modifyOrgSmtp.setSmtpSettings(bean.getSmtpSettings());
            modifyOrgSmtp.setId(dbBean.getId());
            m_client.modifyOrganizationSmtpSettings(modifyOrgSmtp);
        }
    }

    /**
     * Sends the endpoint, secret key and tenant id that the join panel wrote into the
     * organization, keyed by the organization's own id.
     */
    private final class JoinGeosFusionCommitAction extends BaseSingleBeanCrudCommitAction<OrganizationScreenBean> {
        private JoinGeosFusionCommitAction() {
            super("shared.ok", m_serviceManager.getService(OrganizationService.class));
        }

        @Override
        protected void executeInternal(final GuiConfiguration gc, final Component componentInParentWindow,
                final OrganizationScreenBean bean, final DatabaseBean dbBean) {
            final JoinGeosFusion request = BeanFactory.newBean(JoinGeosFusion.class);
            request.setGeosFusionServerEndPoint(bean.getOrganization().getGeosFusionServerEndPoint());
            request.setGeosFusionServerSecretKey(bean.getOrganization().getGeosFusionServerSecretKey());
            request.setGeosFusionTenantId(bean.getOrganization().getGeosFusionTenantId());
            request.setId(bean.getOrganization().getId());
            m_client.joinGeosFusion(request);
        }
    }

    /**
     * Leaving needs only the organization id; the leave panel collects nothing.
     */
    private final class LeaveGeosFusionCommitAction extends BaseSingleBeanCrudCommitAction<OrganizationScreenBean> {
        private LeaveGeosFusionCommitAction() {
            super("shared.ok", m_serviceManager.getService(OrganizationService.class));
        }

        @Override
        protected void executeInternal(final GuiConfiguration gc, final Component componentInParentWindow,
                final OrganizationScreenBean bean, final DatabaseBean dbBean) {
            final LeaveGeosFusion request = BeanFactory.newBean(LeaveGeosFusion.class);
            request.setId(bean.getOrganization().getId());
            m_client.leaveGeosFusion(request);
        }
    }

    private static final Logger LOG = Logger.getLogger(OrganizationsMediator.class);
}
