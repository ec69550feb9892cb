/*
 * Builds the billable-features screen: a table of BillableFeatureScreenBean rows that refreshes on
 * a timer, plus create and delete menu actions. Both the columns and the menu depend on
 * getOrganizationId(). When it is null, the table gains an organization column and the menu offers
 * create and delete. When it is set, that column and both actions are left out. The create action
 * pairs an inner panel builder with a commit action backed by BillableFeatureService. The builder
 * loads organizations off the AWT thread, then builds its combo boxes on it.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JPanel;

import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.BillableFeatureScreenBean;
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
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.CreateCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudPanelBuilder;
import ws.galrarex.gui.rb.service.rest.BillableFeatureService;
import ws.galrarex.gui.rb.service.rest.OrganizationService;

public final class BillableFeaturesMediator extends BaseGalraRexContentPaneMediator
{
  @Override
  protected JPanel generateScreen()
  {
    final List<BeanTableColumn> columns = new ArrayList<>();
    // A null organization id means rows from several organizations can appear, so the organization
    // name is needed to tell them apart.
    if(null == getOrganizationId())
    {
      // The trailing "organization", "name" pair reads the name property of the row's organization
      // bean.
      columns.add(new BeanTableColumnImpl(null, m_gc, "cp.billableFeature.table.col.organization", "organization", "name"));
    }
    columns.add(new BeanTableColumnImpl(null, m_gc, "cp.billableFeature.table.col.feature", "feature", "feature"));

    // Auto-refresh choices are one minute and five minutes. The row filter matches organizationId
    // against either null or the current organization id, and is then passed through filterIfOrg.
    final BeanTableContainer<BillableFeatureScreenBean> btc = new BeanTableContainer<>(AutoRefreshMode.EVERY_MIN, AutoRefreshMode.EVERY_5_MINS, m_gc, this
        , m_serviceManager, BillableFeatureScreenBean.class
        , columns
        , filterIfOrg(RetrieveBeansUtils.whereEqualsOneOf("organizationId", null, getOrganizationId()))
    );
    return btc;
  }

  @Override
  public List<ActionMenuItem> generateMenu()
  {
    final BillableFeatureService service = m_serviceManager.getService(BillableFeatureService.class);
    final List<ActionMenuItem> retval = new ArrayList<>();
    // Create and delete are only offered when no organization id is set.
    if(null == getOrganizationId())
    {
      retval.add(new CrudActionMenuItem(m_gc, BillableFeatureScreenBean.class, "cp.billableFeature.menu.create", CrudOperationType.CREATE_SINGLE_BEAN, new BillableFeatureCrudPanelBuilder(), new CreateCrudCommitAction(service)));
      // Delete works on one selected bean and asks for confirmation at LOW severity.
      retval.add(new CrudActionMenuItem(m_gc, BillableFeatureScreenBean.class, "cp.billableFeature.menu.delete", CrudOperationType.MODIFY_SINGLE_BEAN, new DeleteCrudPanelBuilder(m_gc), new DeleteCrudCommitAction(WindowManager.ConfirmationSeverity.LOW, service)));    
    }
    return retval;
  }

  private final class BillableFeatureCrudPanelBuilder extends BaseSingleBeanCrudPanelBuilder<BillableFeatureScreenBean>
  {
    /**
     * Written on a background thread in initializeOffAwtThread and read on the AWT thread in
     * buildPanelOnAwtThread. The volatile modifier makes that write visible to the reading thread.
     */
    private volatile Set<Organization> m_organizations;

    @Override
    protected void initializeOffAwtThread()
    {
      m_organizations = m_serviceManager.getService(OrganizationService.class).retrieveAll();
    }

    @Override
    public JPanel buildPanelOnAwtThread()
    {
      final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
      // The organization combo edits the organizationId property of the bean's feature, offering
      // the organizations loaded earlier. It is built with ComboBoxNullSelectionDisallowed.
      final BeanComboBox cbOrganization = new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionDisallowed(m_gc), m_bean.getFeature(), "organizationId", m_organizations));
      final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
      builder.add("crud.organization", cbOrganization);
      // The feature combo lists the enum values of the feature property on the same feature
      // object, so both combos write into one bean.
      builder.add("crud.featureLicense", new BeanComboBox(BeanComboBoxModel.forEnum(m_gc, new ComboBoxNullSelectionDisallowed(m_gc), m_bean.getFeature(), "feature")));    
      return retval;
    }
  }
}
