package ws.galrarex.gui.rb;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.rb.service.frmwrk.BeansServiceManagerImpl;
import ws.galrarex.gui.rb.service.rest.UserService;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.sdk.rb.client.GalraRexClientImpl;
import ws.galrarex.stubs.server.StandInServer;
import ws.galrarex.util.service.SeedSpecificationImpl;

/**
 * For the screen tests: the GalraRex server stand-in on a free port, logins through the program's own client and
 * service manager as the launcher joins them, and finding the windows and components that a test opens.
 */
public final class StandInSession implements AutoCloseable {

	public static final String SYSADMIN = "sysadmin";
	public static final String SYSADMIN_PASSWORD = "sysSecret1";
	public static final String ORGADMIN = "orgadmin";
	public static final String ORGADMIN_PASSWORD = "orgSecret1";

	/**
	 * Port 0 lets the server take any free port; getEndpoint reports the one chosen.
	 */
	public StandInSession() throws IOException {
		m_server = new StandInServer(0, SYSADMIN, SYSADMIN_PASSWORD, ORGADMIN, ORGADMIN_PASSWORD);
	}

	public String getEndpoint() {
		return m_server.getEndpoint();
	}

	/** A client logged in as the user, as the launcher creates it after the login window. */
	public GalraRexClient login(final String userName, final String password) {
		return new GalraRexClientImpl(getEndpoint(), userName, password, UUID.randomUUID(), null);
	}

	/** The service manager that the launcher creates for the logged-in client. */
	public static BeansServiceManager services(final GalraRexClient client) {
		return new BeansServiceManagerImpl(new SeedSpecificationImpl("ws.galrarex.gui", UserService.class), client);
	}

	@Override
	public void close() {
		m_server.stop();
	}

	/** Waits up to 30 seconds for a showing window with the title, and fails naming the windows that show. */
	public static Window awaitWindow(final String title) throws InterruptedException {
		// Deadline of 30 seconds, polled every 100 ms.
		final long end = System.currentTimeMillis() + 30000L;
		final List<String> showing = new ArrayList<>();
		while (System.currentTimeMillis() < end) {
			showing.clear();
			for (final Window window : Window.getWindows()) {
				// Hidden and disposed windows are still returned by getWindows, so they are
				// skipped.
				if (!window.isShowing()) continue;
				// Frames and dialogs match on their title, and other windows on their component
				// name.
				final String windowTitle = (window instanceof Frame) ? ((Frame) window).getTitle() : ((window instanceof Dialog) ? ((Dialog) window).getTitle() : window.getName());
				if (title.equals(windowTitle)) return window;
				showing.add(windowTitle);
			}
			Thread.sleep(100L);
		}
		fail("No window \"" + title + "\"; showing: " + showing);
		// Unreachable, since fail throws.
		return null;
	}

	/** Every component of the type inside the container, depth first. */
	public static <T> List<T> find(final Container container, final Class<T> type) {
		final List<T> retval = new ArrayList<>();
		for (final Component child : container.getComponents()) {
			if (type.isInstance(child)) retval.add(type.cast(child));
			// A component that matches is still searched, so matches nested inside matches are
			// found too.
			if (child instanceof Container) retval.addAll(find((Container) child, type));
		}
		return retval;
	}

	private final StandInServer m_server;
}
