/*
 * Second step of the reset flow, reached once the server reports that codes went out. It shows
 * text fields bound to the email and phone reset codes on the shared LoginByUser state, then a
 * spacer and an instructions text area. Because commit runs on Next, pressing Next first checks
 * that both codes are filled in. It then sends the same state to loginByUser again, now carrying
 * the codes, and the next page is the completed page.
 */
package ws.galrarex.gui.rb.wizard.resetpassword;

import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.api.rest.request.LoginByUser;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.frmwrk.widget.text.ReadOnlyTextArea;
import ws.galrarex.gui.frmwrk.wizard.BaseWizardPage;
import ws.galrarex.gui.frmwrk.wizard.WizardPage;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.sdk.rb.client.GalraRexClientImpl;

public class ResetPasswordAcceptedPage extends BaseWizardPage<LoginByUser> {
    ResetPasswordAcceptedPage() {
        super("wizard.resetPassword.accepted.title", "wizard.resetPassword.accepted.description", false);
    }

    @Override
    public void initializeOffAwtThread() {}

    @Override
    public JPanel buildPanelOnAwtThread() {
        JPanel panel = new JPanel(GuiUtils.createMigLayout(new LC()));
        BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, panel);
        // Edits land on the SelfPasswordRecoveryParams that the intro page's createState attached
        // to the state, the same object commit reads below.
        builder.add("crud.resetPassword.emailCode", new BeanTextField(m_state.getPasswordReset(), "passwordResetEmailCode"));
        builder.add("crud.resetPassword.phoneCode", new BeanTextField(m_state.getPasswordReset(), "passwordResetPhoneCode"));

        // Keep numbering after the builder's rows: if the last code row is 1, the spacer takes row
        // 2 and the instructions row 3.
        int rowCount = builder.getLastRow();
        // empty label used as vertical spacer
        JLabel keepNoteLabel = new JLabel();
        panel.add(keepNoteLabel, new CC().cell(0, ++rowCount).height("20px"));
        panel.add(
            new ReadOnlyTextArea(m_gc.getString("wizard.resetPassword.accepted.instructions")),
            new CC().cell(0, ++rowCount).spanX().growX()
        );

        return panel;
    }

    @Override
    public String getErrorConfigKeyForContinuingNext() {
        return null;
    }

    @Override
    public WizardPage<LoginByUser> getNextPage() {
        return new ResetPasswordCompletedPage();
    }

    @Override
    public boolean isCommitUponNext() {
        return true;
    }

    @Override
    public void commit() {
        // A code counts as missing only when null or empty, so a whitespace-only string passes;
        // the exception is thrown before any client is created, so no request goes out without
        // both codes.
        if ((null == m_state.getPasswordReset().getPasswordResetEmailCode()) || m_state.getPasswordReset().getPasswordResetEmailCode().isEmpty()
                || (null == m_state.getPasswordReset().getPasswordResetPhoneCode()) || m_state.getPasswordReset().getPasswordResetPhoneCode().isEmpty()) {
            throw new RuntimeException("You must enter the password reset email and phone codes to continue.");
        }
        GalraRexClient client = new GalraRexClientImpl(m_state.getPasswordHash(), null);
        client.loginByUser(m_state);
    }
}
