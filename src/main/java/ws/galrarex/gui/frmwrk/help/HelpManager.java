/*
 * Contract for showing a help topic and reporting whether help can be shown at all.
 */
package ws.galrarex.gui.frmwrk.help;

public interface HelpManager
{
  public void showHelp(HelpTopic topic);

  public boolean isProperlyConfiguredToShowHelp();
}
