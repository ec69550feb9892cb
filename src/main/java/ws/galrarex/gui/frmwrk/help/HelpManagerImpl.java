/*
 * Loads a JavaHelp help set once at construction and, if it passes a series of checks, keeps its
 * "main" presentation for later display. showHelp turns a topic's anchor key into a help ID
 * through the GUI configuration and then shows that ID on the Swing event thread. If any part of
 * loading or checking fails, the presentation stays null, and that null is what marks the whole
 * manager as unusable.
 */
package ws.galrarex.gui.frmwrk.help;

import java.net.URL;

import javax.help.BadIDException;
import javax.help.HelpSet;
import javax.help.MainWindow;
import javax.help.Presentation;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.util.lang.Platform;
import ws.galrarex.util.lang.Validations;

public final class HelpManagerImpl
  implements HelpManager
{
  public HelpManagerImpl(GuiConfiguration guiConfig, String helpSetName)
  {
    Validations.verifyNotNull("Gui config", guiConfig);
    Validations.verifyNotEmptyString("Help set name", helpSetName);

    m_gc = guiConfig;

    URL url = null;
    final HelpSet helpSet;
    try
    {
      // The help set is located through this class's class loader, so it must be on the same
      // classpath.
      url = HelpSet.findHelpSet(getClass().getClassLoader(), helpSetName);
      // Overrides DOCTYPE processing to do nothing, so the declaration in the help set file is
      // ignored while parsing.
      final HelpSet.DefaultHelpSetFactory dhsf = new HelpSet.DefaultHelpSetFactory()
      {
        @Override
        public void processDOCTYPE(String name, String publicId, String systemId)
        {
          //Do nothing.
        }
      };
      helpSet = HelpSet.parse(url, getClass().getClassLoader(), dhsf);
      LOG.info("Loaded help set "+helpSetName+" at "+url+".");
    }
    catch (final Exception ex)
    {
      LOG.error(
        "Failed to load help set "+helpSetName+" at "+url+".",
        ex);
      // Both fields are final, so every early return must assign them; a null presentation is what
      // showHelp and isProperlyConfiguredToShowHelp test.
      m_helpPresentation = null; //Prevents use.
      m_helpSet = null;
      return; //Cannot use help.
    }
    m_helpSet = helpSet;

    //Verify help set is otherwise kosher.
    if (null == m_helpSet)
    {
      LOG.error("Help set loaded was null.");
      m_helpPresentation = null; //Prevents use.
      return; //Cannot use help.
    }
    // Each check below needs the previous one to pass, ending with a map that holds at least one
    // ID.
    if (null == m_helpSet.getLocalMap())
    {
      LOG.error("Local map for help set was null.");
      m_helpPresentation = null; //Prevents use.
      return; //Cannot use help.
    }
    if (null == m_helpSet.getLocalMap().getAllIDs())
    {
      LOG.error("IDs for local map for help set returned null.");
      m_helpPresentation = null; //Prevents use.
      return; //Cannot use help.
    }
    if (!m_helpSet.getLocalMap().getAllIDs().hasMoreElements())
    {
      LOG.error("IDs for local map for help set returned no elements.");
      m_helpPresentation = null; //Prevents use.
      return; //Cannot use help.
    }

    //Init the brand-new help presentation.
    m_helpPresentation = MainWindow.getPresentation(m_helpSet, "main");
  }

  @Override //HelpManager
  public void showHelp(HelpTopic topic)
  {
    Validations.verifyNotNull("Help topic", topic);
    // When initialization failed, the call is logged and ignored rather than thrown.
    if (null == m_helpPresentation)
    {
      LOG.error(
        "Cannot show help for "+topic.getHelpTopicAnchor()+
        " since help system failed to initialize properly.");
      return;
    }
    if (null == topic)
    {
      topic = DEFAULT_HELP_TOPIC;
    }
    final String anchor = topic.getHelpTopicAnchor();
    if (null == anchor)
    {
      throw new RuntimeException(
        "Anchor for "+topic.getHelpTopicAnchor()+" was null.");
    }
    // The anchor is a configuration key; its configured value is the ID in the help set's map.
    final String jhmHelpAnchor = m_gc.getString(anchor);
    LOG.info(""+

      "Launching help..."+Platform.NEWLINE+

      " Help Topic: "+topic+Platform.NEWLINE+

      " App Anchor: "+anchor+Platform.NEWLINE+

      " JHM Anchor: "+jhmHelpAnchor);
    // The presentation is changed on the Swing event thread, so this method returns before help
    // appears.
    SwingUtilities.invokeLater(new Runnable()
    {
      @Override
      public void run()
      {
        try
        {
          m_helpPresentation.setCurrentID(jhmHelpAnchor);
          m_helpPresentation.setDisplayed(true);
        }
        catch (final BadIDException ex)
        {
          // An unknown ID does not stop help: it opens with no current ID instead.
          LOG.error(""+
              
            "Failed to find JHM help anchor '"+jhmHelpAnchor+
            "'.  Will launch help without an anchor.",
            ex);
          // The cast picks the String overload of setCurrentID.
          m_helpPresentation.setCurrentID((String)null);
          m_helpPresentation.setDisplayed(true);
        }
      }
    });
    
  }

  @Override  //HelpManager
  public boolean isProperlyConfiguredToShowHelp()
  {
    return (null != m_helpPresentation);
  }

  /**
   * Null when loading failed; otherwise it holds the parsed help set.
   */
  private final HelpSet m_helpSet;
  /**
   * Non-null only when every constructor check passed; this is the flag for usable help.
   */
  private final Presentation m_helpPresentation;
  private final GuiConfiguration m_gc;

  private static final Logger LOG = Logger.getLogger(HelpManagerImpl.class);
  /**
   * Shared stateless fallback topic.
   */
  private static final HelpTopic DEFAULT_HELP_TOPIC = new DefaultHelpTopic();
}
