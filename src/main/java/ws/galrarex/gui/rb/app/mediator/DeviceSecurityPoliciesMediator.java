/*
 * Lists device security policies in an auto-refreshing table, each with its owning organization or
 * none for a global policy. The menu depends on whether this mediator has an organization id:
 * without one it offers create, modify, view and delete, and with one it offers only view.
 * DeviceSecurityPolicyCrudPanelBuilder loads all organizations off the AWT thread. It then binds
 * text fields, boolean combo boxes and a spinner to the policy inside the screen bean, plus an
 * organization selector built by PolicyOrganizationUtil.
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
import ws.galrarex.api.gui.DeviceSecurityPolicyScreenBean;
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
import ws.galrarex.gui.frmwrk.widget.spinner.BeanSpinnerModel;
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
import ws.galrarex.gui.rb.service.rest.DeviceSecurityPolicyService;

public final class DeviceSecurityPoliciesMediator extends BaseGalraRexContentPaneMediator {

  public DeviceSecurityPoliciesMediator() {
  }

  @Override
  protected final JPanel generateScreen() {
    final List<BeanTableColumn> columns = new ArrayList<>();
    // The name column shows the policy description as its tooltip.
    columns.add(new BeanTableColumnImpl(null, m_gc, "cp.deviceSecurity.table.col.name", "policy", "name")
                                               .toolTipProvider(new BeanPropertyBeanTableToolTipProvider("policy", "description")) );
    // A null organization is displayed through the shared.global key, and the tooltip text depends
    // on whether the organization is null.
    columns.add(new BeanTableColumnImpl(null, m_gc, "cp.deviceSecurity.table.col.organization", "organization", "name")
                                               .nullDisplayValueConfigKey("shared.global")
                                               .toolTipProvider(new NullnessBeanTableToolTipProvider(m_gc, "tooltip.policy.organization.null", "tooltip.policy.organization.nonnull")));
    columns.add(new BeanTableColumnImpl(null, m_gc, "cp.deviceSecurity.table.col.allowAirplaneMode", "policy", "allowAirplaneMode"));
    columns.add(new BeanTableColumnImpl(null, m_gc, "cp.deviceSecurity.table.col.allowDemoMode", "policy", "allowDemoMode"));
    columns.add(new BeanTableColumnImpl(null, m_gc, "cp.deviceSecurity.table.col.allowPowerOff", "policy", "allowPowerOff"));
    // The rotation frequency is shown as its raw hour count.
    columns.add(new BeanTableColumnImpl(null, m_gc, "cp.deviceSecurity.table.col.authRotationFrequency", "policy", "deviceAuthorizationRotationFrequencyInHours"));

    // The condition matches policies whose organizationId is null or equals this mediator's
    // organization id, and it passes through the inherited filterIfOrg before reaching the
    // container. When applied, a user of organization X sees global policies and X's own.
    final BeanTableContainer<DeviceSecurityPolicyScreenBean> btc = new BeanTableContainer<>(
        AutoRefreshMode.EVERY_MIN,
        AutoRefreshMode.EVERY_5_MINS,
        m_gc,
        this,
        m_serviceManager,
        DeviceSecurityPolicyScreenBean.class,
        columns,
        filterIfOrg(RetrieveBeansUtils.whereEqualsOneOf("organizationId", null, getOrganizationId())));

    return (btc);
  }

  @Override
  public final List<ActionMenuItem> generateMenu() {
    final DeviceSecurityPolicyService service = m_serviceManager.getService(DeviceSecurityPolicyService.class);

    final List<ActionMenuItem> retval = new ArrayList<>();

    // Create and modify are added only when the organization id is null. The resulting order is
    // create, modify, view, delete, and view is the only item otherwise.
    if ( null == getOrganizationId() ) {
      retval.add(new CrudActionMenuItem(m_gc,
                                        DeviceSecurityPolicyScreenBean.class,
                                        "cp.deviceSecurity.menu.create",
                                        CrudOperationType.CREATE_SINGLE_BEAN,
                                        new DeviceSecurityPolicyCrudPanelBuilder(),
                                        new CreateCrudCommitAction(service)));
      retval.add(new CrudActionMenuItem(m_gc,
                                        DeviceSecurityPolicyScreenBean.class,
                                        "cp.deviceSecurity.menu.modify",
                                        CrudOperationType.MODIFY_SINGLE_BEAN,
                                        new DeviceSecurityPolicyCrudPanelBuilder(),
                                        new ModifyCrudCommitAction(service)));
    }
    retval.add(new CrudActionMenuItem(m_gc,
                                      DeviceSecurityPolicyScreenBean.class,
                                      "cp.deviceSecurity.menu.view",
                                      CrudOperationType.VIEW_SINGLE_BEAN,
                                      new DeviceSecurityPolicyCrudPanelBuilder()));
    // Delete uses high confirmation severity, unlike the low severity on the model and logset
    // screens.
    if ( null == getOrganizationId() ) {
      retval.add(new CrudActionMenuItem(m_gc,
                                        DeviceSecurityPolicyScreenBean.class,
                                        "cp.deviceSecurity.menu.delete",
                                        CrudOperationType.DELETE_MANY_BEANS,
                                        new DeleteCrudPanelBuilder(m_gc),
                                        new DeleteCrudCommitAction(WindowManager.ConfirmationSeverity.HIGH, service)));
    }

    return (retval);
  }

  private final class DeviceSecurityPolicyCrudPanelBuilder extends BaseSingleBeanCrudPanelBuilder<DeviceSecurityPolicyScreenBean> {
    /**
     * Written in initializeOffAwtThread off the AWT thread and read in buildPanelOnAwtThread on
     * it; volatile makes the loaded set visible there. Initialization must run first, or null
     * reaches the organization selector.
     */
    private volatile Set<Organization> m_organizations;

    @Override
    protected final void initializeOffAwtThread() {
      // All organizations are loaded, not just the current one, so the selector can offer any
      // owner.
      m_organizations = m_serviceManager.getRetriever(Organization.class).retrieveAll();
    }

    @Override
    public final JPanel buildPanelOnAwtThread() {
      final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));

      final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
      // Name and description bind to the nested policy bean rather than to the screen bean itself.
      builder.add("crud.name", new BeanTextField(m_bean.getPolicy(), "name"));
      builder.add("crud.description", new BeanTextArea(m_bean.getPolicy(), "description"));
      // The organization selector receives the whole screen bean, because ownership is held
      // outside the nested policy.
      builder.add("crud.organization", PolicyOrganizationUtil.getPolicyOrganizationComponent(m_gc, m_organizations, m_bean));
      builder.addWhitespace();
      // The boolean combos disallow a null selection, so an allow flag cannot be cleared to null
      // through them.
      builder.add("crud.allowAirplaneMode", new BeanComboBox(BeanComboBoxModel.forBoolean(m_gc, new ComboBoxNullSelectionDisallowed(m_gc), m_bean.getPolicy(), "allowAirplaneMode")));
      builder.add("crud.allowDemoMode", new BeanComboBox(BeanComboBoxModel.forBoolean(m_gc, new ComboBoxNullSelectionDisallowed(m_gc), m_bean.getPolicy(), "allowDemoMode")));
      builder.add("crud.allowPowerOff", new BeanComboBox(BeanComboBoxModel.forBoolean(m_gc, new ComboBoxNullSelectionDisallowed(m_gc), m_bean.getPolicy(), "allowPowerOff")));
      builder.addWhitespace();
      // The spinner edits the rotation frequency in hours through a BeanSpinnerModel bound to the
      // policy.
      builder.add("crud.deviceAuthRotationFrequency", new JSpinner(new BeanSpinnerModel(m_bean.getPolicy(), "deviceAuthorizationRotationFrequencyInHours")));

      return (retval);
    }

  }

}
