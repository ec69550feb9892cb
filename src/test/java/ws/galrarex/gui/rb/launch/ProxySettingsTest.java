/*
 * Checks the proxy settings dialog opened from the login window. The dialog is opened by firing
 * the mouse listeners of the label containing "Proxy Settings". The test types host, port, user
 * and password into its four text fields and presses OK. Once the dialog closes, the https.proxy
 * system properties must hold the typed values, and a reopened dialog must show the host and port
 * again. The finally block blanks the saved preferences, clears the properties and disposes all
 * windows, so no proxy carries into other tests.
 */
package ws.galrarex.gui.rb.launch;

import static org.junit.Assert.assertEquals;
import static ws.galrarex.gui.rb.StandInSession.awaitWindow;
import static ws.galrarex.gui.rb.StandInSession.find;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.api.gui.ProxySettingsScreenBean;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.util.io.Preferences;

/**
 * Proxy settings: the login window's link opens them; OK saves them and applies them to the JVM, and the link shows
 * them again.
 */
public class ProxySettingsTest {

	@Test
	public void proxySettingsAreSavedAndAppliedFromTheLoginWindowLink() throws Exception {
		// Preferences go to a fresh temporary directory, so the saved proxy values never reach the
		// user's own store.
		System.setProperty("java.util.prefs.userRoot", Files.createTempDirectory("galrarex-prefs").toString());
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		try {
			new GalraRexGuiLauncher(new String[0]);
			final Window login = awaitWindow(gc.getString("login.title"));

			Window proxy = openProxySettings(login, gc);
			final List<JTextField> fields = find(proxy, JTextField.class);
			SwingUtilities.invokeAndWait(() -> {
				// The field order assumed is host, port, user, password, matching the four
				// properties asserted below.
				fields.get(0).setText("proxy.example.com");
				fields.get(1).setText("3128");
				fields.get(2).setText("proxyuser");
				fields.get(3).setText("proxySecret");
			});
			click(proxy, gc.getString("shared.ok"));
			// Polls every 100 ms for up to 30 seconds for the dialog to close; the asserts run
			// either way and then fail on the properties.
			final long end = System.currentTimeMillis() + 30000L;
			while (proxy.isShowing() && (System.currentTimeMillis() < end)) Thread.sleep(100L);
			assertEquals("proxy.example.com", System.getProperty("https.proxyHost"));
			assertEquals("3128", System.getProperty("https.proxyPort"));
			assertEquals("proxyuser", System.getProperty("https.proxyUser"));
			assertEquals("proxySecret", System.getProperty("https.proxyPassword"));

			// Reopening reads back what OK stored; only host and port are compared.
			proxy = openProxySettings(login, gc);
			assertEquals("proxy.example.com", find(proxy, JTextField.class).get(0).getText());
			assertEquals("3128", find(proxy, JTextField.class).get(1).getText());
		} finally {
			/* Leave no proxy behind for the tests that follow. */
			for (final String prop : new String[] { "host", "port", "user", "password" }) Preferences.put(ProxySettingsScreenBean.class, prop, "");
			// Joins each capitalised suffix to "https.proxy", giving https.proxyHost,
			// https.proxyPort, https.proxyUser and https.proxyPassword.
			for (final String prop : new String[] { "Host", "Port", "User", "Password" }) System.clearProperty("https.proxy" + prop);
			SwingUtilities.invokeAndWait(() -> {
				for (final Window window : Window.getWindows()) window.dispose();
			});
		}
	}

	/** Clicks the login window's "Proxy Settings..." link. */
	private static Window openProxySettings(final Window login, final GuiConfiguration gc) throws Exception {
		// Each mouse listener is called directly with a synthetic single click, as a label has no
		// button to press; String.valueOf turns a null label text into "null" so contains never
		// meets a null.
		SwingUtilities.invokeAndWait(() -> {
			for (final JLabel label : find(login, JLabel.class))
				if (String.valueOf(label.getText()).contains("Proxy Settings"))
					for (final MouseListener listener : label.getMouseListeners())
						listener.mouseClicked(new MouseEvent(label, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false));
		});
		// The dialog shows its fields once built.
		for (final long end = System.currentTimeMillis() + 30000L; System.currentTimeMillis() < end; Thread.sleep(100L)) {
			// The dialog is looked up again on each pass and returned only once it holds all four
			// text fields; otherwise the loop sleeps 100 ms, for at most 30 seconds.
			final Window retval = awaitWindow(gc.getString("proxy.title"));
			if (4 == find(retval, JTextField.class).size()) return retval;
		}
		// Reached when 30 seconds pass without the dialog showing four fields.
		throw new AssertionError("The proxy settings show no fields.");
	}

	/**
	 * Presses, on the event thread, every button whose text equals the given text; when none
	 * matches, nothing happens and no error is raised.
	 */
	private static void click(final Container container, final String text) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (final JButton button : find(container, JButton.class))
				if (text.equals(button.getText())) button.doClick();
		});
	}
}
