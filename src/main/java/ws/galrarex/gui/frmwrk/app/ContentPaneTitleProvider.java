package ws.galrarex.gui.frmwrk.app;

/**
 * Contains the config key that maps to the title associated to the object.
 */
public interface ContentPaneTitleProvider
{
   /**
    * BaseContentPaneMediator defaults this to the class name plus ".navpane.title".
    */
   String getTitleConfigKey();
}
