/*
 * Creates the required-training wizard. It copies the course-id set, checks each argument for
 * null, and builds on each create call a new controller whose only page is a fresh
 * RequiredTrainingPage for that client and set of ids.
 */
package ws.galrarex.gui.rb.wizard.requiredtraining;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.wizard.WizardControllerImpl;
import ws.galrarex.gui.frmwrk.wizard.WizardFactory;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.lang.Validations;

/**
 * Factory for creating the wizard that displays the required training
 */
public final class RequiredTrainingWizardFactory implements WizardFactory {

  private final GalraRexClient m_client;
  private final Set<UUID> m_courseIds;
  private final GuiConfiguration m_gc;
  private final HelpManager m_helpManager;
  private final BeansServiceManager m_serviceManager;

  /**
   * Constructor
   */
  public RequiredTrainingWizardFactory(final GalraRexClient client, final Set<UUID> courseIds, final GuiConfiguration gc, final HelpManager helpManager, final BeansServiceManager serviceManager) {
    m_client = client;
    // A null course-id set is rejected here by the HashSet copy with a NullPointerException;
    // otherwise the copy shields the factory from later changes to the caller's set.
    m_courseIds = new HashSet<UUID>(courseIds);
    m_gc = gc;
    m_helpManager = helpManager;
    m_serviceManager = serviceManager;
    Validations.verifyNotNull("User ID", m_client);
    Validations.verifyNotNull("Course IDs", m_courseIds);
    Validations.verifyNotNull("Gui config", m_gc);
    Validations.verifyNotNull("Help manager", m_helpManager);
    Validations.verifyNotNull("Service manager", m_serviceManager);
  }

  @Override
  public WizardControllerImpl<?> create() {
    // The page makes its own copy of the id set, so wizards made by separate calls do not share
    // it.
    return new WizardControllerImpl<>(m_gc, m_helpManager, m_serviceManager, new RequiredTrainingPage(m_client, m_courseIds));
  }

}
