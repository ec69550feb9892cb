package ws.galrarex.gui.frmwrk.help;

public interface HelpTopic
{
  /**
   * Prefix of every class-name-based anchor key in the config.
   */
  public static final String CONFIG_KEY_PREFIX = "helpTopicAnchor.";

  /**
   * @return The key of a mapping in the config maps file which identifies
   *  the anchor in a help file a token maps to.  Possibly null.
   */
  public String getHelpTopicAnchor();
}
