/*
 * Wraps one Swing menu item whose click is handed to a caller-supplied listener, along with the
 * configuration, the title key, the owner-window component and the selection provider. The
 * constructor checks its arguments and builds the action and its JMenuItem once. setInitParams
 * later supplies the user context, which is held in volatile fields and read only when the action
 * runs. Enablement is recomputed each time the menu component is fetched, by testing the current
 * selection size against the range allowed by the operation type.
 */
package ws.galrarex.gui.frmwrk.widget.menu;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JMenuItem;

import org.apache.log4j.Logger;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableRefreshable;
import ws.galrarex.gui.frmwrk.widget.api.SelectedBeansProvider;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.Validations;

/**
 * Adds a custom menu action triggered by the given {@link CustomActionMenuItem.CustomActionMenuActionListener}
 * which is given, besides the {@link GuiConfiguration}, three things:
 *
 * <ul>
 * <li>(a) the component <code>componentInOwnerWindow</code> in the parent i.e. "owner" window;</li>
 * <li>(b) the {@link SelectedBeansProvider} passed to {@link ActionTakingActionMenuItem#setInitParams(HelpManager, BeanTableRefreshable, Component, SelectedBeansProvider)};</li>
 * <li>(c) the <code>titleConfigKey</code> provided in the constructor which serves
 * to choose the title of the menu action to be displayed and can be used to choose the <em>type</em> of
 * action it is.</li>
 * </ul>
 */
public final class CustomActionMenuItem<B extends Identifiable> implements ActionTakingActionMenuItem<B>
{
    private final class CustomMenuItemAction extends AbstractAction
    {
        private CustomMenuItemAction ()
        {
            // The label is the configuration string found under the title key. This inner action
            // is created at the end of the outer constructor, after m_gc and m_titleConfigKey have
            // been assigned and checked, so both are set here.
            super(m_gc.getString(m_titleConfigKey));
        }

        @Override
        public void actionPerformed (ActionEvent e)
        {
            LOG.info("Menu action invoked for custom action: " + m_titleConfigKey);

            // The context fields stay null if setInitParams has not been called yet, and they are
            // passed on as they are.
            m_actionListener.actionPerformed(
                    // immutables
                    m_gc,
                    m_titleConfigKey,
                    // set according to user context
                    m_componentInOwnerWindow,
                    m_selectedBeansProvider);
        }
    }

    public interface CustomActionMenuActionListener<B>
    {
        void actionPerformed (
                GuiConfiguration gc,
                String titleConfigKey,
                Component componentInOwnerWindow,
                SelectedBeansProvider<B> selectedBeansProvider);
    }

    /**
     * Volatile so that values written by setInitParams are visible to whichever thread later runs
     * the action or isEnabled.
     */
    private volatile Component m_componentInOwnerWindow;

    private volatile SelectedBeansProvider<B> m_selectedBeansProvider;
    private final GuiConfiguration m_gc;
    private final String m_titleConfigKey;
    private final CrudOperationType m_operationType;
    private final Component m_menuComponent;
    private final CustomMenuItemAction m_action;
    private final CustomActionMenuActionListener<B> m_actionListener;

    public CustomActionMenuItem (
            GuiConfiguration gc,
            String titleConfigKey,
            CrudOperationType operationType,
            CustomActionMenuActionListener<B> actionListener)
    {
        m_gc = gc;
        m_titleConfigKey = titleConfigKey;
        m_operationType = operationType;
        m_actionListener = actionListener;

        Validations.verifyNotNull("Gui config", m_gc);
        Validations.verifyNotNull("Title config key", m_titleConfigKey);
        Validations.verifyNotNull("Operation type", m_operationType);
        Validations.verifyNotNull("Action listener", m_actionListener);

        // This must follow the assignments and checks above, because the action's constructor
        // reads m_gc and m_titleConfigKey to build its label.
        m_action = new CustomMenuItemAction();
        m_menuComponent = new JMenuItem(m_action);
    }

    public String getTitleConfigKey ()
    {
        return m_titleConfigKey;
    }

    @Override
    public boolean isEnabled ()
    {
        // Until a selection provider has been supplied, the item stays enabled instead of being
        // judged against a selection.
        if (null == m_selectedBeansProvider)
        {
            return true;
        }

        // For example, MODIFY_SINGLE_BEAN allows 1..1, so two selected beans give false.
        // CREATE_SINGLE_BEAN allows 0..Integer.MAX_VALUE, so any count passes.
        return m_operationType.isNumberOfBeansSelectedValid(m_selectedBeansProvider.getSelectedBeans().size());
    }

    @Override
    public Component getMenuComponent ()
    {
        // Enablement is refreshed on every fetch, so a menu built after the selection changes
        // shows the current state.
        m_menuComponent.setEnabled(isEnabled());

        return m_menuComponent;
    }

    @Override
    public void setInitParams (
            HelpManager helpManager,
            BeanTableRefreshable<?> beanTableRefreshable,
            Component componentInOwnerWindow,
            SelectedBeansProvider<B> selectedBeansProvider)
    {
        // The help manager is only checked for null and is not kept, and the bean table refresher
        // is ignored. A null selection provider is accepted, and it leaves isEnabled returning
        // true.
        Validations.verifyNotNull("Help manager", helpManager);
        Validations.verifyNotNull("Component in owner window", componentInOwnerWindow);

        m_componentInOwnerWindow = componentInOwnerWindow;
        m_selectedBeansProvider = selectedBeansProvider;
    }

    @Override
    public CrudOperationType getOperation ()
    {
        return m_operationType;
    }

    @Override
    public void actionPerformed ()
    {
        // Takes the same path as a click. CustomMenuItemAction never reads the event, so null is
        // passed.
        m_action.actionPerformed(null);
    }

    private static final Logger LOG = Logger.getLogger(CustomActionMenuItem.class);
}
