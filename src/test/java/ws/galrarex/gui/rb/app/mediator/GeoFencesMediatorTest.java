/*
 * Tests the Geo Fences screen's create, modify, import and delete menu items as an organization
 * administrator, reading the result after each step through the GeoFenceScreenBean retriever,
 * keyed by name. Before that, the system administrator creates another organization with its own
 * division and fence, so the final listings can show that fence is excluded. After the org admin's
 * steps, a second mediator for the same organization id is built with the system administrator's
 * client. Its table is polled until it matches the org admin's view. The finally block deletes the
 * temporary CSV and disposes every window on the AWT thread, even when an assertion fails.
 */
package ws.galrarex.gui.rb.app.mediator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.GeoFenceScreenBean;
import ws.galrarex.api.gui.ImportGeoFencesBean;
import ws.galrarex.api.rest.request.CreateGeoFence;
import ws.galrarex.api.rest.request.CreateOrganization;
import ws.galrarex.api.rest.request.CreateOrganizationDivision;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.help.HelpManagerImpl;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableModel;
import ws.galrarex.gui.frmwrk.widget.table.BeanTable;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.gui.rb.launch.HelpConfiguration;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManagerImpl;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanFactory;

/**
 * The Geo Fences screen against the GalraRex server stand-in: the organization administrator creates a geo fence in
 * the organization's division, modifies it (its altitudes kept as they were), imports two more from a CSV file chosen
 * in the file chooser, and deletes one, through the screen's menu; neither that screen nor the organization's manager
 * window of the system administrator lists another organization's geo fence.
 */
public class GeoFencesMediatorTest {

	@Test
	public void geoFencesAreCreatedModifiedImportedAndDeleted() throws Exception {
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		final HelpManager help = new HelpManagerImpl(gc, HelpConfiguration.HELP_SET_NAME);
		final File csv = File.createTempFile("fences", ".csv");
		// Each row is a name, three integers, then four latitude/longitude pairs. The Warehouse
		// row's third field, -50, is the minimum altitude the import check expects. The rows carry
		// no division, and Yard is expected to land in East.
		Files.write(csv.toPath(), ("Warehouse,400,-50,300,41.0,-76.0,41.0,-75.9,41.1,-75.9,41.1,-76.0\n"
				+ "Yard,300,0,100,42.0,-77.0,42.0,-76.9,42.1,-76.9,42.1,-77.0\n").getBytes(StandardCharsets.UTF_8));
		try (StandInSession server = new StandInSession()) {
			// Another organization's geo fence, in its division, which is not this organization's.
			final GalraRexClient system = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			final CreateOrganization acme = BeanFactory.newBean(CreateOrganization.class);
			acme.setName("Acme");
			final CreateOrganizationDivision acmeDivision = BeanFactory.<CreateOrganizationDivision> newBean(CreateOrganizationDivision.class).setName("West");
			// The system administrator builds the other organization, its division and its fence.
			// The org admin's client is logged in separately afterwards.
			acmeDivision.setOrganizationId(system.createOrganization(acme).getResult().getId());
			final CreateGeoFence acmeFence = BeanFactory.newBean(CreateGeoFence.class);
			acmeFence.setName("Acme Yard");
			acmeFence.setDivisionId(system.createOrganizationDivision(acmeDivision).getResult().getId());
			system.createGeoFence(acmeFence);

			final GalraRexClient client = server.login(StandInSession.ORGADMIN, StandInSession.ORGADMIN_PASSWORD);
			final BeansServiceManager services = StandInSession.services(client);
			final UUID organizationId = services.getRetriever(Organization.class).retrieveAll().iterator().next().getId();
			// East becomes the organization's only division, so the create dialog's default
			// division and the imported fences end up in it.
			client.createOrganizationDivision(BeanFactory.<CreateOrganizationDivision> newBean(CreateOrganizationDivision.class).setName("East").setOrganizationId(organizationId));
			final GeoFencesMediator mediator = new GeoFencesMediator();
			mediator.setInitParams(new GalraRexContentPaneMediatorInitParams(organizationId, gc, help, services, client, new GuiBuildManagerImpl(Collections.<String> emptyList())));
			final MenuDriver menu = new MenuDriver(mediator, gc, help);

			// Create in the only division, with the default altitudes.
			menu.pick("cp.geoFence.menu.create", Collections.<GeoFenceScreenBean> emptySet());
			menu.press("shared.ok", dialog -> {
				// Only the name and the first latitude are typed; every other field, the altitudes
				// included, keeps its default.
				StandInSession.find(dialog, BeanTextField.class).get(0).setText("HQ");
				StandInSession.find(dialog, BeanTextField.class).get(1).setText("40.5");
			});
			// awaitClosed also invalidates the bean caches, so the fences() call that follows
			// reads the server's new state.
			menu.awaitClosed();
			GeoFenceScreenBean hq = fences(services).get("HQ");
			assertEquals("East", hq.getDivision().getName());
			assertEquals(40.5, hq.getGeoFence().getLat1(), 0.0);
			// Kept to check that modifying the name leaves the altitude spinners' values
			// unchanged.
			final int minAltitude = hq.getGeoFence().getMinAltitudeInMeters();

			// Modify the name; the altitude spinners keep their values.
			menu.pick("cp.geoFence.menu.modify", Collections.singleton(hq));
			menu.press("shared.ok", dialog -> StandInSession.find(dialog, BeanTextField.class).get(0).setText("Head Office"));
			menu.awaitClosed();
			// The modified fence is looked up under its new name, since the map is keyed by name.
			hq = fences(services).get("Head Office");
			assertEquals(minAltitude, hq.getGeoFence().getMinAltitudeInMeters());

			// Import, the file chosen in the chooser.
			menu.pick("cp.geoFence.menu.import", Collections.<ImportGeoFencesBean> emptySet());
			// await returns the import dialog without marking it pressed, so its "..." button can
			// be clicked first and press can find the same dialog afterwards.
			final Window importing = menu.await("shared.ok");
			for (final JButton button : StandInSession.find(importing, JButton.class))
				if (gc.getString("shared.threeDots").equals(button.getText())) SwingUtilities.invokeLater(button::doClick);
			final JFileChooser chooser = awaitChooser();
			SwingUtilities.invokeAndWait(() -> {
				chooser.setSelectedFile(csv);
				chooser.approveSelection();
			});
			// An empty invokeAndWait drains the events queued so far, so the dialog has taken the
			// chosen file before OK is pressed.
			SwingUtilities.invokeAndWait(() -> { });
			menu.press("shared.ok");
			menu.awaitClosed();
			assertEquals(-50, fences(services).get("Warehouse").getGeoFence().getMinAltitudeInMeters());
			assertEquals("East", fences(services).get("Yard").getDivision().getName());

			menu.pick("cp.geoFence.menu.delete", Collections.singleton(fences(services).get("Yard")));
			// Deleting a fence takes a single OK, with no typed confirmation.
			menu.press("shared.ok");
			menu.awaitClosed();
			assertEquals(new TreeSet<String>(Arrays.asList("Head Office", "Warehouse")), fences(services).keySet());

			// The organization's manager window, which the system administrator opens, lists only the organization's.
			final GeoFencesMediator manager = new GeoFencesMediator();
			// The manager window is opened for the org admin's organization id, but with the
			// system administrator's services and client.
			manager.setInitParams(new GalraRexContentPaneMediatorInitParams(organizationId, gc, help, StandInSession.services(system), system, new GuiBuildManagerImpl(Collections.<String> emptyList())));
			// Building the driver fetches the menu and puts the screen in a frame; only that side
			// effect is needed here.
			new MenuDriver(manager, gc, help);
			@SuppressWarnings("unchecked")
			final BeanTableModel<GeoFenceScreenBean> rows = StandInSession.find(manager.getScreen(), BeanTable.class).get(0).getModel();
			// Refreshes the model every 100 ms for up to 10 s until at least two rows show, the
			// number of fences left after the delete.
			for (final long end = System.currentTimeMillis() + 10000L; (2 > rows.getRowCount()) && (System.currentTimeMillis() < end); Thread.sleep(100L)) rows.refresh(false);
			final Set<String> listed = new TreeSet<String>();
			for (int row = 0; row < rows.getRowCount(); row++) listed.add(rows.getBean(row).getGeoFence().getName());
			// Equal name sets mean the other organization's fence is absent from the manager
			// window.
			assertEquals(fences(services).keySet(), listed);
		} finally {
			Files.delete(csv.toPath());
			SwingUtilities.invokeAndWait(() -> {
				for (final Window window : Window.getWindows()) window.dispose();
			});
		}
	}

	/** @return The rows of the Geo Fences table, by name. */
	private static Map<String, GeoFenceScreenBean> fences(final BeansServiceManager services) {
		// A TreeMap sorts the names; if two fences shared a name, the later one would replace the
		// earlier one.
		final Map<String, GeoFenceScreenBean> retval = new TreeMap<String, GeoFenceScreenBean>();
		for (final GeoFenceScreenBean bean : services.getRetriever(GeoFenceScreenBean.class).retrieveAll()) retval.put(bean.getGeoFence().getName(), bean);
		return retval;
	}

	/** @return The file chooser that shows. */
	private static JFileChooser awaitChooser() throws InterruptedException {
		// Polls every 100 ms for up to 30 s. fail throws, so the final return is never reached.
		final long end = System.currentTimeMillis() + 30000L;
		while (System.currentTimeMillis() < end) {
			for (final Window window : Window.getWindows())
				if (window.isShowing() && !StandInSession.find(window, JFileChooser.class).isEmpty()) return StandInSession.find(window, JFileChooser.class).get(0);
			Thread.sleep(100L);
		}
		fail("No file chooser showing.");
		return null;
	}
}
