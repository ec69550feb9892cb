/*
 * Shows device firmware policies as a table of DeviceFirmwarePolicyScreenBean rows under four
 * column groups, refreshed on a timer and filtered on organizationId being null or equal to the
 * current organization id. The menu depends on that same id: only view is offered when an
 * organization is set, while create, modify, view and delete are all offered when it is null. Each
 * policy panel builder works in two steps. initializeOffAwtThread loads every organization into a
 * volatile field, and buildPanelOnAwtThread reads that field later, so the load must finish before
 * the panel is built. Most editors bind to the bean's policy object rather than to the screen bean
 * itself.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JSpinner;

import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.DeviceFirmwarePolicyScreenBean;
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
import ws.galrarex.gui.rb.service.rest.DeviceFirmwarePolicyService;

/**
 * Manages the Device Firmware Policies Screen
 */
public final class DeviceFirmwarePoliciesMediator extends BaseGalraRexContentPaneMediator
{

    /** {@inheritDoc} */
    @Override
    protected JPanel generateScreen()
    {

        // Create the groups
        final BeanTableColumnGroup
            groupFirst = new BeanTableColumnGroupImpl(null, m_gc, "shared.empty.string"),
            groupMainstream = new BeanTableColumnGroupImpl(null, m_gc, "cp.deviceFirmware.table.group.mainstream"),
            groupEarlyAdoption = new BeanTableColumnGroupImpl(null, m_gc, "cp.deviceFirmware.table.group.earlyAdoption"),
            groupLast = new BeanTableColumnGroupImpl(null, m_gc, "cp.deviceFirmware.table.group.diagnostics");

        // All device firmware policy columns
        final List<BeanTableColumn> columns = new ArrayList<>();
        // The first group's header uses the shared.empty.string key, so these three columns get a
        // blank group title. Name is read through the policy property, and the hover text comes
        // from the policy's description rather than the cell value.
        columns.add(new BeanTableColumnImpl(groupFirst, m_gc,
                                            "cp.deviceFirmware.table.col.name", "policy", "name")
                            .toolTipProvider(new BeanPropertyBeanTableToolTipProvider("policy", "description")));

        // Organization is the one column read from the screen bean's own organization property
        // rather than from policy. A policy with no organization shows the text for shared.global.
        // Its tooltip switches between the null and non-null keys, so global and
        // organization-specific rows explain themselves differently.
        columns.add(new BeanTableColumnImpl(groupFirst, m_gc,
                                            "cp.deviceFirmware.table.col.organization", "organization", "name")
                        .nullDisplayValueConfigKey("shared.global")
                        .toolTipProvider(new NullnessBeanTableToolTipProvider(m_gc, "tooltip.policy.organization.null", "tooltip.policy.organization.nonnull")));

        columns.add(new BeanTableColumnImpl(groupFirst, m_gc,
                                            "cp.deviceFirmware.table.col.deferUpdates", "policy", "deferUpdates"));

        // Only the main lifecycle sits in the mainstream group. It is edited by the lifecycle
        // combo box in the panel below.
        columns.add(new BeanTableColumnImpl(groupMainstream, m_gc,
                                            "cp.deviceFirmware.table.col.lifecycle", "policy", "lifecycle"));

        // The early adoption group holds two columns, percent and lifecycle. The panel edits them
        // as a pair after the second whitespace row.
        columns.add(new BeanTableColumnImpl(groupEarlyAdoption, m_gc,
                                            "cp.deviceFirmware.table.col.earlyAdoptionPercent", "policy", "earlyAdoptionPercent"));

        columns.add(new BeanTableColumnImpl(groupEarlyAdoption, m_gc,
                                            "cp.deviceFirmware.table.col.earlyAdoptionLifecycle", "policy", "earlyAdoptionLifecycle"));

        // Log level has its own diagnostics group in the table. In the edit panel, though, it sits
        // with the main settings.
        columns.add(new BeanTableColumnImpl(groupLast, m_gc,
                                            "cp.deviceFirmware.table.col.logLevel", "policy", "logLevel"));

        // Create the table container and return it
        final BeanTableContainer<DeviceFirmwarePolicyScreenBean> btc = new BeanTableContainer<>(
                AutoRefreshMode.EVERY_MIN, AutoRefreshMode.EVERY_5_MINS, m_gc, this,
                m_serviceManager, DeviceFirmwarePolicyScreenBean.class, columns,
                filterIfOrg(RetrieveBeansUtils.whereEqualsOneOf("organizationId", null, getOrganizationId())));
        // The where clause passes null and the current organization id as allowed organizationId
        // values, so global policies and the current organization's own policies both qualify. For
        // organization 7, rows with organizationId null or 7 match. filterIfOrg decides whether
        // that clause is applied.
        return btc;
    }

    /** {@inheritDoc} */
    @Override
    public List<ActionMenuItem> generateMenu()
    {

        // Identity the services we'll use throughout
        final DeviceFirmwarePolicyService service = m_serviceManager.getService(DeviceFirmwarePolicyService.class);

        // Create the list that we're going to return
        final List<ActionMenuItem> retval = new ArrayList<>();

        // Control what is allowed based on the current organization
        if (null == getOrganizationId())
        {
            // Create device policies
            retval.add(new CrudActionMenuItem(m_gc, DeviceFirmwarePolicyScreenBean.class,
                                              "cp.deviceFirmware.menu.create",
                                              CrudOperationType.CREATE_SINGLE_BEAN,
                                              new DeviceFirmwarePolicyScreenBeanCrudPanelBuilder(),
                                              new CreateCrudCommitAction(service)));

            // Modify device policies
            retval.add(new CrudActionMenuItem(m_gc, DeviceFirmwarePolicyScreenBean.class,
                                              "cp.deviceFirmware.menu.modify",
                                              CrudOperationType.MODIFY_SINGLE_BEAN,
                                              new DeviceFirmwarePolicyScreenBeanCrudPanelBuilder(),
                                              new ModifyCrudCommitAction(service)));
        }

        // View device policies
        retval.add(new CrudActionMenuItem(m_gc, DeviceFirmwarePolicyScreenBean.class,
                                          "cp.deviceFirmware.menu.view",
                                          CrudOperationType.VIEW_SINGLE_BEAN,
                                          new DeviceFirmwarePolicyScreenBeanCrudPanelBuilder()));

        // This repeats the check made before create and modify, which keeps the order create,
        // modify, view, delete. With no organization the menu has four items. With an organization
        // set it has only view, so organization users cannot change or remove policies here.
        if (null == getOrganizationId())
        {
            // Delete device policies
            retval.add(new CrudActionMenuItem(m_gc, DeviceFirmwarePolicyScreenBean.class,
                                              "cp.deviceFirmware.menu.delete",
                                              CrudOperationType.DELETE_MANY_BEANS,
                                              new DeleteCrudPanelBuilder(m_gc),
                                              new DeleteCrudCommitAction(WindowManager.ConfirmationSeverity.HIGH, service)));
        }

        // Return the list
        return retval;
    }

    /**
     * Private CrudPanelBuilder used to create, view and modify device firmware policies.
     */
    private final class DeviceFirmwarePolicyScreenBeanCrudPanelBuilder extends
                                                                       BaseSingleBeanCrudPanelBuilder<DeviceFirmwarePolicyScreenBean>
    {

        /** Holds the list of organizations */
        private volatile Set<Organization> m_organizations;

        /** {@inheritDoc} */
        @Override
        protected void initializeOffAwtThread()
        {

            // Load the organizations for the organization combo box
            m_organizations = m_serviceManager.getRetriever(Organization.class).retrieveAll();
        }

        /** {@inheritDoc} */
        @Override
        public JPanel buildPanelOnAwtThread()
        {

            // Create a panel with the supplied information
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));

            // Create the panel using a builder
            final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
            // Name and description write to the nested policy object returned by getPolicy, not to
            // the screen bean. Edits therefore reach whatever policy instance the bean holds.
            builder.add("crud.name", new BeanTextField(m_bean.getPolicy(), "name"));
            // A text area rather than a field lets the description run longer. That same text is
            // what the name column's tooltip shows.
            builder.add("crud.description", new BeanTextArea(m_bean.getPolicy(), "description"));

            // Organization is a bit more complicated, but that logic is shared
            builder.add("crud.organization", PolicyOrganizationUtil.getPolicyOrganizationComponent(m_gc, m_organizations, m_bean));

            // The blank row separates the identity fields (name, description, organization) from
            // the update behavior settings.
            builder.addWhitespace();
            // A boolean combo with null selection disallowed forces deferUpdates to be chosen as
            // true or false and never left unset.
            builder.add("crud.deferUpdates", new BeanComboBox(BeanComboBoxModel.forBoolean(m_gc,
                                                                                           new ComboBoxNullSelectionDisallowed(m_gc),
                                                                                           m_bean.getPolicy(),
                                                                                           "deferUpdates")));

            // forEnum builds the choices from the lifecycle property's enum type. The
            // null-disallowed option means a lifecycle must always be selected.
            builder.add("crud.mainLifecycle", new BeanComboBox(BeanComboBoxModel.forEnum(m_gc,
                                                                                         new ComboBoxNullSelectionDisallowed(m_gc),
                                                                                         m_bean.getPolicy(),
                                                                                         "lifecycle")));

            // Log level follows the same enum pattern with null disallowed, even though the table
            // shows it apart under diagnostics.
            builder.add("crud.logLevel", new BeanComboBox(BeanComboBoxModel.forEnum(m_gc,
                                                                                         new ComboBoxNullSelectionDisallowed(m_gc),
                                                                                         m_bean.getPolicy(),
                                                                                         "logLevel")));

            // A second blank row starts the early adoption block, so the percent and its lifecycle
            // appear together.
            builder.addWhitespace();
            // A plain JSpinner is used, with BeanSpinnerModel carrying the value to and from the
            // policy's earlyAdoptionPercent property.
            builder.add("crud.earlyAdoptionPercent", new JSpinner(new BeanSpinnerModel(m_bean.getPolicy(),
                                                                                       "earlyAdoptionPercent")));

            // The early adoption lifecycle is a separate enum choice from the main lifecycle. It
            // can be set independently of the value chosen above.
            builder.add("crud.earlyAdoptionLifecycle", new BeanComboBox(BeanComboBoxModel.forEnum(m_gc,
                                                                                                  new ComboBoxNullSelectionDisallowed(m_gc),
                                                                                                  m_bean.getPolicy(),
                                                                                                  "earlyAdoptionLifecycle")));

            // Return the panel
            return retval;
        }
    };
}
