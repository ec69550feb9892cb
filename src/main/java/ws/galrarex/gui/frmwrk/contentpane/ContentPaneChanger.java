package ws.galrarex.gui.frmwrk.contentpane;

import javax.swing.JMenu;
import javax.swing.JTree;

import ws.galrarex.gui.frmwrk.app.ContentPaneMediator;
import ws.galrarex.gui.frmwrk.help.HelpTopic;

public interface ContentPaneChanger extends HelpTopic {

    /**
     * Changes content pane to one indicated.
     *
     * @param contentPane to show.
     * @throws IllegalStateException if specified content pane is not registered.
     */
    void change(Class<? extends ContentPaneMediator<?>> contentPane);
    /**
     * The tree must be set before the first change, because each change selects the matching tree
     * node.
     */
    void setJTree(JTree jTree);
    void addListener(ContentPaneChangerListener l);
    void setContentPaneActionMenu(JMenu contentPaneActionMenu);
}
