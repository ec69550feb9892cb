/*
 * A menu entry that launches a wizard built by the given factory. When the wizard window closes,
 * it invalidates stale screens and refreshes the bean table, if one was supplied. The item is
 * always enabled, reports MANAGE_BEANS and never looks at the selection. setInitParams stores the
 * refresher and the owner component in volatile fields, and the action reads them each time it
 * runs. Each click builds a new WizardLauncher with its own close listener.
 */
package ws.galrarex.gui.frmwrk.widget.menu;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.JMenuItem;

import org.apache.log4j.Logger;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableRefreshable;
import ws.galrarex.gui.frmwrk.widget.api.SelectedBeansProvider;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.container.TitleBarContainer;
import ws.galrarex.gui.frmwrk.wizard.WizardFactory;
import ws.galrarex.gui.frmwrk.wizard.WizardLauncher;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.Validations;

public final class WizardActionMenuItem implements ActionTakingActionMenuItem<Identifiable>
{
    private final class RefreshUponCloseListener extends WindowAdapter
    {
        @Override
        public void windowClosed (WindowEvent e)
        {
            // With no bean table there is nothing to refresh, and the stale-screen invalidation is
            // skipped as well.
            if (null == m_beanTableRefreshable)
            {
                return;
            }

            LOG.info(new StringBuilder().append("Refresh of ").append(BeanTableContainer.class.getSimpleName()).append(" required since ").append("wizard closed").toString());

            // Invalidation comes before the refresh, matching the order in
            // ReloadAfterExecutionCrudCommitActionDecorator.
            TitleBarContainer.invalidateAllStaleScreens();

            m_beanTableRefreshable.refresh(false);
        }
    }

    private final class WizardMenuItemAction extends AbstractAction
    {
        private WizardMenuItemAction ()
        {
            super(m_gc.getString(m_titleConfigKey));
        }

        @Override
        public void actionPerformed (ActionEvent e)
        {
            LOG.info("Menu action invoked for launching wizard: " + m_titleConfigKey);

            // The listener reads m_beanTableRefreshable when the window closes, not when the
            // wizard is launched. A later setInitParams call therefore affects wizards that are
            // already open.
            new WizardLauncher(
                    m_titleConfigKey,
                    new RefreshUponCloseListener(),
                    m_componentInOwnerWindow,
                    m_wizardFactory).run();
        }
    }

    /**
     * Volatile so that values written by setInitParams are visible to the thread that later runs
     * the action or the close listener.
     */
    private volatile BeanTableRefreshable<?> m_beanTableRefreshable;
    private volatile Component m_componentInOwnerWindow;
    private final GuiConfiguration m_gc;
    private final String m_titleConfigKey;
    private final Component m_menuComponent;
    private final WizardFactory m_wizardFactory;
    private final WizardMenuItemAction m_action;

    public WizardActionMenuItem (GuiConfiguration gc, String titleConfigKey, WizardFactory wizardFactory)
    {
        m_gc = gc;
        m_titleConfigKey = titleConfigKey;
        m_wizardFactory = wizardFactory;

        Validations.verifyNotNull("Gui config", m_gc);
        Validations.verifyNotNull("Title config key", m_titleConfigKey);
        Validations.verifyNotNull("Wizard factory", m_wizardFactory);

        // This must follow the assignments and checks above, because WizardMenuItemAction reads
        // m_gc and m_titleConfigKey for its label.
        m_action = new WizardMenuItemAction();
        m_menuComponent = new JMenuItem(m_action);
    }

    public String getTitleConfigKey ()
    {
        return m_titleConfigKey;
    }

    @Override
    public boolean isEnabled ()
    {
        // A wizard can be launched regardless of the selection
        return true;
    }

    @Override
    public Component getMenuComponent ()
    {
        m_menuComponent.setEnabled(isEnabled());

        return m_menuComponent;
    }

    @Override
    public void setInitParams (
            HelpManager helpManager,
            BeanTableRefreshable<?> beanTableRefreshable,
            Component componentInOwnerWindow,
            SelectedBeansProvider<Identifiable> selectedBeansProvider)
    {
        // The selection provider is ignored and the help manager is only checked. A null bean
        // table refresher is accepted and simply turns off the refresh on close.
        Validations.verifyNotNull("Help manager", helpManager);
        Validations.verifyNotNull("Component in owner window", componentInOwnerWindow);

        m_beanTableRefreshable = beanTableRefreshable;
        m_componentInOwnerWindow = componentInOwnerWindow;
    }

    @Override
    public CrudOperationType getOperation ()
    {
        // MANAGE_BEANS allows anywhere from 0 to Integer.MAX_VALUE selected beans, which agrees
        // with isEnabled always returning true.
        return CrudOperationType.MANAGE_BEANS;
    }

    @Override
    public void actionPerformed ()
    {
        // Takes the same path as a click. WizardMenuItemAction never reads the event, so null is
        // passed.
        m_action.actionPerformed(null);
    }

    private static final Logger LOG = Logger.getLogger(WizardActionMenuItem.class);
}
