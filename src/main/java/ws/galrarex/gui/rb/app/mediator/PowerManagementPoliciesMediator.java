/*
 * Builds the power management policy screen: a table of policies whose columns fall into an
 * untitled group, a device group and a halted group, and a menu of CRUD actions over the selected
 * rows. The table lists rows whose organizationId is null or matches the current organization.
 * With no organization id set the menu offers create, modify, view and delete, otherwise only
 * view. Each menu item gets its own panel builder. The builder fills m_organizations in
 * initializeOffAwtThread and reads it in buildPanelOnAwtThread, so the first must run before the
 * second. It then builds a two-tab form bound to the bean's policy.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;

import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.billing.BillableFeatureType;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.PowerManagementPolicyScreenBean;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumnGroup;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionAllowed;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.container.NullableSpinnerPanel;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.spinner.BeanSpinnerModel;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnGroupImpl;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.BeanPropertyBeanTableToolTipProvider;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.NullnessBeanTableToolTipProvider;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextArea;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.CreateCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudPanelBuilder;
import ws.galrarex.gui.rb.app.frmwrk.ModifyCrudCommitAction;
import ws.galrarex.gui.rb.service.rest.PowerManagementPolicyService;

public final class PowerManagementPoliciesMediator extends BaseGalraRexContentPaneMediator {
    @Override
    protected JPanel generateScreen() {
        // Header group for the name and organization columns; its title comes from the
        // shared.empty.string key rather than a descriptive one.
        BeanTableColumnGroup groupFirst = new BeanTableColumnGroupImpl(null, m_gc, "shared.empty.string");
        BeanTableColumnGroup groupDevice =
                new BeanTableColumnGroupImpl(null, m_gc, "cp.powerManagement.table.group.device");
        BeanTableColumnGroup groupHalted =
                new BeanTableColumnGroupImpl(null, m_gc, "cp.powerManagement.table.group.halted");

        List<BeanTableColumn> columns = new ArrayList<>();
        // Shows policy.name, with policy.description as the hover text, so the description needs
        // no column of its own.
        columns.add(new BeanTableColumnImpl(groupFirst, m_gc, "cp.powerManagement.table.col.name", "policy", "name")
                .toolTipProvider(new BeanPropertyBeanTableToolTipProvider("policy", "description")));
        // A policy with no organization has a null organization name, which displays as the
        // shared.global text. The tooltip provider gets one key for the null case and one for the
        // non-null case.
        columns.add(new BeanTableColumnImpl(groupFirst, m_gc, "cp.powerManagement.table.col.organization", "organization", "name")
                .nullDisplayValueConfigKey("shared.global")
                .toolTipProvider(new NullnessBeanTableToolTipProvider(
                        m_gc, "tooltip.policy.organization.null", "tooltip.policy.organization.nonnull")));

        // Three device-group columns read straight from the policy; the two after them sit under
        // the halted group.
        columns.add(new BeanTableColumnImpl(groupDevice, m_gc, "cp.powerManagement.table.col.gps.poll.frequency", "policy", "deviceGpsPollFrequencyInSecs"));
        columns.add(new BeanTableColumnImpl(groupDevice, m_gc, "cp.powerManagement.table.col.call.home.interval", "policy", "deviceCallHomeInterval"));
        columns.add(new BeanTableColumnImpl(groupDevice, m_gc, "cp.powerManagement.table.col.gps.power.off.when.not.in.use", "policy", "powerOffGpsWhenNotInUse"));
        columns.add(new BeanTableColumnImpl(groupHalted, m_gc, "cp.powerManagement.table.col.gps.halted.power.off.delay", "policy", "powerOffGpsDelayInSecsWhenHalted"));
        columns.add(new BeanTableColumnImpl(groupHalted, m_gc, "cp.powerManagement.table.col.gps.halted.call.home.skips", "policy", "maxCallHomeSkipsWhenHalted"));

        // Rows are filtered to organizationId equal to null or to the current organization id, and
        // that filter is passed through filterIfOrg. EVERY_MIN and EVERY_5_MINS are handed to the
        // container as its auto-refresh modes.
        BeanTableContainer<PowerManagementPolicyScreenBean> btc = new BeanTableContainer<PowerManagementPolicyScreenBean>(
                AutoRefreshMode.EVERY_MIN, AutoRefreshMode.EVERY_5_MINS, m_gc, this, m_serviceManager,
                PowerManagementPolicyScreenBean.class, columns,
                filterIfOrg(RetrieveBeansUtils.whereEqualsOneOf("organizationId", null, getOrganizationId())));
        return btc;
    }

    @Override
    public List<ActionMenuItem> generateMenu() {
        // One service instance is shared by the create, modify and delete commit actions.
        PowerManagementPolicyService service = m_serviceManager.getService(PowerManagementPolicyService.class);
        List<ActionMenuItem> retval = new ArrayList<>();
        // Create and modify are offered only when no organization id is set; an
        // organization-scoped screen skips both, and delete too below.
        if (null == getOrganizationId()) {
            retval.add(new CrudActionMenuItem(m_gc, PowerManagementPolicyScreenBean.class,
                    "cp.powerManagement.menu.create", CrudOperationType.CREATE_SINGLE_BEAN,
                    new PowerManagementPolicyCrudPanelBuilder(),
                    new CreateCrudCommitAction(service)));
            retval.add(new CrudActionMenuItem(m_gc, PowerManagementPolicyScreenBean.class,
                    "cp.powerManagement.menu.modify", CrudOperationType.MODIFY_SINGLE_BEAN,
                    new PowerManagementPolicyCrudPanelBuilder(),
                    new ModifyCrudCommitAction(service)));
        }
        // View has no commit action and is added in every case, so the list always holds at least
        // this item; order is create, modify, view, delete.
        retval.add(new CrudActionMenuItem(m_gc, PowerManagementPolicyScreenBean.class,
                "cp.powerManagement.menu.view", CrudOperationType.VIEW_SINGLE_BEAN,
                new PowerManagementPolicyCrudPanelBuilder()));
        if (null == getOrganizationId()) {
            // Delete works on a multi-row selection and requires a HIGH severity confirmation
            // before the service is called.
            retval.add(new CrudActionMenuItem(m_gc, PowerManagementPolicyScreenBean.class,
                    "cp.powerManagement.menu.delete", CrudOperationType.DELETE_MANY_BEANS,
                    new DeleteCrudPanelBuilder(m_gc),
                    new DeleteCrudCommitAction(WindowManager.ConfirmationSeverity.HIGH, service)));
        }

        return retval;
    }

    /**
     * Single-bean form used by create, modify and view; m_bean is the selected or new screen bean
     * supplied by the base builder.
     */
    private final class PowerManagementPolicyCrudPanelBuilder extends BaseSingleBeanCrudPanelBuilder<PowerManagementPolicyScreenBean> {

        /**
         * Volatile because it is written in initializeOffAwtThread and read later on the AWT
         * thread while building the panel.
         */
        private volatile Set<Organization> m_organizations;

        @Override
        protected void initializeOffAwtThread() {
            // Loads every organization, not only the current one, so the organization chooser can
            // offer all of them.
            m_organizations = m_serviceManager.getRetriever(Organization.class).retrieveAll();
        }

        @Override
        public JTabbedPane buildPanelOnAwtThread() {
            // Tab order is general first, then device; titles come from configuration keys.
            JTabbedPane retval = new JTabbedPane();
            retval.addTab(m_gc.getString("crud.tab.general"), buildGeneralTab());
            retval.addTab(m_gc.getString("crud.tab.device"), buildDeviceTab());
            return retval;
        }

        private JPanel buildGeneralTab() {
            JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);

            builder.add(
                    "crud.name",
                    new BeanTextField(m_bean.getPolicy(), "name"));

            builder.add(
                    "crud.description",
                    new BeanTextArea(m_bean.getPolicy(), "description"));

            // The organization row is built by PolicyOrganizationUtil from the preloaded
            // organizations, so it depends on initializeOffAwtThread having run.
            builder.add(
                    "crud.organization",
                    PolicyOrganizationUtil.getPolicyOrganizationComponent(m_gc, m_organizations, m_bean));

            builder.addWhitespace();

            // Collects the enum constants flagged as used by power management policies. For
            // example, with three flagged constants the combo offers those three plus the null
            // choice allowed by ComboBoxNullSelectionAllowed.
            final Set<BillableFeatureType> bfts = new HashSet<>();
            for (BillableFeatureType bft: BillableFeatureType.values()) {
                if (bft.isUsedByPowerManagementPolicies()) {
                    bfts.add(bft);
                }
            }
            builder.add(
                    "crud.featureLicenseRequired",
                    new BeanComboBox(BeanComboBoxModel.forEnum(
                            m_gc,
                            new ComboBoxNullSelectionAllowed(m_gc, ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.DEFAULT),
                            m_bean.getPolicy(),
                            "billableFeature",
                            bfts)));

            return retval;
        }

        private JPanel buildDeviceTab() {
            JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);

            // The red warning text appears only when no organization id is set;
            // organization-scoped screens get an empty label in the same slot.
            JLabel helperLabel = new JLabel(null == getOrganizationId() ? m_gc.getString("confirm.lowGpsGranularity.short") : "");
            helperLabel.setForeground(m_gc.getColor("shared.color.galrarex.red"));
            builder.add("crud.gpsPollFrequency",
                    new JSpinner(new BeanSpinnerModel(m_bean.getPolicy(), "deviceGpsPollFrequencyInSecs")),
                    helperLabel);

            builder.add("crud.callHomeInterval",
                    new JSpinner(new BeanSpinnerModel(m_bean.getPolicy(), "deviceCallHomeInterval")));

            builder.addWhitespace();

            // Null selection is disallowed, so this boolean property can only be set to true or
            // false through the form.
            builder.add(
                    "crud.powerOffGpsWhenNotInUse",
                    new BeanComboBox(BeanComboBoxModel.forBoolean(
                            m_gc,
                            new ComboBoxNullSelectionDisallowed(m_gc),
                            m_bean.getPolicy(),
                            "powerOffGpsWhenNotInUse")));

            // Unlike the plain spinners around it, this delay uses NullableSpinnerPanel so the
            // value can be left empty.
            builder.add(
                    "crud.powerOffGpsDelayWhenHalted",
                    new NullableSpinnerPanel(m_gc, m_bean.getPolicy(), "powerOffGpsDelayInSecsWhenHalted"));

            builder.add(
                    "crud.maxCallHomeSkipsWhenHalted",
                    new JSpinner(new BeanSpinnerModel(m_bean.getPolicy(), "maxCallHomeSkipsWhenHalted")));

            builder.addWhitespace();

            // Edited here but not shown as a table column, so it is visible only through view or
            // modify.
            builder.add(
                    "crud.minBatteryLevelForPhotoUpload",
                    new JSpinner(new BeanSpinnerModel(m_bean.getPolicy(), "minBatteryLevelToUploadPhotos")));

            return retval;
        }
    }
}
