/*
 * First page of the device-manufacturing wizard. Off the AWT thread it loads every device model
 * and firmware build, and it checks whether the signed-in user holds the commit-manufacturing
 * permission, storing the results in volatile fields. On the AWT thread it then builds a form
 * whose widgets are bound to the shared wizard state. isCommitUponNext returns true, and commit
 * turns that state into a new Device through DeviceService, copies the saved result back into the
 * state and, if requested, commits the device through the client. The credentials page that
 * follows reads the id and password hash that commit leaves in the state.
 */
package ws.galrarex.gui.rb.wizard.manufacturedevice;

import java.util.HashSet;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.dao.device.DeviceModel;
import ws.galrarex.api.dao.user.AdministratorPermission;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.gui.wizard.ManufactureDeviceWizardState;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.CommitManufacturedDevice;
import ws.galrarex.api.rest.response.GetDeviceResponse;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.text.BeanPasswordField;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.frmwrk.wizard.BaseWizardPage;
import ws.galrarex.gui.frmwrk.wizard.WizardFirstPage;
import ws.galrarex.gui.frmwrk.wizard.WizardPage;
import ws.galrarex.gui.rb.service.rest.DeviceService;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanCopier;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.thread.ThreadUtils;

/**
 * Wizard page for defining the information needed to manufacture a device
 */
final class ManufactureDeviceCreatePage extends BaseWizardPage<ManufactureDeviceWizardState> implements WizardFirstPage<ManufactureDeviceWizardState> {

  /**
   * Written by the initializer runnables and read later when the panel is built; volatile makes
   * those writes visible across threads.
   */
  private volatile Set<DeviceModel> m_models;
  private volatile Set<DeviceFirmwareBuild> m_builds;
  /**
   * Stays false unless the permission lookup returns at least one row.
   */
  private volatile boolean m_hasCommitDevicePermission;
  private final GalraRexClient m_client;

  /**
   * The client is kept to look up the permission, to commit the device and to be placed into each
   * new wizard state.
   */
  ManufactureDeviceCreatePage(final GalraRexClient client) {
    super("wizard.manufactureDevice.create.title", "wizard.manufactureDevice.create.description", false);
    m_client = client;
  }

  @Override
  public void initializeOffAwtThread() {
    // Each runnable writes a different field, so none depends on another, and the order of the
    // HashSet does not matter.
    final Set<Runnable> initializers = new HashSet<Runnable>();
    initializers.add(new Runnable() {
      @Override
      public void run() {
        m_models = m_serviceManager.getRetriever(DeviceModel.class).retrieveAll();
      }
    });
    initializers.add(new Runnable() {
      @Override
      public void run() {
        m_builds = m_serviceManager.getRetriever(DeviceFirmwareBuild.class).retrieveAll();
      }
    });
    initializers.add(new Runnable() {
      @Override
      public void run() {
        // Looks for rows whose userId equals the client's authorization id and whose permission is
        // COMMIT_MANUFACTURING; any match grants the commit option.
        final Set<AdministratorPermission> permission = m_serviceManager.getRetriever(AdministratorPermission.class).retrieve(
          RetrieveBeansUtils.whereEquals("userId", m_client.getAuthorizationId(),
          "permission", AdministratorPermissionType.COMMIT_MANUFACTURING));
        m_hasCommitDevicePermission = ! permission.isEmpty();
      }
    });
    // All three lookups are handed together to ThreadUtils.invokeAndWait.
    ThreadUtils.invokeAndWait(initializers);
  }

  @Override
  public JPanel buildPanelOnAwtThread() {
    final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));

    // Add appropriate widgets
    final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
    // Selecting a model writes its identifier into the state's modelId; the choices come from
    // m_models, and an empty selection is not allowed.
    builder.add("crud.model", new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionDisallowed(m_gc), m_state, "modelId", m_models)));
    // Same pattern for firmwareBuildId, with "name" passed as an extra argument.
    builder.add("crud.softwareImage", new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionDisallowed(m_gc), m_state, "firmwareBuildId", m_builds, "name")));
    builder.addWhitespace();
    // The carrier choices come from the enum type of the state's cellularCarrier property.
    builder.add("crud.cellCarrier", new BeanComboBox(BeanComboBoxModel.forEnum(m_gc, new ComboBoxNullSelectionDisallowed(m_gc), m_state, "cellularCarrier")));
    // The ICCID is masked except while it is being typed.
    builder.add("crud.iccid", new BeanPasswordField(m_state, "iccid", BeanPasswordField.HidePassword.UNLESS_BEING_ENTERED));
    builder.add("crud.serialNumber", new BeanTextField(m_state, "serialNumber"));
    builder.addWhitespace();

    // Add commit field as appropriate
    if(m_hasCommitDevicePermission){
      builder.add("crud.markAsFullyManufactured", new BeanComboBox(BeanComboBoxModel.forBoolean(m_gc, new ComboBoxNullSelectionDisallowed(m_gc), m_state, "commitManufacture")));
    }else{
      // Forced to false so that a true value left in the state cannot trigger the commit step in
      // commit() for a user without the permission.
      m_state.setCommitManufacture(false);
      builder.add("crud.markAsFullyManufactured", new JLabel(m_gc.getString("shared.disabled")));
    }    

    return retval;
  }

  @Override
  public String getErrorConfigKeyForContinuingNext() {
    return null;
  }

  @Override
  public boolean isCommitUponNext() {
    return true;
  }

  @Override
  public void commit(){
    // Transfer state to business object
    final Device device = BeanFactory.newBean(Device.class);
    // The first argument of BeanCopier.copy is the target, so this fills the new Device from the
    // wizard state.
    BeanCopier.copy(device, m_state);

    // Save business object
    final GetDeviceResponse response = (GetDeviceResponse) m_serviceManager.getService(DeviceService.class).create(device);

    // Copy from response
    BeanCopier.copy(m_state, response.getResult());

    // Commit the device as appropriate
    if(m_state.isCommitManufacture()){
      // The hash from the create response is saved because the copy below overwrites the state
      // with the commit response.
      final String passwordHash = response.getResult().getPasswordHash();
      final GetBeanFilter filter = BeanFactory.newBean(GetBeanFilter.class);
      // Copy the values from a single-column where filter into the GetBeanFilter
      BeanCopier.copy(filter, RetrieveBeansUtils.whereEquals("id", response.getResult().getId()).getFilters()[0]);
      final GetDeviceResponse commitResponse = m_client.commitManufacturedDevice(BeanFactory.newBean(CommitManufacturedDevice.class).setFilter(filter).setSerialNumber(device.getSerialNumber()));
      BeanCopier.copy(m_state, commitResponse.getResult());
      // Reapplied so that the credentials page shows the hash from the create response, whatever
      // the commit response contains.
      m_state.setPasswordHash(passwordHash);
    }
  }

  @Override
  public WizardPage<ManufactureDeviceWizardState> getNextPage() {
    // This page reads the id and password hash that commit put into the state.
    return new ManufactureDeviceCredentialsPage();
  }

  @Override
  public ManufactureDeviceWizardState createState() {
    // The state carries the client so that the credentials page can reach its endpoint.
    return BeanFactory.newBean(ManufactureDeviceWizardState.class).setClient(m_client);
  }

}
