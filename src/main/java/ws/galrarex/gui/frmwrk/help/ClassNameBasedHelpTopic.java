/*
 * Builds help anchor keys from a topic's runtime class, so each subclass gets its own key.
 */
package ws.galrarex.gui.frmwrk.help;

import ws.galrarex.util.lang.Validations;

public abstract class ClassNameBasedHelpTopic
  implements HelpTopic
{
  @Override  //HelpTopic
  public final String getHelpTopicAnchor()
  {
    return getClassNameBasedHelpTokenName(getClass());
  }

  public static String getClassNameBasedHelpTokenName(Class<?> type)
  {
    Validations.verifyNotNull("Class", type);
    // For example, DefaultHelpTopic yields
    // "helpTopicAnchor.ws.galrarex.gui.frmwrk.help.DefaultHelpTopic".
    return CONFIG_KEY_PREFIX+type.getName();
  }
}
