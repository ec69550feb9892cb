/*
 * Creates the device-manufacturing wizard. The GUI configuration, help manager, service manager
 * and client are stored and checked for null in the constructor. Each call to create returns a new
 * controller that starts at a fresh ManufactureDeviceCreatePage holding the client.
 */
package ws.galrarex.gui.rb.wizard.manufacturedevice;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.wizard.WizardControllerImpl;
import ws.galrarex.gui.frmwrk.wizard.WizardFactory;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.lang.Validations;

/**
 * Factory for manufacturing devices
 */
public final class ManufactureDeviceWizardFactory implements WizardFactory {

  private final GuiConfiguration m_gc;
  private final HelpManager m_helpManager;
  private final BeansServiceManager m_serviceManager;
  private final GalraRexClient m_client;

  /**
   * Constructor
   */
  public ManufactureDeviceWizardFactory(final GuiConfiguration gc, final HelpManager helpManager, final BeansServiceManager serviceManager, final GalraRexClient client) {
    m_gc = gc;
    m_helpManager = helpManager;
    m_serviceManager = serviceManager;
    m_client = client;
    // The checks run after all four fields are assigned, so a null argument fails construction
    // rather than a later create call.
    Validations.verifyNotNull("Gui config", m_gc);
    Validations.verifyNotNull("Help manager", m_helpManager);
    Validations.verifyNotNull("Service manager", m_serviceManager);
    Validations.verifyNotNull("Client", m_client);
  }

  @Override
  public WizardControllerImpl<?> create() {
    // A new first page is built on each call, so separate wizard runs share no page fields.
    return new WizardControllerImpl<>(m_gc, m_helpManager, m_serviceManager, new ManufactureDeviceCreatePage(m_client));
  }

}
