package ws.galrarex.gui.frmwrk.app;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.HelpManager;

/**
 * A mediator may need access to all of the configuration that is managed by the App framework.
 */
public interface ContentPaneMediatorInitParams
{
   /**
    * Must not be null for BaseContentPaneMediator, whose setInitParams rejects a null config.
    */
   GuiConfiguration getGuiConfig();
   HelpManager getHelpManager();

   /**
    * Kills the application and launches a new one.
    */
   void restartApplication();
}
