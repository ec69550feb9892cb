/*
 * Runs the launcher end to end. It starts the launcher and gets its login window by the configured
 * title through awaitWindow. It fills in the endpoint of a StandInSession, the system
 * administrator's name and password, and clicks the login button on the Swing event thread. It
 * then gets the system administration window and checks three things: the navigation tree has
 * children under its root, the split pane leaves the tree its preferred width, and the login
 * window no longer shows. User preferences go to a temporary directory, and every window is
 * disposed afterwards.
 */
package ws.galrarex.gui.rb.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ws.galrarex.gui.rb.StandInSession.awaitWindow;
import static ws.galrarex.gui.rb.StandInSession.find;

import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.text.BeanPasswordField;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;

/**
 * Logs in through the launcher's login window against the GalraRex server stand-in, and finds the navigation tree
 * at its full width.
 */
public class GalraRexGuiLauncherTest {

	@Test
	public void systemAdministratorLogsInToTheSystemAdministrationWindow() throws Exception {
		/* Keep the remembered regions and user names out of the user's own preferences. */
		System.setProperty("java.util.prefs.userRoot", Files.createTempDirectory("galrarex-prefs").toString());
		// Window titles and the login button's text are read by configuration key, so the lookups
		// match whatever text GalraRexGuiConfigKeys yields rather than literals.
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		try (StandInSession server = new StandInSession()) {
			// The launcher is started with an empty argument array; its instance is not kept, and
			// its windows are found by title instead.
			new GalraRexGuiLauncher(new String[0]);
			final Frame login = (Frame) awaitWindow(gc.getString("login.title"));
			final List<BeanComboBox> combos = find(login, BeanComboBox.class);
			// The order of the combo boxes is relied on: the first takes the endpoint as the
			// region, the second the user name.
			SwingUtilities.invokeAndWait(() -> combos.get(0).setSelectedItem(server.getEndpoint()));
			/* Let the region's listener refill the user names before one is entered. */
			SwingUtilities.invokeAndWait(() -> {});
			// Name, password and the click run in one event-thread task, so the login fires with
			// both set; the button is picked by its configured text, not its position.
			SwingUtilities.invokeAndWait(() -> {
				combos.get(1).setSelectedItem(StandInSession.SYSADMIN);
				find(login, BeanPasswordField.class).get(0).setText(StandInSession.SYSADMIN_PASSWORD);
				for (final JButton button : find(login, JButton.class))
					if (gc.getString("login.button.login").equals(button.getText())) button.doClick();
			});

			final Frame main = (Frame) awaitWindow(gc.getString("mainframe.sysadmin.title"));
			final List<JTree> trees = find(main, JTree.class);
			assertFalse("No navigation tree in the System Administration window.", trees.isEmpty());
			assertTrue(0 < trees.get(0).getModel().getChildCount(trees.get(0).getModel().getRoot()));
			final JSplitPane split = find(main, JSplitPane.class).get(0);
			// The divider must sit at or past the tree's preferred width; for example, a preferred
			// width of 220 with the divider at 150 fails.
			assertTrue("The navigation tree is squeezed.", split.getDividerLocation() >= split.getLeftComponent().getPreferredSize().width);
			assertFalse("The login window is still showing.", login.isShowing());
		} finally {
			// Runs in finally, even after a failed assertion, so no frame stays open for the next
			// test.
			SwingUtilities.invokeAndWait(() -> {
				for (final Window window : Window.getWindows()) window.dispose();
			});
		}
	}
}
