/*
 * Last page of the manufacturing wizard. It shows the device id and password hash that the create
 * page's commit wrote into the shared state, and it binds a keystroke that launches the device
 * simulator with those credentials and the client's endpoint. getNextPage returns null, so no page
 * follows.
 */
package ws.galrarex.gui.rb.wizard.manufacturedevice;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.miginfocom.layout.LC;

import ws.galrarex.api.gui.wizard.ManufactureDeviceWizardState;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.keystroke.KeystrokeActionUtils;
import ws.galrarex.gui.frmwrk.widget.text.ReadOnlyTextArea;
import ws.galrarex.gui.frmwrk.wizard.BaseNonCommittingWizardPage;
import ws.galrarex.gui.frmwrk.wizard.WizardPage;
import ws.galrarex.gui.rb.simulator.LaunchDeviceSimulatorKeystrokeAction;
import ws.galrarex.sdk.rb.client.GalraRexClient;

/**
 * Wizard page that displays the credentials for a manufactured device
 */
final class ManufactureDeviceCredentialsPage extends BaseNonCommittingWizardPage<ManufactureDeviceWizardState> {

  ManufactureDeviceCredentialsPage() {
    super("wizard.manufactureDevice.credentials.title", "wizard.manufactureDevice.credentials.description", true);
  }

  @Override
  public void initializeOffAwtThread() {}

  @Override
  public JPanel buildPanelOnAwtThread() {
    final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));

    // Add appropriate widgets
    final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
    // getId() must already be set by the create page's commit; a null id throws here.
    builder.add("crud.deviceId", new ReadOnlyTextArea(m_state.getId().toString()));
    builder.add("crud.password", new ReadOnlyTextArea(m_state.getPasswordHash()));

    // Install the keystroke that launches the device simulator
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        // The cast depends on createState in the create page having stored a GalraRexClient in the
        // state.
        KeystrokeActionUtils.install(retval, new LaunchDeviceSimulatorKeystrokeAction(m_gc, m_state.getId(), m_state.getPasswordHash(), ((GalraRexClient) m_state.getClient()).getSupport().getEndpoint()));
      }
    });

    // Done
    return retval;
  }

  @Override
  public String getErrorConfigKeyForContinuingNext() {
    return null;
  }

  @Override
  public WizardPage<ManufactureDeviceWizardState> getNextPage() {
    // A null next page makes this the final page.
    return null;
  }

}
