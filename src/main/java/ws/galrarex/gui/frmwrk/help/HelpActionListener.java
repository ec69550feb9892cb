/*
 * Opens one fixed help topic when an action fires, passing it to the help manager from the
 * AWT-thread callback. The manager and the topic are both set once in the constructor and never
 * change.
 */
package ws.galrarex.gui.frmwrk.help;

import java.awt.event.ActionEvent;

import ws.galrarex.gui.frmwrk.widget.event.AwtCoupledActionListener;
import ws.galrarex.util.lang.Validations;

public final class HelpActionListener
  extends AwtCoupledActionListener
{
  public HelpActionListener(
    HelpManager helpManager,
    HelpTopic helpTopic)
  {
    m_helpManager = helpManager;
    m_helpTopic = helpTopic;

    Validations.verifyNotNull("Help manager", m_helpManager);
    Validations.verifyNotNull("Help topic", m_helpTopic);
  }

  @Override  //AwtCoupledActionListener
  public void actionPerformedOnAwtThread(ActionEvent ae)
  {
    // Each event shows the same topic; the event itself is not inspected.
    m_helpManager.showHelp(m_helpTopic);
  }

  private final HelpManager m_helpManager;
  private final HelpTopic m_helpTopic;
}
