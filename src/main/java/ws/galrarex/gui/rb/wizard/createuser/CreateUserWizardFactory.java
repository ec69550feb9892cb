/*
 * Factory that produces a new create-user wizard controller on each call to create. The
 * constructor stores the configuration, help manager, service manager and client, then rejects
 * null for any of them. The organization id is the only argument that may be null. create passes
 * the shared collaborators to a WizardControllerImpl and starts it at the introduction page, which
 * receives the organization id and client.
 */
package ws.galrarex.gui.rb.wizard.createuser;

import java.util.UUID;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.wizard.WizardControllerImpl;
import ws.galrarex.gui.frmwrk.wizard.WizardFactory;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.lang.Validations;

public class CreateUserWizardFactory implements WizardFactory {

    /*
     * Construction
     */

    public CreateUserWizardFactory( // @formatter:off
            UUID organizationId,
            GuiConfiguration gc,
            HelpManager helpManager,
            BeansServiceManager serviceManager,
            GalraRexClient client ) { // @formatter:on
        // All fields are assigned before validation. A null argument makes the constructor fail,
        // so no half-built factory is ever returned.
        m_organizationId = organizationId;
        m_gc = gc;
        m_helpManager = helpManager;
        m_serviceManager = serviceManager;
        m_client = client;

        Validations.verifyNotNull("Gui config", m_gc);
        Validations.verifyNotNull("Help manager", m_helpManager);
        Validations.verifyNotNull("Service manager", m_serviceManager);
        Validations.verifyNotNull("Client", m_client);
    }

    /*
     * Implementations from WizardFactory
     */

    @Override
    public WizardControllerImpl<?> create() {
        // A new controller and a new first page are made on each call, so wizard runs share no
        // page state.
        return new WizardControllerImpl<>( // @formatter:off
            m_gc,
            m_helpManager,
            m_serviceManager,
            new CreateUserIntroductionPage(m_organizationId, m_client) ); // @formatter:on
    }

    /*
     * Fields
     */

    private final UUID m_organizationId; // optional
    /**
     * The four fields below are checked non-null in the constructor.
     */
    private final GuiConfiguration m_gc;
    private final HelpManager m_helpManager;
    private final BeansServiceManager m_serviceManager;
    private final GalraRexClient m_client;
}
