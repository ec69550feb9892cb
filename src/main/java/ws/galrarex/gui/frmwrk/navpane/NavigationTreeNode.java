/*
 * Carries the resolved title, icon and mediator that one navigation tree row displays and opens.
 */
package ws.galrarex.gui.frmwrk.navpane;

import javax.swing.Icon;

import ws.galrarex.gui.frmwrk.app.ContentPaneMediator;
import ws.galrarex.util.lang.Validations;

public final class NavigationTreeNode {
    private final String m_displayText;
    private final Icon m_icon;
    private final ContentPaneMediator<?> m_mediator;

    NavigationTreeNode(final String displayText, final Icon icon,
            final ContentPaneMediator<?> mediator) {
        m_displayText = displayText;
        m_icon = icon;
        m_mediator = mediator;

        // Checked outside the try because the wrapping message below needs the mediator's class
        // name.
        Validations.verifyNotNull("Mediator", m_mediator);
        // A null title or icon is rethrown with the mediator class named, so a missing config
        // value can be traced to its entry.
        try {
            Validations.verifyNotNull("Display text", m_displayText);
            Validations.verifyNotNull("Icon", m_icon);
        } catch (final RuntimeException ex) {
            throw new RuntimeException("Failed to initialize "
                    + NavigationTreeNode.class.getSimpleName() + " for mediator "
                    + mediator.getClass().getName() + ".", ex);
        }
    }

    String getDisplayText() {
        return m_displayText;
    }

    Icon getIcon() {
        return m_icon;
    }

    public ContentPaneMediator<?> getMediator() {
        return m_mediator;
    }
}
