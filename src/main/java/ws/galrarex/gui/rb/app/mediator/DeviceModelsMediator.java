/*
 * Lists device models in an auto-refreshing table of name and description with no row filter, and
 * offers create, modify, view and delete menu actions backed by DeviceModelService. One panel
 * builder class binds a text field and a text area to the edited bean's name and description. Each
 * menu item gets its own builder instance; create and modify differ only in their commit action,
 * and view has none.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.device.DeviceModel;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextArea;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.CreateCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudPanelBuilder;
import ws.galrarex.gui.rb.app.frmwrk.ModifyCrudCommitAction;
import ws.galrarex.gui.rb.service.rest.DeviceModelService;

public final class DeviceModelsMediator extends BaseGalraRexContentPaneMediator {

  public DeviceModelsMediator() {
  }

  @Override
  protected final JPanel generateScreen() {
    final List<BeanTableColumn> columns = new ArrayList<>();
    // These columns have no group and read top-level DeviceModel properties directly, with no
    // sub-bean in the path.
    columns.add(new BeanTableColumnImpl(null, m_gc, "cp.deviceModel.table.col.name", "name"));
    columns.add(new BeanTableColumnImpl(null, m_gc, "cp.deviceModel.table.col.description", "description"));

    // The two trailing nulls leave the table unfiltered, unlike the organization-scoped screens in
    // this package.
    final BeanTableContainer<DeviceModel> btc = new BeanTableContainer<>(AutoRefreshMode.EVERY_MIN, AutoRefreshMode.EVERY_5_MINS, m_gc, this, m_serviceManager, DeviceModel.class, columns, null, null);
    return (btc);
  }

  @Override
  public final List<ActionMenuItem> generateMenu() {
    // One service instance backs the create, modify and delete commit actions in this menu.
    final DeviceModelService service = m_serviceManager.getService(DeviceModelService.class);

    final List<ActionMenuItem> retval = new ArrayList<>();
    retval.add(new CrudActionMenuItem(m_gc,
                                      DeviceModel.class,
                                      "cp.deviceModel.menu.create",
                                      CrudOperationType.CREATE_SINGLE_BEAN,
                                      new DeviceModelCrudPanelBuilder(),
                                      new CreateCrudCommitAction(service)));
    retval.add(new CrudActionMenuItem(m_gc,
                                      DeviceModel.class,
                                      "cp.deviceModel.menu.modify",
                                      CrudOperationType.MODIFY_SINGLE_BEAN,
                                      new DeviceModelCrudPanelBuilder(),
                                      new ModifyCrudCommitAction(service)));
    // No commit action is given for view, so only the panel builder is attached.
    retval.add(new CrudActionMenuItem(m_gc,
                                      DeviceModel.class,
                                      "cp.deviceModel.menu.view",
                                      CrudOperationType.VIEW_SINGLE_BEAN,
                                      new DeviceModelCrudPanelBuilder()));
    // Delete acts on the whole selection and asks for confirmation at low severity.
    retval.add(new CrudActionMenuItem(m_gc,
                                      DeviceModel.class,
                                      "cp.deviceModel.menu.delete",
                                      CrudOperationType.DELETE_MANY_BEANS,
                                      new DeleteCrudPanelBuilder(m_gc),
                                      new DeleteCrudCommitAction(WindowManager.ConfirmationSeverity.LOW, service)));

    return (retval);
  }

  /**
   * Nothing needs preloading, so the off-thread step is empty and the panel is built straight from
   * m_bean.
   */
  private final class DeviceModelCrudPanelBuilder extends BaseSingleBeanCrudPanelBuilder<DeviceModel> {

    @Override
    protected final void initializeOffAwtThread() {
    }

    @Override
    public final JPanel buildPanelOnAwtThread() {
      final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));

      final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
      // The widgets bind to m_bean's properties by name, so renaming a DeviceModel property means
      // changing these strings as well.
      builder.add("crud.name", new BeanTextField(m_bean, "name"));
      builder.add("crud.description", new BeanTextArea(m_bean, "description"));

      return (retval);
    }

  }

}
