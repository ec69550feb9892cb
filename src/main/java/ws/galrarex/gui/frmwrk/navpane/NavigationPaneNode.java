/*
 * Describes one entry of the navigation hierarchy: the mediator it opens, config keys for its
 * title and image, and its child entries.
 */
package ws.galrarex.gui.frmwrk.navpane;

import java.util.List;

import ws.galrarex.gui.frmwrk.app.ContentPaneMediator;

public interface NavigationPaneNode {
    public ContentPaneMediator<?> getMediator();

    public String getNavigationPaneTitleConfigKey();

    public String getNavigationPaneImageConfigKey();

    public void addChild(final NavigationPaneNode node);

    public List<NavigationPaneNode> getChildren();
}
