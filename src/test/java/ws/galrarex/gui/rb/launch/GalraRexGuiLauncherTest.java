package ws.galrarex.gui.rb.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.text.BeanPasswordField;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.stubs.server.StandInServer;

/**
 * Logs in through the launcher's login window against the GalraRex server stand-in.
 */
public class GalraRexGuiLauncherTest {

	@Test
	public void systemAdministratorLogsInToTheSystemAdministrationWindow() throws Exception {
		/* Keep the remembered regions and user names out of the user's own preferences. */
		System.setProperty("java.util.prefs.userRoot", Files.createTempDirectory("galrarex-prefs").toString());
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		final StandInServer server = new StandInServer(0, "sysadmin", "sysSecret1", "orgadmin", "orgSecret1");
		try {
			new GalraRexGuiLauncher(new String[0]);
			final Frame login = awaitFrame(gc.getString("login.title"));
			final List<BeanComboBox> combos = find(login, BeanComboBox.class);
			SwingUtilities.invokeAndWait(() -> combos.get(0).setSelectedItem(server.getEndpoint()));
			/* Let the region's listener refill the user names before one is entered. */
			SwingUtilities.invokeAndWait(() -> {});
			SwingUtilities.invokeAndWait(() -> {
				combos.get(1).setSelectedItem("sysadmin");
				find(login, BeanPasswordField.class).get(0).setText("sysSecret1");
				for (final JButton button : find(login, JButton.class))
					if (gc.getString("login.button.login").equals(button.getText())) button.doClick();
			});

			final Frame main = awaitFrame(gc.getString("mainframe.sysadmin.title"));
			final List<JTree> trees = find(main, JTree.class);
			assertFalse("No navigation tree in the System Administration window.", trees.isEmpty());
			assertTrue(0 < trees.get(0).getModel().getChildCount(trees.get(0).getModel().getRoot()));
			assertFalse("The login window is still showing.", login.isShowing());
		} finally {
			SwingUtilities.invokeAndWait(() -> {
				for (final Window window : Window.getWindows()) window.dispose();
			});
			server.stop();
		}
	}

	private static Frame awaitFrame(final String title) throws InterruptedException {
		final long end = System.currentTimeMillis() + 30000L;
		final List<String> showing = new ArrayList<>();
		while (System.currentTimeMillis() < end) {
			showing.clear();
			for (final Window window : Window.getWindows()) {
				if (!window.isShowing()) continue;
				final String windowTitle = (window instanceof Frame) ? ((Frame) window).getTitle() : ((window instanceof Dialog) ? ((Dialog) window).getTitle() : window.getName());
				if (title.equals(windowTitle)) return (Frame) window;
				showing.add(windowTitle);
			}
			Thread.sleep(100L);
		}
		fail("No window \"" + title + "\"; showing: " + showing);
		return null;
	}

	private static <T> List<T> find(final Container container, final Class<T> type) {
		final List<T> retval = new ArrayList<>();
		for (final Component child : container.getComponents()) {
			if (type.isInstance(child)) retval.add(type.cast(child));
			if (child instanceof Container) retval.addAll(find((Container) child, type));
		}
		return retval;
	}
}
