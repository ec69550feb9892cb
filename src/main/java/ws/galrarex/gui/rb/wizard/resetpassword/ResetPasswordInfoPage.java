/*
 * Collects the name, email address and phone number for a reset request and shows the state's
 * passwordHash value, which holds the endpoint, under the region label. On Next, commit sends the
 * state through loginByUser. It records in m_codesSent whether the server answered with the
 * reset-codes-sent failure. getNextPage branches on that flag, going to the code-entry page if
 * codes were sent and to the completed page otherwise.
 */
package ws.galrarex.gui.rb.wizard.resetpassword;

import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.layout.LC;

import ws.galrarex.api.rest.exception.GalraRexFailure;
import ws.galrarex.api.rest.request.LoginByUser;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.frmwrk.wizard.BaseWizardPage;
import ws.galrarex.gui.frmwrk.wizard.WizardPage;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.sdk.rb.client.GalraRexClientImpl;
import ws.galrarex.sdk.rb.exception.GalraRexServerException;

final class ResetPasswordInfoPage extends BaseWizardPage<LoginByUser> {
    /**
     * Written in commit and read in getNextPage; volatile makes the write visible even if those
     * calls run on different threads.
     */
    private volatile boolean m_codesSent;

    ResetPasswordInfoPage() {
        super("wizard.resetPassword.info.title", "wizard.resetPassword.info.description", false);
    }

    @Override
    public void initializeOffAwtThread() {}

    @Override
    public JPanel buildPanelOnAwtThread() {
        JPanel panel = new JPanel(GuiUtils.createMigLayout(new LC()));
        BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, panel);
        builder.add("login.region", new JLabel(m_state.getPasswordHash()));
        builder.add("crud.resetPassword.name", new BeanTextField(m_state, "name"));
        builder.add("crud.resetPassword.email", new BeanTextField(m_state.getPasswordReset(), "emailAddress"));
        builder.add("crud.resetPassword.phone", new BeanTextField(m_state.getPasswordReset(), "phoneNumber"));
        return panel;
    }

    @Override
    public String getErrorConfigKeyForContinuingNext() {
        return null;
    }

    @Override
    public WizardPage<LoginByUser> getNextPage() {
        return m_codesSent ? new ResetPasswordAcceptedPage() : new ResetPasswordCompletedPage();
    }

    @Override
    public boolean isCommitUponNext() {
        return true;
    }

    @Override
    public void commit() {
        GalraRexClient client = new GalraRexClientImpl(m_state.getPasswordHash(), null);

        try {
            // A normal return clears the flag, so Next leads straight to the completed page.
            client.loginByUser(m_state);
            this.m_codesSent = false;
            return;
        } catch (GalraRexServerException ex) {
            // the server signals that reset codes were sent by this specific failure
            if (!GalraRexFailure.PASSWORD_RESET_CODES_SENT.getErrorCode().equals(ex.getErrorCode())) {
                // Any other server error code propagates unchanged, and m_codesSent keeps its
                // earlier value.
                throw ex;
            }
        }

        m_codesSent = true;
    }
}
