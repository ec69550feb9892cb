/*
 * Holds what every wizard page shares: title and description config keys and a last-step flag,
 * fixed at construction, plus the configuration, help manager, service manager and state object
 * injected later through setInitParams. Subclasses read the protected fields directly, so
 * setInitParams has to run before page code uses them.
 */
package ws.galrarex.gui.frmwrk.wizard;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.ClassNameBasedHelpTopic;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Validations;

public abstract class BaseWizardPage<S extends SimpleBeanSafeToProxy> extends ClassNameBasedHelpTopic implements WizardPage<S> {

    /**
     * Volatile so references injected on one thread are visible to page code on another; each
     * stays null until setInitParams runs.
     */
    protected volatile S m_state;
    protected volatile HelpManager m_helpManager;
    protected volatile BeansServiceManager m_serviceManager;
    protected volatile GuiConfiguration m_gc;

    private final String m_titleConfigKey;
    private final String m_descriptionConfigKey;
    private final boolean m_lastStep;

    protected BaseWizardPage(final String titleConfigKey, final String descriptionConfigKey, final boolean lastStep) {
        m_titleConfigKey = titleConfigKey;
        m_descriptionConfigKey = descriptionConfigKey;
        m_lastStep = lastStep;
        // Only the two keys go through verifyNotNull; the four references injected later get no
        // such check.
        Validations.verifyNotNull("Title config key", m_titleConfigKey);
        Validations.verifyNotNull("Description config key", m_descriptionConfigKey);
    }

    @Override
    public final void setInitParams(final GuiConfiguration gc, final HelpManager helpManager,
            final BeansServiceManager serviceManager, final S state) {
        m_gc = gc;
        m_helpManager = helpManager;
        m_serviceManager = serviceManager;
        m_state = state;
    }

    @Override
    public final String getTitleConfigKey() {
        return m_titleConfigKey;
    }

    @Override
    public final String getDescriptionConfigKey() {
        return m_descriptionConfigKey;
    }

    @Override
    public final boolean isLastStep() {
        return m_lastStep;
    }

}
