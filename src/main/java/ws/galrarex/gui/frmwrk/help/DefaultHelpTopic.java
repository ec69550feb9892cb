/*
 * Fallback topic whose anchor key comes from this class's own name.
 */
package ws.galrarex.gui.frmwrk.help;

public final class DefaultHelpTopic
  extends ClassNameBasedHelpTopic
{
}
