package ws.galrarex.gui.frmwrk.widget.menu;

import java.util.Set;

import javax.swing.JComponent;

import ws.galrarex.gui.frmwrk.help.HelpTopic;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * Builds the panel for a CRUD operation: the selected beans are first prepared off the AWT thread, after which
 * the panel itself is built on the AWT thread.
 */
public interface CrudPanelBuilder<B extends SimpleBeanSafeToProxy, R extends SimpleBeanSafeToProxy>
        extends HelpTopic
{
    /**
     * Runs before buildPanelOnAwtThread so that slow bean preparation does not block the AWT
     * thread.
     */
    Set<R> initializeOffAwtThread (Set <B> beans);

    JComponent buildPanelOnAwtThread ();
}
