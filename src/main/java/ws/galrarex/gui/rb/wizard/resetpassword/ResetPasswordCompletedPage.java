/*
 * Last page of the password-reset wizard: it shows one read-only instructions text area stretched
 * across the width and returns no next page. The info page leads here when the login call
 * succeeds, and the accepted page leads here after the codes are submitted.
 */
package ws.galrarex.gui.rb.wizard.resetpassword;

import javax.swing.JPanel;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.api.rest.request.LoginByUser;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.text.ReadOnlyTextArea;
import ws.galrarex.gui.frmwrk.wizard.BaseNonCommittingWizardPage;
import ws.galrarex.gui.frmwrk.wizard.WizardPage;

public final class ResetPasswordCompletedPage extends BaseNonCommittingWizardPage<LoginByUser> {
    ResetPasswordCompletedPage() {
        // The only page in this wizard that passes true as the third constructor argument.
        super("wizard.resetPassword.completed.title", "wizard.resetPassword.completed.description", true);
    }

    @Override
    public void initializeOffAwtThread() {}

    @Override
    public JPanel buildPanelOnAwtThread() {
        JPanel panel = new JPanel(GuiUtils.createMigLayout(new LC()));
        panel.add(
            new ReadOnlyTextArea(m_gc.getString("wizard.resetPassword.completed.instructions")),
            new CC().cell(0, 0).pushX().growX()
        );
        return panel;
    }

    @Override
    public String getErrorConfigKeyForContinuingNext() {
        return null;
    }

    @Override
    public WizardPage<LoginByUser> getNextPage() {
        return null;
    }
}
