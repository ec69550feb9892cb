/*
 * Builds the reset-password wizard. The constructor stores the configuration, help manager,
 * endpoint and build manager, and it rejects null for each one. Every create call returns a fresh
 * controller whose first page is a new intro page carrying the endpoint and build manager.
 */
package ws.galrarex.gui.rb.wizard.resetpassword;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.wizard.WizardControllerImpl;
import ws.galrarex.gui.frmwrk.wizard.WizardFactory;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManager;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.mock.InterfaceProxyFactory;

public final class ResetPasswordWizardFactory implements WizardFactory {
    private final GuiConfiguration m_gc;
    private final HelpManager m_helpManager;
    private final String m_endPoint;
    private final GuiBuildManager m_guiDistributionManager;

    public ResetPasswordWizardFactory(GuiConfiguration gc, HelpManager helpManager, String endPoint, GuiBuildManager guiDistributionManager) {
        m_gc = gc;
        m_helpManager = helpManager;
        m_endPoint = endPoint;
        m_guiDistributionManager = guiDistributionManager;

        Validations.verifyNotNull("Gui config", m_gc);
        Validations.verifyNotNull("Help manager", m_helpManager);
        Validations.verifyNotNull("End point", m_endPoint);
        Validations.verifyNotNull("GUI build manager", m_guiDistributionManager);
    }

    @Override
    public WizardControllerImpl<?> create() {
        // A new controller and intro page are made on each call, so wizards from one factory share
        // no page objects. The BeansServiceManager argument is an interface proxy obtained with a
        // null second argument.
        return new WizardControllerImpl<>(
            m_gc,
            m_helpManager,
            InterfaceProxyFactory.getProxy(BeansServiceManager.class, null),
            new ResetPasswordIntroPage(m_guiDistributionManager, m_endPoint)
        );
    }
}
