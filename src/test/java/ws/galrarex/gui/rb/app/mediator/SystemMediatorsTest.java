/*
 * Exercises the System screens through the same retrievers, services and commit actions they run,
 * without opening their windows. The notification case raises an emergency under a global policy
 * and reads the failure back. It then deletes it, and invalidates the cache so the next read goes
 * to the server. The EULA case uploads two generations, checks numbering and latest flags, and
 * downloads the latest through EulasMediator's commit action. The statistics case launches the
 * full GUI, logs in through the login window and polls until the record the client wrote appears.
 */
package ws.galrarex.gui.rb.app.mediator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ws.galrarex.gui.rb.StandInSession.awaitWindow;
import static ws.galrarex.gui.rb.StandInSession.find;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.api.dao.emergency.shared.HandledByGeos;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.system.Eula;
import ws.galrarex.api.dao.system.GuiClientStatistics;
import ws.galrarex.api.gui.NotificationFailureScreenBean;
import ws.galrarex.api.gui.UploadEulaBean;
import ws.galrarex.api.rest.request.CreateEmergencyResponsePolicy;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.help.HelpManagerImpl;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.service.DomainObjectCache;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.text.BeanPasswordField;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.gui.rb.launch.GalraRexGuiLauncher;
import ws.galrarex.gui.rb.launch.HelpConfiguration;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManagerImpl;
import ws.galrarex.gui.rb.service.rest.EulaService;
import ws.galrarex.gui.rb.service.rest.NotificationFailureService;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanCopier;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.StringBean;

/**
 * The System screens against the GalraRex server stand-in: notification failures (of a global policy) viewed and
 * deleted with their organization's, two generations of EULAs uploaded and the latest downloaded, and the GUI client statistics that the client records at login shown, through the retrievers,
 * services and commit actions that the screens and the launcher run.
 */
public class SystemMediatorsTest {

	@Test
	public void failedNotificationIsViewedAndDeleted() throws Exception {
		try (StandInSession server = new StandInSession()) {
			final GalraRexClient client = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			final BeansServiceManager services = StandInSession.services(client);
			// The first organization the set yields; the failure is expected under it.
			final UUID organizationId = services.getRetriever(Organization.class).retrieveAll().iterator().next().getId();
			final CreateEmergencyResponsePolicy policy = BeanFactory.newBean(CreateEmergencyResponsePolicy.class);
			policy.setName("Notify the desk");
			policy.setHandledByGeos(HandledByGeos.NEVER);
			// A global policy: the failure is recorded under the organization of the emergency.
			policy.setNotificationEndpoint("http://localhost:1/emergencies");
			// The device belongs to the organization, and raising an emergency against the new
			// policy triggers the notification whose failure is recorded.
			new CallingDevice(client, server.getEndpoint(), organizationId, "wearer").raiseEmergency(client.createEmergencyResponsePolicy(policy).getResult().getId());

			// The table's rows, and the failure that the view shows.
			final Set<NotificationFailureScreenBean> failures = services.getRetriever(NotificationFailureScreenBean.class).retrieveAll();
			// Exactly one failure must exist, so nothing else on the server produced one.
			assertEquals(1, failures.size());
			final NotificationFailureScreenBean failure = failures.iterator().next();
			assertEquals("Stand-in Organization", failure.getOrganization().getName());
			assertEquals("http://localhost:1/emergencies", failure.getFailure().getEndpoint());
			// The recorded failure text must contain "Connect"; the message of the assertion is
			// that text, so a mismatch shows it.
			assertTrue(failure.getFailure().getFailure(), failure.getFailure().getFailure().contains("Connect"));

			// Delete the organization's failures, as the delete action does.
			services.getService(NotificationFailureService.class).deleteAll(organizationId);
			// Without this the retriever may answer from its cache and still list the deleted
			// failure.
			DomainObjectCache.invalidateAllCaches();
			assertTrue(services.getRetriever(NotificationFailureScreenBean.class).retrieveAll().isEmpty());
		}
	}

	@Test
	public void eulaIsUploadedAndDownloaded() throws Exception {
		try (StandInSession server = new StandInSession()) {
			final GalraRexClient client = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			final BeansServiceManager services = StandInSession.services(client);

			// Upload two generations, as the upload action does; the second is the latest.
			UploadEulaBean upload = null;
			// After the loop, upload holds the second payload, which the download below must
			// reproduce.
			for (final String terms : new String[] { "%PDF-1.4 terms", "%PDF-1.4 new terms" }) {
				upload = BeanFactory.<UploadEulaBean>newBean(UploadEulaBean.class).setData(terms.getBytes("UTF-8"));
				final Eula eula = BeanFactory.newBean(Eula.class);
				BeanCopier.copy(eula, upload);
				// The service receives the bean and the raw bytes separately.
				services.getService(EulaService.class).upload(eula, upload.getData());
			}
			final Map<Integer, Eula> eulas = new HashMap<>();
			// Keyed by generation number; the set check below then requires exactly generations 1
			// and 2.
			for (final Eula eula : services.getRetriever(Eula.class).retrieveAll()) eulas.put(eula.getGenNumber(), eula);
			assertEquals(new HashSet<>(Arrays.asList(1, 2)), eulas.keySet());
			// Only the newer generation is flagged latest.
			assertTrue(eulas.get(2).isLatest());
			assertFalse(eulas.get(1).isLatest());

			// Download with the download action.
			final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
			final EulasMediator mediator = new EulasMediator();
			mediator.setInitParams(new GalraRexContentPaneMediatorInitParams(null, gc, new HelpManagerImpl(gc, HelpConfiguration.HELP_SET_NAME), services, client,
					new GuiBuildManagerImpl(Collections.<String> emptyList())));
			// A fresh temporary directory; the file does not exist until the action writes it.
			final File file = new File(Files.createTempDirectory("eula").toFile(), "eula.pdf");
			// prop carries the target path and the id names the EULA to fetch, here generation 2.
			final StringBean target = BeanFactory.newBean(StringBean.class).setProp(file.getPath());
			target.setId(eulas.get(2).getId());
			// The action is an inner class, so it is created on the mediator instance that holds
			// the services.
			mediator.new DownloadEulaCommitAction().execute(gc, null, Collections.singleton(target));
			// The downloaded bytes must equal the second upload's bytes exactly.
			assertArrayEquals(upload.getData(), Files.readAllBytes(file.toPath()));
		}
	}

	@Test
	public void guiClientStatisticsRecordedAtLoginAreShown() throws Exception {
		// The client records its statistics at login unless it did within the last day.
		java.util.prefs.Preferences.userNodeForPackage(GalraRexGuiLauncher.class).node("GuiClientStatisticsRecorder").remove("lastRan");
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		try (StandInSession server = new StandInSession()) {
			// main returns once the GUI is started; the login window is then waited for by its
			// configured title.
			GalraRexGuiLauncher.main(new String[0]);
			final Window login = awaitWindow(gc.getString("login.title"));
			final List<BeanComboBox> combos = find(login, BeanComboBox.class);
			// Combo 0 takes the server endpoint.
			SwingUtilities.invokeAndWait(() -> combos.get(0).setSelectedItem(server.getEndpoint()));
			// An empty task waits until the event queue has processed the events posted before it,
			// so whatever the endpoint selection triggered has run before the user is chosen.
			SwingUtilities.invokeAndWait(() -> {});
			// Combo 1 takes the user; the login button is found by its configured label and
			// clicked, all in one event-thread task.
			SwingUtilities.invokeAndWait(() -> {
				combos.get(1).setSelectedItem(StandInSession.SYSADMIN);
				find(login, BeanPasswordField.class).get(0).setText(StandInSession.SYSADMIN_PASSWORD);
				for (final JButton button : find(login, JButton.class))
					if (gc.getString("login.button.login").equals(button.getText())) button.doClick();
			});
			// The main window's title shows the login went through.
			awaitWindow(gc.getString("mainframe.sysadmin.title"));

			// The GUI client statistics screen's rows.
			final BeansServiceManager services = StandInSession.services(server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD));
			Set<GuiClientStatistics> statistics = Collections.emptySet();
			// Polls every 200 ms for up to 30 s, clearing the cache each time, since the record
			// may arrive after the main window opens.
			for (final long end = System.currentTimeMillis() + 30000L; statistics.isEmpty() && (System.currentTimeMillis() < end); Thread.sleep(200L)) {
				DomainObjectCache.invalidateAllCaches();
				statistics = services.getRetriever(GuiClientStatistics.class).retrieveAll();
			}
			// Exactly one record, the one from this login.
			assertEquals(1, statistics.size());
			final GuiClientStatistics recorded = statistics.iterator().next();
			// The GUI ran in this JVM, so its recorded values must match this process's own
			// properties.
			assertEquals(System.getProperty("java.version"), recorded.getJvmVersion());
			assertEquals(System.getProperty("os.name"), recorded.getOs());
			assertEquals(Runtime.getRuntime().availableProcessors(), recorded.getNumProcessors());
		} finally {
			SwingUtilities.invokeAndWait(() -> {
				for (final Window window : Window.getWindows()) window.dispose();
			});
		}
	}
}
