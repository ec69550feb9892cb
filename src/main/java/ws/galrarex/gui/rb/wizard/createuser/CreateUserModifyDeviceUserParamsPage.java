/*
 * Wizard page that edits the new user's device-related details and saves them when the user
 * presses Next. The organization is looked up first in initializeOffAwtThread, and the panel is
 * built afterwards in buildPanelOnAwtThread, which also records a snapshot of the user. The
 * widgets edit the user bean in the shared wizard state directly. commit then sends both the
 * snapshot and the edited bean to UserService.modify. The two fields are volatile because they are
 * written during initialization or panel building and later read by other callbacks.
 */
package ws.galrarex.gui.rb.wizard.createuser;

import java.util.UUID;

import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.wizard.CreateUserWizardState;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionAllowed;
import ws.galrarex.gui.frmwrk.widget.container.NullableBeanDatePicker;
import ws.galrarex.gui.frmwrk.widget.container.NullableBeanTextField;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextArea;
import ws.galrarex.gui.frmwrk.wizard.BaseWizardPage;
import ws.galrarex.gui.frmwrk.wizard.WizardPage;
import ws.galrarex.gui.rb.service.rest.UserService;
import ws.galrarex.util.bean.BeanCopier;
import ws.galrarex.util.bean.BeanFactory;

final class CreateUserModifyDeviceUserParamsPage extends BaseWizardPage<CreateUserWizardState> {

    /*
     * Construction
     */

    CreateUserModifyDeviceUserParamsPage() {
        super("wizard.createUser.deviceUser.title", "wizard.createUser.deviceUser.description", false);
    }

    /*
     * Overrides from BaseWizardPage
     */

    @Override
    public void initializeOffAwtThread() {
        // The organization id can be null; in that case no lookup is made and m_organization stays
        // null, so the right panel leaves out the organization default rows.
        UUID organizationId = m_state.getUser().getUser().getOrganizationId();
        m_organization = (null == organizationId ? null
                : m_serviceManager.getRetriever(Organization.class).retrieve(organizationId));
    }

    @Override
    public JPanel buildPanelOnAwtThread() {
        // The fresh User bean is filled by BeanCopier from the state's user before any widget is
        // bound. It therefore keeps the values as they were when the page was shown, and commit
        // passes it alongside the edited bean.
        m_originalUser = BeanFactory.newBean(User.class);
        BeanCopier.copy(m_originalUser, m_state.getUser().getUser());
        return buildDeviceUserPanel();
    }

    private JPanel buildDeviceUserPanel() {
        // Top row: the left column grows and pushes, and the right column is at least 475px wide.
        // The bottom panel spans both columns and takes the remaining space.
        JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
        retval.add(buildDeviceUserLeftPanel(), new CC().cell(0, 0).growX().pushX().alignY("top"));
        retval.add(buildDeviceUserRightPanel(), new CC().cell(1, 0).minWidth("475px").growX().alignY("top"));
        retval.add(buildDeviceUserBottomPanel(), new CC().cell(0, 1).spanX().push().grow().alignY("top"));
        return retval;
    }

    private JPanel buildDeviceUserLeftPanel() {
        JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
        // A null background in Swing makes the panel show its parent's background.
        retval.setBackground(null);
        BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
        // Each widget is bound by property name to the user bean held in the wizard state, so
        // edits land there without a separate copy step. The gender combo also accepts no
        // selection.
        builder.add(
            "crud.gender",
            new BeanComboBox( // @formatter:off
                BeanComboBoxModel.forEnum(
                    m_gc,
                    new ComboBoxNullSelectionAllowed(m_gc, ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.DEFAULT),
                    m_state.getUser().getUser(),
                    "gender" ) ) ); // @formatter:on
        builder.add("crud.citizenship", new NullableBeanTextField(m_gc, m_state.getUser().getUser(), "citizenship"));
        builder.add("crud.dateOfBirth", new NullableBeanDatePicker(m_gc, m_state.getUser().getUser(), "dateOfBirth"));
        return retval;
    }

    private JPanel buildDeviceUserRightPanel() {
        JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
        retval.setBackground(null);
        BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
        builder.add(
            "crud.customPassphraseAllClear",
            new NullableBeanTextField(m_gc, m_state.getUser().getUser(), "passphraseAllClear") );
        // The organization's default passphrases are shown as read-only labels next to the custom
        // fields only when an organization was found.
        if (null != m_organization)
            builder.add("crud.defaultPassphraseAllClear", new JLabel(m_organization.getDefaultPassphraseAllClear()));
        builder.add(
            "crud.customPassphraseDuress",
            new NullableBeanTextField(m_gc, m_state.getUser().getUser(), "passphraseDuress") );
        if (null != m_organization)
            builder.add("crud.defaultPassphraseDuress", new JLabel(m_organization.getDefaultPassphraseDuress()));
        return retval;
    }

    private JPanel buildDeviceUserBottomPanel() {
        JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
        retval.setBackground(null);
        BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
        builder.addWhitespace();
        // The notes label edits the "description" property and the medical label edits
        // "lifeSavingInformation".
        builder.add("crud.notes", new BeanTextArea(m_state.getUser().getUser(), "description"));
        builder.add("crud.medical", new BeanTextArea(m_state.getUser().getUser(), "lifeSavingInformation"));
        return retval;
    }

    @Override
    public boolean isCommitUponNext() {
        return true;
    }

    @Override
    public void commit() {
        // Runs because isCommitUponNext returns true. It passes the pre-edit snapshot together
        // with the edited user from the state.
        m_serviceManager.getService(UserService.class).modify(m_originalUser, m_state.getUser().getUser());
    }

    @Override
    public String getErrorConfigKeyForContinuingNext() {
        return null;
    }

    @Override
    public WizardPage<CreateUserWizardState> getNextPage() {
        // The next page is always the ECI creation page.
        return new CreateUserCreateEciPage();
    }

    /*
     * Fields
     */

    // The original User
    private volatile User m_originalUser;

    // The organization of the user
    private volatile Organization m_organization;
}
