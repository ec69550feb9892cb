/*
 * Base for wizard pages that never commit: commit-on-next is fixed to false, and the title,
 * description and last-step values pass unchanged to BaseWizardPage.
 */
package ws.galrarex.gui.frmwrk.wizard;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public abstract class BaseNonCommittingWizardPage<S extends SimpleBeanSafeToProxy> extends BaseWizardPage<S> {

    protected BaseNonCommittingWizardPage(final String titleConfigKey, final String descriptionConfigKey, final boolean lastStep) {
        super(titleConfigKey, descriptionConfigKey, lastStep);
    }

    @Override
    public final boolean isCommitUponNext() {
        return false;
    }

    @Override
    public final void commit() {
        // Any call fails, and being final stops subclasses from re-enabling commit.
        throw(new UnsupportedOperationException("This page does not commit."));
    }

}
