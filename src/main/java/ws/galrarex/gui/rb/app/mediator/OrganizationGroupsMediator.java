/*
 * Builds a screen that lists organization groups in a table, together with a menu to create,
 * modify, view and delete them. The create, modify and view form first loads its data off the AWT
 * thread: the policies, the divisions, the organization and the group's existing emergency contact
 * record are loaded in parallel into volatile fields. It then builds a three-tab form on the AWT
 * thread. A nested listener keeps several things in step with the group's division and
 * organization: the division choices, the inherited-policy labels and the ECI panel's inherited
 * settings. Create and modify both run a power-consumption check, save the group, then send its
 * emergency contact information as a separate request.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.api.dao.system.EmergencyContactInformation;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.OrganizationGroupScreenBean;
import ws.galrarex.api.rest.request.ModifyOrganizationGroupEmergencyContactInformation;
import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParamsObservable;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansFilter;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumnGroup;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionAllowed;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.event.AwtCoupledActionListener;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnGroupImpl;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.BeanPropertyBeanTableToolTipProvider;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextArea;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.CreateCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudPanelBuilder;
import ws.galrarex.gui.rb.app.frmwrk.ModifyCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.OrganizationSelector;
import ws.galrarex.gui.rb.app.frmwrk.OrganizationUnaryPredicate;
import ws.galrarex.gui.rb.app.mediator.EmergencyContactInformationPanel.ApplicableEciConfiguration;
import ws.galrarex.gui.rb.app.mediator.EmergencyContactInformationPanel.EciConfiguration;
import ws.galrarex.gui.rb.app.mediator.EmergencyContactInformationPanel.EciType;
import ws.galrarex.gui.rb.app.shared.OrganizationDivisionFilter;
import ws.galrarex.gui.rb.service.rest.DeviceFirmwarePolicyService;
import ws.galrarex.gui.rb.service.rest.DeviceSecurityPolicyService;
import ws.galrarex.gui.rb.service.rest.EmergencyResponsePolicyService;
import ws.galrarex.gui.rb.service.rest.OrganizationDivisionService;
import ws.galrarex.gui.rb.service.rest.OrganizationGroupService;
import ws.galrarex.gui.rb.service.rest.OrganizationService;
import ws.galrarex.gui.rb.service.rest.PowerManagementPolicyService;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.thread.ThreadUtils;

/**
 * Content-pane mediator for organization groups. When getOrganizationId() returns an id, that id
 * feeds the table predicate, the organization selector and both commit actions' power check. When
 * it is null, the table gains an organization column.
 */
public final class OrganizationGroupsMediator extends BaseGalraRexContentPaneMediator {

    /**
     * Builds the table of OrganizationGroupScreenBean rows. Each column reads a nested property
     * path such as group.name, and the columns sit under three headers: a first group, a power
     * policy group and an other policies group.
     */
    @Override
    protected JPanel generateScreen() {
        BeanTableColumnGroup groupFirst =
                new BeanTableColumnGroupImpl(null, m_gc, "shared.empty.string");
        BeanTableColumnGroup groupPowerPolicy =
                new BeanTableColumnGroupImpl(null, m_gc, "cp.organization.table.group.powerPolicy");
        BeanTableColumnGroup groupOtherPolicy =
                new BeanTableColumnGroupImpl(null, m_gc, "cp.organization.table.group.policies");

        List<BeanTableColumn> columns = new ArrayList<>();
        {
            // The organization column is added only when getOrganizationId() is null. With an id,
            // the predicate at the end receives it to match against each row's organization.id.
            if (null == getOrganizationId()) {
                columns.add(new BeanTableColumnImpl(
                        groupFirst, m_gc, "cp.organizationDivision.table.col.organization", "organization", "name"));
            }

            columns.add(new BeanTableColumnImpl(
                    groupFirst, m_gc, "cp.organizationGroup.table.col.division", "division", "name"));

            // The name column shows group.description as its tooltip, and each policy column below
            // shows its policy's description the same way.
            columns.add(new BeanTableColumnImpl(
                    groupFirst, m_gc, "cp.organization.table.col.name", "group", "name")
                    .toolTipProvider(
                            new BeanPropertyBeanTableToolTipProvider("group", "description")));

            columns.add(new BeanTableColumnImpl(
                    groupFirst, m_gc, "cp.organization.table.col.shortName", "group", "shortName"));

            // Each policy column caps its preferred width at 100. It shows the shared.inherited
            // text when the row's policy property is null, so a group with no policy of its own
            // reads as inherited rather than blank.
            columns.add(new BeanTableColumnImpl(
                    groupPowerPolicy, m_gc,
                    "cp.organization.table.col.assignedPowerManagementPolicy",
                    "assignedPowerManagementPolicy", "name")
                    .maxPreferredColumnWidth(100)
                    .nullDisplayValueConfigKey("shared.inherited")
                    .toolTipProvider(
                            new BeanPropertyBeanTableToolTipProvider(
                                    "assignedPowerManagementPolicy", "description")));

            columns.add(new BeanTableColumnImpl(
                    groupPowerPolicy, m_gc,
                    "cp.organization.table.col.unassignedPowerManagementPolicy",
                    "unassignedPowerManagementPolicy", "name")
                    .maxPreferredColumnWidth(100)
                    .nullDisplayValueConfigKey("shared.inherited")
                    .toolTipProvider(
                            new BeanPropertyBeanTableToolTipProvider(
                                    "unassignedPowerManagementPolicy", "description")));

            columns.add(new BeanTableColumnImpl(
                    groupOtherPolicy, m_gc,
                    "cp.organization.table.col.firmwarePolicy",
                    "firmwarePolicy", "name")
                    .maxPreferredColumnWidth(100)
                    .nullDisplayValueConfigKey("shared.inherited")
                    .toolTipProvider(
                            new BeanPropertyBeanTableToolTipProvider(
                                    "firmwarePolicy", "description")));

            columns.add(new BeanTableColumnImpl(
                    groupOtherPolicy, m_gc,
                    "cp.organization.table.col.securityPolicy",
                    "securityPolicy", "name")
                    .maxPreferredColumnWidth(100)
                    .nullDisplayValueConfigKey("shared.inherited")
                    .toolTipProvider(
                            new BeanPropertyBeanTableToolTipProvider(
                                    "securityPolicy", "description")));

            columns.add(new BeanTableColumnImpl(
                    groupOtherPolicy, m_gc,
                    "cp.organization.table.col.emergencyResponsePolicy",
                    "emergencyResponsePolicy", "name")
                    .maxPreferredColumnWidth(100)
                    .nullDisplayValueConfigKey("shared.inherited")
                    .toolTipProvider(
                            new BeanPropertyBeanTableToolTipProvider(
                                    "emergencyResponsePolicy", "description")));
        }

        // The two AutoRefreshMode arguments are every minute and every five minutes. Rows pass
        // through an OrganizationUnaryPredicate built from getOrganizationId() on the path
        // organization.id.
        BeanTableContainer<OrganizationGroupScreenBean> btc = new BeanTableContainer<>(
                AutoRefreshMode.EVERY_MIN,
                AutoRefreshMode.EVERY_5_MINS,
                m_gc,
                this,
                m_serviceManager,
                OrganizationGroupScreenBean.class,
                columns,
                new OrganizationUnaryPredicate(getOrganizationId(), "organization", "id"));
        return btc;
    }


    /**
     * Returns four menu items. Create and modify each get a fresh form builder paired with their
     * commit action. View reuses the same form builder with no commit action. Delete works on many
     * selected beans, with a low-severity confirmation, through the group service.
     */
    @Override
    public List<ActionMenuItem> generateMenu() {
        // This service is used only by the delete item; the create and modify commit actions fetch
        // their own in their constructors.
        OrganizationGroupService service =
                m_serviceManager.getService(OrganizationGroupService.class);

        List<ActionMenuItem> retval = new ArrayList<>();
        {
            retval.add(new CrudActionMenuItem(
                    m_gc,
                    OrganizationGroupScreenBean.class,
                    "cp.organizationGroup.menu.create",
                    CrudOperationType.CREATE_SINGLE_BEAN,
                    new OrganizationGroupScreenBeanCrudPanelBuilder(),
                    new CreateOrganizationGroupCommitAction()));

            retval.add(new CrudActionMenuItem(
                    m_gc,
                    OrganizationGroupScreenBean.class,
                    "cp.organizationGroup.menu.modify",
                    CrudOperationType.MODIFY_SINGLE_BEAN,
                    new OrganizationGroupScreenBeanCrudPanelBuilder(),
                    new ModifyOrganizationGroupCommitAction()));

            retval.add(new CrudActionMenuItem(
                    m_gc,
                    OrganizationGroupScreenBean.class,
                    "cp.organizationGroup.menu.view",
                    CrudOperationType.VIEW_SINGLE_BEAN,
                    new OrganizationGroupScreenBeanCrudPanelBuilder()));

            retval.add(new CrudActionMenuItem(
                    m_gc,
                    OrganizationGroupScreenBean.class,
                    "cp.organizationGroup.menu.delete",
                    CrudOperationType.DELETE_MANY_BEANS,
                    new DeleteCrudPanelBuilder(m_gc),
                    new DeleteCrudCommitAction(
                            WindowManager.ConfirmationSeverity.LOW, service)));
        }

        return retval;
    }

    /**
     * Create commit in three ordered steps: a power-consumption check, the base class create, then
     * a separate request carrying the group's emergency contact information.
     */
    private final class CreateOrganizationGroupCommitAction
            extends CreateCrudCommitAction<OrganizationGroupScreenBean> {

        private CreateOrganizationGroupCommitAction() {
            super(m_serviceManager.getService(OrganizationGroupService.class));
        }

        @Override
        public void executeInternal(
                GuiConfiguration gc,
                Component componentInParentWindow,
                OrganizationGroupScreenBean bean,
                DatabaseBean dbBean) {

            // The check runs first, against dbBean and the screen's organization id, before the
            // base create or the ECI request.
            PowerManagementHighPowerConsumption.verify(
                    gc, m_serviceManager, componentInParentWindow, getOrganizationId(), dbBean);

            // The base create runs before the ECI request, and that request reads dbBean.getId()
            // only afterwards.
            super.executeInternal(
                    gc, componentInParentWindow, bean, dbBean);

            ModifyOrganizationGroupEmergencyContactInformation request =
                    BeanFactory.newBean(ModifyOrganizationGroupEmergencyContactInformation.class);

            // The ECI value comes from the screen bean, which the ECI panel edits through its
            // EmergencyContactInformationParamsObservable view; the id comes from dbBean.
            request.setEmergencyContactInformation(bean.getEmergencyContactInformation());
            request.setId(dbBean.getId());

            m_client.modifyOrganizationGroupEmergencyContactInformation(request);
        }
    }

    /**
     * Modify commit follows the same three steps as create: the power check, the base modify, then
     * an ECI update sent for dbBean's id.
     */
    private final class ModifyOrganizationGroupCommitAction
            extends ModifyCrudCommitAction<OrganizationGroupScreenBean> {

        private ModifyOrganizationGroupCommitAction() {
            super(m_serviceManager.getService(OrganizationGroupService.class));
        }

        @Override
        public void executeInternal(
                GuiConfiguration gc,
                Component componentInParentWindow,
                OrganizationGroupScreenBean bean,
                DatabaseBean dbBean) {

            PowerManagementHighPowerConsumption.verify(
                    gc, m_serviceManager, componentInParentWindow, getOrganizationId(), dbBean);

            super.executeInternal(
                    gc, componentInParentWindow, bean, dbBean);

            ModifyOrganizationGroupEmergencyContactInformation request =
                    BeanFactory.newBean(ModifyOrganizationGroupEmergencyContactInformation.class);

            request.setEmergencyContactInformation(bean.getEmergencyContactInformation());
            request.setId(dbBean.getId());

            m_client.modifyOrganizationGroupEmergencyContactInformation(request);
        }
    }

    /**
     * Builds the create, modify and view form. initializeOffAwtThread loads everything into the
     * volatile fields declared at the end of this class. buildPanelOnAwtThread then reads those
     * fields to build widgets, so the panel relies on that load having completed.
     */
    private final class OrganizationGroupScreenBeanCrudPanelBuilder
            extends BaseSingleBeanCrudPanelBuilder<OrganizationGroupScreenBean> {

        @Override
        protected void initializeOffAwtThread() {
            // Resolves the organization the form works in from the screen's organization id, the
            // service manager and the bean's organization. The result drives both the policy
            // filter and the organization lookup below.
            final UUID organizationId = OrganizationSelector.select(
                    m_gc,
                    getOrganizationId(),
                    m_serviceManager,
                    m_bean.getOrganization());

            // Policy lists are limited to records whose organizationId is either null or the
            // resolved organization id.
            final RetrieveBeansFilter filter =
                    RetrieveBeansUtils.whereEqualsOneOf("organizationId", null, organizationId);

            // There are seven independent loads, each writing its own field, so none depends on
            // another. A HashSet keeps no order among them.
            Set<Runnable> workers = new HashSet<>();
            {
                workers.add(new Runnable() {
                    @Override
                    public void run() {
                        m_powerManagementPolicies =
                                m_serviceManager.getService(
                                        PowerManagementPolicyService.class).retrieve(filter);
                    }
                });

                workers.add(new Runnable() {
                    @Override
                    public void run() {
                        m_firmwarePolicies =
                                m_serviceManager.getService(
                                        DeviceFirmwarePolicyService.class).retrieve(filter);
                    }
                });

                workers.add(new Runnable() {
                    @Override
                    public void run() {
                        m_securityPolicies =
                                m_serviceManager.getService(
                                        DeviceSecurityPolicyService.class).retrieve(filter);
                    }
                });

                workers.add(new Runnable() {
                    @Override
                    public void run() {
                        m_emergencyResponsePolicies =
                                m_serviceManager.getService(
                                        EmergencyResponsePolicyService.class).retrieve(filter);
                    }
                });

                // Divisions are loaded for all organizations. The division combo box narrows them
                // later with OrganizationDivisionFilter once an organization is known.
                workers.add(new Runnable() {
                    @Override
                    public void run() {
                        m_divisions =
                                m_serviceManager.getService(
                                        OrganizationDivisionService.class).retrieveAll();
                    }
                });

                workers.add(new Runnable() {
                    @Override
                    public void run() {
                        m_organization =
                                m_serviceManager.getService(
                                        OrganizationService.class).retrieve(organizationId);
                    }
                });

                // A group with no ECI id leaves m_eci null, and that null goes to the ECI panel as
                // is. Otherwise the record is fetched by that id.
                workers.add(new Runnable() {
                    @Override
                    public void run() {
                        if (null == m_bean.getGroup().getEmergencyContactInformationId()) {
                            m_eci = null;
                        } else {
                            m_eci =
                                    m_serviceManager.getRetriever(EmergencyContactInformation.class)
                                    .retrieve(m_bean.getGroup().getEmergencyContactInformationId());
                        }
                    }
                });
            }
            // Passes every worker to ThreadUtils.invokeAndWait. The target fields are volatile
            // because these workers write them and the AWT thread reads them afterwards in
            // buildPanelOnAwtThread.
            ThreadUtils.invokeAndWait(workers);
        }

        /**
         * Builds three tabs, in an order that matters. The ECI panel is created first because the
         * responder made in buildGeneralTab calls into it from its constructor. The general tab
         * comes before the policies tab because the policies tab uses the responder's labels and
         * registers it on each combo.
         */
        @Override
        public JComponent buildPanelOnAwtThread() {
            // The responder later replaces the organization and division ECI settings through
            // setOrgConfiguredWithEci and setDivConfiguredWithEci. The cast requires the screen
            // bean to implement EmergencyContactInformationParamsObservable, otherwise it throws
            // ClassCastException.
            m_eciPanel =
                    new EmergencyContactInformationPanel(
                            m_gc,
                            m_serviceManager,
                            m_eci,
                            new ApplicableEciConfiguration(null),
                            new ApplicableEciConfiguration(null),
                            EciConfiguration.NOT_APPLICABLE,
                            (EmergencyContactInformationParamsObservable) m_bean,
                            EciType.ENTERPRISE);

            JTabbedPane retval = new JTabbedPane();
            {
                retval.addTab(
                        m_gc.getString("crud.tab.general"),
                        buildGeneralTab());

                retval.addTab(
                        m_gc.getString("crud.tab.policies"),
                        buildPoliciesTab());

                retval.addTab(
                        m_gc.getString("crud.tab.geosUser"),
                        m_eciPanel);
            }
            return retval;
        }

        /**
         * Holds the organization and division combos owned by the responder, followed by the name,
         * short name and description fields, all bound to the group.
         */
        private JPanel buildGeneralTab() {
            JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);

            // Creating the responder runs its first refresh, which calls m_eciPanel, so that field
            // must already be set.
            m_orgChangeResponder = new OrganizationChangedResponder();

            // The organization combo is always read-only; it only displays the organization
            // resolved during loading.
            m_orgChangeResponder.m_cbOrganizations.setEnabled(false);

            if (null != m_bean.getGroup().getDivisionId()) {
                // If modifying and this group has an assigned division,
                // group may not be reassigned across Organizations.
                m_orgChangeResponder.m_cbDivisions.setEnabled(false);
            } else {
                // Only when the group has no division yet does choosing a division re-run the
                // responder, which refills the inherited labels and ECI settings.
                m_orgChangeResponder.m_cbDivisions.addActionListener(m_orgChangeResponder);
            }

            builder.add(
                    "crud.organization", m_orgChangeResponder.m_cbOrganizations);

            builder.add(
                    "crud.division", m_orgChangeResponder.m_cbDivisions);

            builder.addWhitespace();

            builder.add(
                    "crud.name", new BeanTextField(m_bean.getGroup(), "name"));

            builder.add(
                    "crud.shortName", new BeanTextField(m_bean.getGroup(), "shortName"));

            builder.add(
                    "crud.description", new BeanTextArea(m_bean.getGroup(), "description"));

            return retval;
        }

        /**
         * Covers five policies. Each gets a combo bound to the group's own policy id, where null
         * means inherit, followed by read-only labels showing the division's and the
         * organization's values.
         */
        private JPanel buildPoliciesTab() {
            JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);

            // The assigned and unassigned power management combos both draw from the same loaded
            // set of power management policies.
            builder.add(
                    "crud.assignedPowerManagementPolicy",
                    newBeanComboBox(
                            BeanComboBoxModel.forIdentifiable(
                                    new ComboBoxNullSelectionAllowed(
                                            m_gc,
                                            ComboBoxNullSelectionAllowedMode.INHERIT),
                                    m_bean.getGroup(),
                                    "assignedPowerManagementPolicyId",
                                    m_powerManagementPolicies)));

            // The responder owns these labels and sets both their text and their bold state.
            builder.add("crud.divisionPolicy", m_orgChangeResponder.m_divAssignedPowerManagementPolicy);
            builder.add("crud.organizationPolicy", m_orgChangeResponder.m_orgAssignedPowerManagementPolicy);
            builder.addWhitespace();

            builder.add(
                    "crud.unassignedPowerManagementPolicy",
                    newBeanComboBox(
                            BeanComboBoxModel.forIdentifiable(
                                    new ComboBoxNullSelectionAllowed(
                                            m_gc,
                                            ComboBoxNullSelectionAllowedMode.INHERIT),
                                    m_bean.getGroup(),
                                    "unassignedPowerManagementPolicyId",
                                    m_powerManagementPolicies)));

            builder.add("crud.divisionPolicy", m_orgChangeResponder.m_divUnassignedPowerManagementPolicy);
            builder.add("crud.organizationPolicy", m_orgChangeResponder.m_orgUnassignedPowerManagementPolicy);
            builder.addWhitespace();

            builder.add(
                    "crud.firmwarePolicy",
                    newBeanComboBox(
                            BeanComboBoxModel.forIdentifiable(
                                    new ComboBoxNullSelectionAllowed(
                                            m_gc,
                                            ComboBoxNullSelectionAllowedMode.INHERIT),
                                    m_bean.getGroup(),
                                    "firmwarePolicyId",
                                    m_firmwarePolicies)));

            builder.add("crud.divisionPolicy", m_orgChangeResponder.m_divFirmwarePolicy);
            builder.add("crud.organizationPolicy", m_orgChangeResponder.m_orgFirmwarePolicy);
            builder.addWhitespace();

            builder.add(
                    "crud.securityPolicy",
                    newBeanComboBox(
                            BeanComboBoxModel.forIdentifiable(
                                    new ComboBoxNullSelectionAllowed(
                                            m_gc,
                                            ComboBoxNullSelectionAllowedMode.INHERIT),
                                    m_bean.getGroup(),
                                    "securityPolicyId",
                                    m_securityPolicies)));

            builder.add("crud.divisionPolicy", m_orgChangeResponder.m_divSecurityPolicy);
            builder.add("crud.organizationPolicy", m_orgChangeResponder.m_orgSecurityPolicy);
            builder.addWhitespace();

            builder.add(
                    "crud.emergencyResponsePolicy",
                    newBeanComboBox(
                            BeanComboBoxModel.forIdentifiable(
                                    new ComboBoxNullSelectionAllowed(
                                            m_gc,
                                            ComboBoxNullSelectionAllowedMode.INHERIT),
                                    m_bean.getGroup(),
                                    "emergencyResponsePolicyId",
                                    m_emergencyResponsePolicies)));

            builder.add("crud.divisionPolicy", m_orgChangeResponder.m_divEmergencyResponsePolicy);
            builder.add("crud.organizationPolicy", m_orgChangeResponder.m_orgEmergencyResponsePolicy);

            return retval;
        }

        /**
         * Every policy combo reports to the responder, so changing one of the group's policies
         * re-evaluates which inherited label is bold.
         */
        private BeanComboBox newBeanComboBox(BeanComboBoxModel model) {
            BeanComboBox retval = new BeanComboBox(model);
            retval.addActionListener(m_orgChangeResponder);
            return retval;
        }

        /**
         * Keeps the organization and division combos, the ten inherited-policy labels and the ECI
         * panel's inherited settings consistent with the group's division and organization. Its
         * constructor reads m_divisions and m_organization, so loading must be finished before it
         * is built.
         */
        private final class OrganizationChangedResponder extends AwtCoupledActionListener {

            /**
             * Field initializers below, including m_enabled, the labels and m_modelBean, run
             * before this body, so they already exist when the body calls actionPerformed.
             */
            private OrganizationChangedResponder() {
                if (null != m_bean.getGroup().getDivisionId()) {
                    // Fill modelBean with the division's organization in order to locate the initial selection.
                    m_modelBean.setOrganizationId(
                            BeanUtils.toMap(m_divisions).get(
                                    m_bean.getGroup().getDivisionId()).getOrganizationId());
                }

                // The organization combo is backed by m_modelBean, which serves only to hold
                // organizationId. It offers just the single organization loaded earlier and
                // disallows a null choice.
                m_modelOrganizations =
                        BeanComboBoxModel.forIdentifiable(
                                new ComboBoxNullSelectionDisallowed(m_gc),
                                m_modelBean,
                                "organizationId",
                                CollectionFactory.toSet(m_organization));
                // The division combo is bound directly to the group's divisionId and draws from
                // all loaded divisions.
                m_modelDivisions =
                        BeanComboBoxModel.forIdentifiable(
                                new ComboBoxNullSelectionDisallowed(m_gc),
                                m_bean.getGroup(),
                                "divisionId",
                                m_divisions);

                m_cbOrganizations = new BeanComboBox(m_modelOrganizations);
                m_cbDivisions = new BeanComboBox(m_modelDivisions);

                // Default to disabled; will be enabled once added to an Organization.
                m_cbDivisions.setEnabled(false);

                // The division combo starts disabled, and a refresh enables it only in create mode
                // with a known organization. actionPerformedOnAwtThread never reads its event, so
                // calling actionPerformed with null simply runs the first refresh.
                actionPerformed(null);
            }

            /**
             * Works in two stages. With a division id, the organization comes from that division
             * and the division labels are filled and bolded; without one, the organization is
             * whatever m_modelBean holds and the division ECI is cleared. If an organization is
             * then known, the division choices are filtered to it and the organization labels and
             * ECI are filled.
             */
            @Override
            public void actionPerformedOnAwtThread(ActionEvent e) {
                final UUID idDivision = m_bean.getGroup().getDivisionId();
                final UUID idOrganization;

                // A null division id means no division has been chosen yet. The organization is
                // then read from the organization combo's model bean.
                if (null == idDivision) {
                    // Create mode
                    idOrganization = m_modelBean.getOrganizationId();
                    m_eciPanel.setDivConfiguredWithEci(new ApplicableEciConfiguration(null));
                } else {
                    // Modify mode; Division and Organization are fixed
                    m_cbOrganizations.setEnabled(false);

                    // The division must be present in m_divisions. Its ECI id and policy ids
                    // become the inherited values shown for the division level.
                    OrganizationDivision division =
                            BeanUtils.toMap(m_divisions).get(idDivision);
                    m_eciPanel.setDivConfiguredWithEci(
                            new ApplicableEciConfiguration(
                                    division.getEmergencyContactInformationId()));
                    idOrganization = division.getOrganizationId();

                    // getSelection turns each division policy id into label text: the inherited
                    // text for null, the shared.null text for an id missing from the loaded set,
                    // otherwise the policy's name.
                    m_divAssignedPowerManagementPolicy.setText(
                            getSelection(
                                    division.getAssignedPowerManagementPolicyId(),
                                    m_powerManagementPolicies));

                    m_divUnassignedPowerManagementPolicy.setText(
                            getSelection(
                                    division.getUnassignedPowerManagementPolicyId(),
                                    m_powerManagementPolicies));

                    m_divFirmwarePolicy.setText(
                            getSelection(
                                    division.getFirmwarePolicyId(),
                                    m_firmwarePolicies));

                    m_divSecurityPolicy.setText(
                            getSelection(
                                    division.getSecurityPolicyId(),
                                    m_securityPolicies));

                    m_divEmergencyResponsePolicy.setText(
                            getSelection(
                                    division.getEmergencyResponsePolicyId(),
                                    m_emergencyResponsePolicies));

                    // For each policy, bold marks the level that supplies the effective value. For
                    // example, a null group value with a division value bolds the division label;
                    // both null bolds the organization label; a group value leaves both labels
                    // plain.
                    updateBoldness(
                            m_divAssignedPowerManagementPolicy,
                            m_orgAssignedPowerManagementPolicy,
                            m_bean.getGroup().getAssignedPowerManagementPolicyId(),
                            division.getAssignedPowerManagementPolicyId());

                    updateBoldness(
                            m_divUnassignedPowerManagementPolicy,
                            m_orgUnassignedPowerManagementPolicy,
                            m_bean.getGroup().getUnassignedPowerManagementPolicyId(),
                            division.getUnassignedPowerManagementPolicyId());

                    updateBoldness(
                            m_divFirmwarePolicy,
                            m_orgFirmwarePolicy,
                            m_bean.getGroup().getFirmwarePolicyId(),
                            division.getFirmwarePolicyId());

                    updateBoldness(
                            m_divSecurityPolicy,
                            m_orgSecurityPolicy,
                            m_bean.getGroup().getSecurityPolicyId(),
                            division.getSecurityPolicyId());

                    updateBoldness(
                            m_divEmergencyResponsePolicy,
                            m_orgEmergencyResponsePolicy,
                            m_bean.getGroup().getEmergencyResponsePolicyId(),
                            division.getEmergencyResponsePolicyId());

                }

                // With no organization, only the organization and division ECI settings are reset.
                // The labels and the division combo keep their current state.
                if (null == idOrganization) {
                    // Create mode, Organization not selected.
                    m_eciPanel.setOrgConfiguredWithEci(new ApplicableEciConfiguration(null));
                    m_eciPanel.setDivConfiguredWithEci(new ApplicableEciConfiguration(null));
                    return;
                }

                // Organization known.
                m_cbDivisions.setEnabled(m_enabled);

                // Limits the division choices to that organization's divisions, taken from the
                // full loaded set.
                m_modelDivisions.setSelectableValuesFilter(
                        new OrganizationDivisionFilter(idOrganization, m_divisions));

                // Organization values here always come from m_organization, which was loaded by
                // the id resolved during initialization.
                m_eciPanel.setOrgConfiguredWithEci(
                        new ApplicableEciConfiguration(m_organization.getEmergencyContactInformationId()));

                // This branch sets only the text of the organization labels; their bold state
                // comes from updateBoldness in the division branch.
                m_orgAssignedPowerManagementPolicy.setText(
                        getSelection(
                                m_organization.getAssignedPowerManagementPolicyId(),
                                m_powerManagementPolicies));

                m_orgUnassignedPowerManagementPolicy.setText(
                        getSelection(
                                m_organization.getUnassignedPowerManagementPolicyId(),
                                m_powerManagementPolicies));

                m_orgFirmwarePolicy.setText(
                        getSelection(
                                m_organization.getFirmwarePolicyId(),
                                m_firmwarePolicies));

                m_orgSecurityPolicy.setText(
                        getSelection(
                                m_organization.getSecurityPolicyId(),
                                m_securityPolicies));

                m_orgEmergencyResponsePolicy.setText(
                        getSelection(
                                m_organization.getEmergencyResponsePolicyId(),
                                m_emergencyResponsePolicies));
            }

            /**
             * Worked cases: a null id gives the shared.inherited text; an id found among the
             * candidates gives that bean's name; an id absent from them gives the shared.null
             * text. The id map is rebuilt on every call.
             */
            private <T extends Identifiable & NameObservable<T>> String getSelection(
                    UUID selectionId, Set<T> candidates) {
                if (null == selectionId) {
                    return m_gc.getString("shared.inherited");
                } else {
                    Map<UUID, T> beans = BeanUtils.toMap(candidates);
                    T bean = beans.get(selectionId);
                    if (null == bean) {
                        return m_gc.getString("shared.null");
                    } else {
                        return bean.getName();
                    }
                }
            }

            /**
             * Resets both labels to plain first so an earlier bold does not linger. It then bolds
             * the nearest level with a value, but only when the group has none of its own.
             */
            private void updateBoldness(
                    JLabel divLabel, JLabel orgLabel, UUID groupSelection, UUID divSelection) {
                divLabel.setFont(divLabel.getFont().deriveFont(Font.PLAIN));
                orgLabel.setFont(orgLabel.getFont().deriveFont(Font.PLAIN));

                if (null != groupSelection) {
                    // Group changes override everything
                    return;
                }

                if (null != divSelection) {
                    divLabel.setFont(divLabel.getFont().deriveFont(Font.BOLD));
                } else {
                    orgLabel.setFont(orgLabel.getFont().deriveFont(Font.BOLD));
                }
            }

            /**
             * Captured once, at construction, from the group's division id; later division choices
             * do not change it.
             */
            private final boolean m_enabled = null == m_bean.getGroup().getDivisionId();

            private final JLabel
                m_divAssignedPowerManagementPolicy = new JLabel(),
                m_divUnassignedPowerManagementPolicy = new JLabel(),
                m_divFirmwarePolicy = new JLabel(),
                m_divSecurityPolicy = new JLabel(),
                m_divEmergencyResponsePolicy = new JLabel(),

                m_orgAssignedPowerManagementPolicy = new JLabel(),
                m_orgUnassignedPowerManagementPolicy = new JLabel(),
                m_orgFirmwarePolicy = new JLabel(),
                m_orgSecurityPolicy = new JLabel(),
                m_orgEmergencyResponsePolicy = new JLabel();

            private final BeanComboBoxModel
                m_modelOrganizations,
                m_modelDivisions;

            private final BeanComboBox
                m_cbOrganizations,
                m_cbDivisions;

            /**
             * A scratch bean that holds only the organization combo's selected id; no service in
             * this code receives it.
             */
            private final OrganizationDivision m_modelBean =
                    BeanFactory.newBean(OrganizationDivision.class);
        }

        /**
         * These fields are written by the loading workers off the AWT thread and read while
         * building on it, hence volatile.
         */
        private volatile Set<PowerManagementPolicy> m_powerManagementPolicies;
        private volatile Set<DeviceFirmwarePolicy> m_firmwarePolicies;
        private volatile Set<DeviceSecurityPolicy> m_securityPolicies;
        private volatile Set<EmergencyResponsePolicy> m_emergencyResponsePolicies;
        private volatile Organization m_organization;
        private volatile Set<OrganizationDivision> m_divisions;
        /**
         * Set in buildGeneralTab, then used by buildPoliciesTab and newBeanComboBox.
         */
        private volatile OrganizationChangedResponder m_orgChangeResponder;
        private volatile EmergencyContactInformation m_eci;
        /**
         * Created in buildPanelOnAwtThread before any tab, then updated by the responder's
         * refreshes.
         */
        private volatile EmergencyContactInformationPanel m_eciPanel;
    }
}
