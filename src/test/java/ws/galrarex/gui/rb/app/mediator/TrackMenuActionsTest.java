/*
 * Drives the Track Devices and Track Users menu actions directly on the event thread and inspects
 * the map windows they open. Two devices report in first so both have positions to show. The
 * static map URL is set to the server's map path before any action runs. The device window is
 * closed before the users' window is awaited by the same title. For the users it waits for the
 * legend to fill, then checks that the large image labels are plain single-colour maps. Finally it
 * clears the URL property and disposes every window.
 */
package ws.galrarex.gui.rb.app.mediator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static ws.galrarex.gui.rb.StandInSession.awaitWindow;
import static ws.galrarex.gui.rb.StandInSession.find;

import java.awt.Window;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.KeyValueStringBean;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableModel;
import ws.galrarex.gui.frmwrk.widget.api.ConstantSelectedBeansProvider;
import ws.galrarex.gui.frmwrk.widget.table.BeanTable;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.sdk.rb.client.GalraRexClient;

/**
 * Tracking on a map against the GalraRex server stand-in: the Track Devices and Track Users menu actions open the
 * map window for the devices' or users' GPS positions, naming what they track (a single target below the maps,
 * several in a legend), and shows the four maps that the static map address (here the stand-in's) renders.
 */
public class TrackMenuActionsTest {

	@Test
	public void trackedDeviceAndUsersAreNamedInTheMapWindow() throws Exception {
		/* The map window remembers its bounds in the preferences; keep them out of the user's own. */
		System.setProperty("java.util.prefs.userRoot", Files.createTempDirectory("galrarex-prefs").toString());
		// The window title is looked up from the configuration, so the waits below follow its
		// wording.
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		final String title = gc.getString("trackUsersAndDevices.title");
		try (StandInSession server = new StandInSession()) {
			// Set before either action runs, so the map window requests its images from the
			// server's map path; the finally block clears it.
			System.setProperty("gui.map.staticMapUrl", server.getEndpoint() + "/maps/api/staticmap");
			final GalraRexClient client = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			final BeansServiceManager services = StandInSession.services(client);
			final UUID organizationId = services.getRetriever(Organization.class).retrieveAll().iterator().next().getId();
			final CallingDevice alice = new CallingDevice(client, server.getEndpoint(), organizationId, "alice");
			final CallingDevice bob = new CallingDevice(client, server.getEndpoint(), organizationId, "bob");
			// Both devices report before any tracking, so the retrievers have positions for alice
			// and bob.
			alice.callHome(2);
			bob.callHome(3);
			// componentInOwnerWindow is a panel in no window, passed as the component the action
			// is invoked from.
			final JPanel componentInOwnerWindow = new JPanel();

			// Only alice's device is selected, which gives the single-target layout.
			final Set<Device> devices = services.getRetriever(Device.class).retrieve(Collections.singleton(alice.getDeviceId()));
			// Menu actions create Swing windows, so the action is run on the event thread.
			SwingUtilities.invokeAndWait(() -> new TrackDevicesMenuAction(null, services, client).actionPerformed(gc, "cp.device.menu.track",
					componentInOwnerWindow, new ConstantSelectedBeansProvider<Device>(devices)));
			final Window deviceMap = awaitWindow(title);
			// With one target, a label below the maps carries the device's name.
			assertTrue("The single device is named below its maps.", find(deviceMap, JLabel.class).stream().anyMatch(l -> alice.getName().equals(l.getText())));
			// Closed before the users' window is awaited, since both windows have the same title.
			SwingUtilities.invokeAndWait(deviceMap::dispose);

			// Two users give the layout with a legend table instead of a single label.
			final Set<User> users = services.getRetriever(User.class).retrieve(new HashSet<>(Arrays.asList(alice.getUserId(), bob.getUserId())));
			SwingUtilities.invokeAndWait(() -> new TrackUsersMenuAction(null, services, client).actionPerformed(gc, "cp.user.menu.track",
					componentInOwnerWindow, new ConstantSelectedBeansProvider<User>(users)));
			final Window usersMap = awaitWindow(title);
			@SuppressWarnings("unchecked")
			final BeanTableModel<KeyValueStringBean> legend = find(usersMap, BeanTable.class).get(0).getModel();
			// The legend fills after the window opens, so the loop polls every 100 ms for up to 10
			// s until it has two rows.
			final long end = System.currentTimeMillis() + 10000L;
			while ((2 > legend.getRowCount()) && (System.currentTimeMillis() < end)) Thread.sleep(100L);
			final Set<String> names = new HashSet<>();
			// Each legend row's value is a tracked user's name.
			for (int row = 0; row < legend.getRowCount(); row++) names.add(legend.getBean(row).getValue());
			assertEquals(new HashSet<>(Arrays.asList("alice", "bob")), names);

			// The four maps are the ones the stand-in rendered (one plain colour), not the error image.
			final List<BufferedImage> maps = new ArrayList<>();
			// Only image labels at least 100 pixels wide count as maps, which leaves out smaller
			// icons in the window.
			for (final JLabel label : find(usersMap, JLabel.class))
				if ((label.getIcon() instanceof ImageIcon) && (100 <= label.getIcon().getIconWidth())) maps.add((BufferedImage) ((ImageIcon) label.getIcon()).getImage());
			// Exactly four such labels must be shown.
			assertEquals(4, maps.size());
			// Every pixel must equal the top-left pixel; the first one that differs fails with its
			// coordinates.
			for (final BufferedImage map : maps)
				for (int y = 0; y < map.getHeight(); y++)
					for (int x = 0; x < map.getWidth(); x++) if (map.getRGB(0, 0) != map.getRGB(x, y)) fail("A map is drawn upon at " + x + "," + y + ".");
		} finally {
			// Cleared even after a failure, so later code does not request maps from a server that
			// is gone.
			System.clearProperty("gui.map.staticMapUrl");
			SwingUtilities.invokeAndWait(() -> {
				for (final Window window : Window.getWindows()) window.dispose();
			});
		}
	}
}
