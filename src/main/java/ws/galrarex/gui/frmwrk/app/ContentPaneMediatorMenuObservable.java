package ws.galrarex.gui.frmwrk.app;

import java.util.List;

import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;

/** A component that is an observer of its content pane mediator's menu.
 */
public interface ContentPaneMediatorMenuObservable
{
   /**
    * BaseContentPaneMediator passes a copy, so changing the list leaves the mediator's menu
    * intact.
    */
   public void contentPaneMenu(List<ActionMenuItem> menu);
}
