/*
 * Opening page of the password-reset wizard: it creates the shared LoginByUser state and runs the
 * build manager's update check off the AWT thread. It also lays out the configured intro text. It
 * commits nothing and always leads to the info page.
 */
package ws.galrarex.gui.rb.wizard.resetpassword;

import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.api.rest.request.LoginByUser;
import ws.galrarex.api.rest.request.shared.SelfPasswordRecoveryParams;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.text.ReadOnlyTextArea;
import ws.galrarex.gui.frmwrk.wizard.BaseNonCommittingWizardPage;
import ws.galrarex.gui.frmwrk.wizard.WizardFirstPage;
import ws.galrarex.gui.frmwrk.wizard.WizardPage;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManager;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.sdk.rb.client.GalraRexClientImpl;
import ws.galrarex.util.bean.BeanFactory;

final class ResetPasswordIntroPage extends BaseNonCommittingWizardPage<LoginByUser> implements WizardFirstPage<LoginByUser> {
    private final String m_endPoint;
    private final GuiBuildManager m_guiDistributionManager;

    ResetPasswordIntroPage(GuiBuildManager guiDistributionManager, String endPoint) {
        super("wizard.resetPassword.intro.title", "wizard.resetPassword.intro.description", false);

        m_endPoint = endPoint;
        m_guiDistributionManager = guiDistributionManager;
    }

    @Override
    public void initializeOffAwtThread() {
        // The client is built from the state's passwordHash, which createState set to the endpoint
        // given to this page.
        GalraRexClient client = new GalraRexClientImpl(m_state.getPasswordHash(), null);
        m_guiDistributionManager.updateIfApplicable(m_gc, client);
    }

    @Override
    public JPanel buildPanelOnAwtThread() {
        JPanel panel = new JPanel(GuiUtils.createMigLayout(new LC()));
        // Starts at -1 so the first pre-increment places the first item in row 0. For a
        // 40-character line followed by a 150-character one, the label goes in row 0, its spacer
        // in row 1 and the text area in row 2.
        int rowCount = -1;
        for (String text : m_gc.getStringArray("wizard.resetPassword.intro.text")) {
            // short lines become labels followed by a spacer, long ones a wrapping text area
            if (100 > text.length()) {
                // Only short lines go through MessageFormat with the passwordHash as argument {0};
                // long lines are shown as written, so any placeholders in them stay literal.
                panel.add(
                    new JLabel(MessageFormat.format(text, m_state.getPasswordHash())),
                    new CC().cell(0, ++rowCount)
                );

                JLabel keepNoteLabel = new JLabel();
                panel.add(keepNoteLabel, new CC().cell(0, ++rowCount).height("12px"));
            } else {
                panel.add(
                    new ReadOnlyTextArea(text),
                    new CC().cell(0, ++rowCount).pushX().growX()
                );
            }
        }
        return panel;
    }

    @Override
    public String getErrorConfigKeyForContinuingNext() {
        return null;
    }

    @Override
    public WizardPage<LoginByUser> getNextPage() {
        return new ResetPasswordInfoPage();
    }

    @Override
    public LoginByUser createState() {
        LoginByUser retval = BeanFactory.newBean(LoginByUser.class);
        retval.setPasswordHash(m_endPoint);
        // An empty recovery-params bean is attached up front so later pages can bind fields to
        // getPasswordReset and read it in commit.
        retval.setPasswordReset(BeanFactory.newBean(SelfPasswordRecoveryParams.class));
        return retval;
    }
}
