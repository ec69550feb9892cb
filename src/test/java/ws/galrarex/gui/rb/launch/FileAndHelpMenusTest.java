package ws.galrarex.gui.rb.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ws.galrarex.gui.rb.StandInSession.awaitWindow;
import static ws.galrarex.gui.rb.StandInSession.find;

import java.awt.Dialog;
import java.awt.Window;
import java.util.ArrayList;

import javax.help.JHelp;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.help.HelpManagerImpl;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManagerImpl;
import ws.galrarex.sdk.rb.client.GalraRexClient;

/**
 * The File and Help menus of the System Administration window: Help, About shows the client's and the server's builds,
 * Help, Help opens the help window, and File, Exit closes the window.  (The window is opened as a window of its own, not
 * in place of the login window, so that closing it ends no JVM; log off restarts the JVM and is left out.)
 */
public class FileAndHelpMenusTest {

	@Test
	public void aboutShowsTheBuildsHelpOpensTheGuideAndExitClosesTheWindow() throws Exception {
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		try (StandInSession server = new StandInSession()) {
			final GalraRexClient client = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			// Starts the System Administration window with the client already logged in above, so
			// no login window comes first.
			new SystemAdministrationLauncher(null, new GuiBuildManagerImpl(new ArrayList<String>()), gc,
			                                 new HelpManagerImpl(gc, HelpConfiguration.HELP_SET_NAME),
			                                 StandInSession.services(client), client, null).run();
			final JFrame main = (JFrame) awaitWindow(gc.getString("mainframe.sysadmin.title"));

			click(main, gc.getString("shared.menu.help"), gc.getString("shared.menu.about"));
			// The dialog shows once the server's build has been read.
			boolean serverBuildShown = false;
			for (final long end = System.currentTimeMillis() + 30000L; !serverBuildShown && (System.currentTimeMillis() < end); Thread.sleep(100L))
				for (final JLabel label : find(awaitWindow(gc.getString("shared.menu.about")), JLabel.class))
					serverBuildShown |= "GalraRex server stand-in (stubs)".equals(label.getText());
			assertTrue("About does not show the server's build.", serverBuildShown);
			// Closes the About dialog on the event dispatch thread before the Help menu is used
			// again.
			SwingUtilities.invokeAndWait(() -> {
				for (final Window window : Window.getWindows())
					if ((window instanceof Dialog) && gc.getString("shared.menu.about").equals(((Dialog) window).getTitle())) window.dispose();
			});

			click(main, gc.getString("shared.menu.help"), gc.getString("shared.help"));
			final Window guide = awaitWindow("GalraRex Administration Guide");
			// A JHelp component inside the window shows that the help set loaded, not just an
			// empty frame.
			assertFalse("The help window shows no help.", find(guide, JHelp.class).isEmpty());

			click(main, gc.getString("shared.menu.file"), gc.getString("shared.menu.exit"));
			// The confirmation shows its button once built.
			final boolean[] pressed = { false };
			// The flag is an array because the lambda can only change the contents of an
			// effectively final local. It also keeps the button from being clicked again on a
			// later pass.
			for (final long end = System.currentTimeMillis() + 30000L; !pressed[0] && (System.currentTimeMillis() < end); Thread.sleep(100L)) {
				final Window exit = awaitWindow(gc.getString("shared.menu.exit"));
				SwingUtilities.invokeAndWait(() -> {
					for (final JButton button : find(exit, JButton.class))
						if (gc.getString("shared.menu.exit").equals(button.getText()) && !pressed[0]) {
							button.doClick();
							pressed[0] = true;
						}
				});
			}
			// Exit may close the window after the click returns, so this waits up to 30 seconds
			// for it to close.
			final long end = System.currentTimeMillis() + 30000L;
			while (main.isShowing() && (System.currentTimeMillis() < end)) Thread.sleep(100L);
			assertFalse("Exit left the window open.", main.isShowing());
		} finally {
			SwingUtilities.invokeAndWait(() -> {
				for (final Window window : Window.getWindows()) window.dispose();
			});
		}
	}

	/** Picks the item of the menu of the window's menu bar. */
	private static void click(final JFrame window, final String menu, final String item) throws Exception {
		// Items live in each menu's popup, not in the bar. If no menu or item text matches,
		// nothing is clicked, and the next wait or assertion fails instead.
		SwingUtilities.invokeAndWait(() -> {
			for (final JMenu m : find(window.getJMenuBar(), JMenu.class))
				if (menu.equals(m.getText()))
					for (final AbstractButton button : find(m.getPopupMenu(), AbstractButton.class))
						if (item.equals(button.getText())) button.doClick();
		});
	}
}
