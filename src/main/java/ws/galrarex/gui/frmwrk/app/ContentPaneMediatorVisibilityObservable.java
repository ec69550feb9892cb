package ws.galrarex.gui.frmwrk.app;

/** A component that is an observer of its content pane mediator's visibility.
 */
public interface ContentPaneMediatorVisibilityObservable
{
   /**
    * Called with the flag passed to the mediator's contentPaneVisible, for every matching
    * component.
    */
   void contentPaneVisible(boolean visible);
}
