/*
 * Wizard page that lets the operator set permissions for the user being created, reusing the panel
 * that manages user permissions. initializeOffAwtThread builds that panel's CrudPanelBuilder and
 * seeds it with a one-element set holding the state's screen user. buildPanelOnAwtThread then only
 * asks the builder for its panel, so initialization must run first. The page commits nothing
 * itself, has no Next error key, and always leads to the photos page.
 */
package ws.galrarex.gui.rb.wizard.createuser;

import javax.swing.JPanel;

import ws.galrarex.api.gui.UserScreenBean;
import ws.galrarex.api.gui.wizard.CreateUserWizardState;
import ws.galrarex.gui.frmwrk.widget.menu.CrudPanelBuilder;
import ws.galrarex.gui.frmwrk.wizard.BaseNonCommittingWizardPage;
import ws.galrarex.gui.frmwrk.wizard.WizardPage;
import ws.galrarex.gui.rb.app.mediator.ManageUserPermissionsPanelBuilder;
import ws.galrarex.util.lang.CollectionFactory;

final class CreateUserPermissionsPage extends BaseNonCommittingWizardPage<CreateUserWizardState> {

    /*
     * Construction
     */

    CreateUserPermissionsPage() {
        super("wizard.createUser.permissions.title", "wizard.createUser.permissions.description", false);
    }

    /*
     * Overrides from BaseWizardPage
     */

    @Override
    public void initializeOffAwtThread() {
        ManageUserPermissionsPanelBuilder builder = new ManageUserPermissionsPanelBuilder(m_gc, m_helpManager,
            m_serviceManager );
        // Kept in a volatile field because it is created during initialization and used later when
        // the panel is built.
        m_builder = builder.getPanelBuilder();
        m_builder.initializeOffAwtThread(CollectionFactory.toSet(m_state.getUser().getScreenUser()));
    }

    @Override
    public JPanel buildPanelOnAwtThread() {
        // The builder's panel is cast to JPanel, as the wizard page contract requires.
        return (JPanel) m_builder.buildPanelOnAwtThread();
    }

    @Override
    public String getErrorConfigKeyForContinuingNext() {
        return null;
    }

    @Override
    public WizardPage<CreateUserWizardState> getNextPage() {
        return new CreateUserPhotosPage();
    }

    /*
     * Widgets
     */

    private volatile CrudPanelBuilder<UserScreenBean, UserScreenBean> m_builder;
}
