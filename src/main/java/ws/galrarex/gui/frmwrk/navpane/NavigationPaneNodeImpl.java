/*
 * Holds a mediator and a list of child entries, and derives both config keys from the mediator.
 */
package ws.galrarex.gui.frmwrk.navpane;

import java.util.ArrayList;
import java.util.List;

import ws.galrarex.gui.frmwrk.app.ContentPaneMediator;
import ws.galrarex.util.lang.Validations;

public final class NavigationPaneNodeImpl implements NavigationPaneNode {
    private final ContentPaneMediator<?> m_mediator;

    public NavigationPaneNodeImpl(final NavigationPaneNode parent,
            final ContentPaneMediator<?> mediator) {
        Validations.verifyNotNull("Mediator", mediator);
        m_mediator = mediator;

        // A node attaches itself to a non-null parent, so constructing a child is enough to build
        // the hierarchy. m_mediator is already set at this point, so the parent receives a usable
        // node.
        if (null != parent) {
            parent.addChild(this);
        }
    }

    @Override
    public ContentPaneMediator<?> getMediator() {
        return m_mediator;
    }

    @Override
    public String getNavigationPaneTitleConfigKey() {
        return m_mediator.getTitleConfigKey();
    }

    @Override
    public String getNavigationPaneImageConfigKey() {
        // Built from the mediator's runtime class name; for example, a.b.Foo gives
        // a.b.Foo.navpane.image.
        return m_mediator.getClass().getName() + ".navpane.image";
    }

    @Override
    public void addChild(final NavigationPaneNode child) {
        Validations.verifyNotNull("Child", child);
        m_children.add(child);
    }

    @Override
    public List<NavigationPaneNode> getChildren() {
        // Returns a copy, so changes made by the caller do not reach this node; only addChild adds
        // entries.
        return new ArrayList<NavigationPaneNode>(m_children);
    }

    private final List<NavigationPaneNode> m_children = new ArrayList<NavigationPaneNode>();
}
