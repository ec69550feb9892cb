package ws.galrarex.gui.frmwrk.widget.api;

import java.awt.Component;

/** An interface implemented by components that enable recursive visiting of another component. */
public interface ComponentVisitor {

    /** Recursively visits the passed component applying the implementations logic at each node. */
    void visit( Component component );

}
