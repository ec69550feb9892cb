/*
 * Walks one emergency through the data side of the emergency screens: a CallingDevice raises it
 * and uploads photos, the administrator closes it with a note, and another note is added. It then
 * downloads the artifacts and GPS data and deletes the emergency. Reads go through the screen
 * retrievers, filtered on whether dateClosed is null, and writes go through the same services and
 * commit actions the menus run. Writes made this way do not refresh the caches, so
 * DomainObjectCache is invalidated after each write that a later read checks.
 */
package ws.galrarex.gui.rb.app.mediator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;

import ws.galrarex.api.dao.emergency.EmergencyNote;
import ws.galrarex.api.dao.emergency.shared.HandledByGeos;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.EmergencyCloserType;
import ws.galrarex.api.gui.EmergencyScreenBean;
import ws.galrarex.api.gui.EmergencyStatus;
import ws.galrarex.api.gui.UserClosedEmergencyWithNote;
import ws.galrarex.api.rest.request.CreateEmergencyResponsePolicy;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.help.HelpManagerImpl;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.service.DomainObjectCache;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.app.frmwrk.CreateCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.gui.rb.launch.HelpConfiguration;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManagerImpl;
import ws.galrarex.gui.rb.service.rest.EmergencyNoteService;
import ws.galrarex.gui.rb.service.rest.EmergencyService;
import ws.galrarex.gui.rb.service.rest.UserClosedEmergencyService;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.StringBean;

/**
 * The emergency screens against the GalraRex server stand-in: an emergency a device raised is listed as active,
 * closed by the administrator with a note, listed as closed, given another note, its artifacts and GPS data
 * downloaded, and deleted, through the retrievers, services and commit actions that the screens' menus run.
 */
public class EmergenciesMediatorTest {

	@Test
	public void emergencyIsClosedByAdministratorNotedDownloadedAndDeleted() throws Exception {
		try (StandInSession server = new StandInSession()) {
			final GalraRexClient client = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			final BeansServiceManager services = StandInSession.services(client);
			final UUID organizationId = services.getRetriever(Organization.class).retrieveAll().iterator().next().getId();
			final CreateEmergencyResponsePolicy policy = BeanFactory.newBean(CreateEmergencyResponsePolicy.class);
			policy.setName("Call the guards");
			// The policy is created with HandledByGeos.NEVER and tied to the organization, then
			// given to raiseEmergency.
			policy.setHandledByGeos(HandledByGeos.NEVER);
			policy.setOrganizationId(organizationId);
			final UUID policyId = client.createEmergencyResponsePolicy(policy).getResult().getId();
			final CallingDevice device = new CallingDevice(client, server.getEndpoint(), organizationId, "wearer");
			// Calls home twice before the emergency and three times after. Only the later three
			// count toward the GPS export checked at the end.
			device.callHome(2);
			final UUID emergencyId = device.raiseEmergency(policyId);
			device.callHome(3);
			device.uploadPhoto(emergencyId, "front.jpg", new byte[] { 1, 2, 3 });
			device.uploadPhoto(emergencyId, "back.jpg", new byte[] { 4, 5 });

			// Active emergencies: the table's filter, and the joined user, device, policy and artifact count.
			final EmergencyScreenBean active = single(services.getRetriever(EmergencyScreenBean.class).retrieve(RetrieveBeansUtils.whereEquals("dateClosed", null)));
			assertEquals(emergencyId, active.getId());
			assertEquals(EmergencyStatus.OPEN, active.getStatus());
			assertEquals("wearer", active.getUser().getName());
			assertEquals(device.getName(), active.getDevice().getName());
			assertEquals("Call the guards", active.getPolicy().getName());
			// The two uploaded photos, front.jpg and back.jpg, give an artifact count of 2.
			assertEquals(2, active.getNumArtifacts());

			// Close by administrator, as its commit action does.
			final UserClosedEmergencyWithNote close = BeanFactory.newBean(UserClosedEmergencyWithNote.class);
			close.setId(emergencyId);
			close.setNote("False alarm.");
			services.getService(UserClosedEmergencyService.class).createWithNote(close);
			// The launcher's client invalidates the caches after each request that writes.
			DomainObjectCache.invalidateAllCaches();
			assertTrue(services.getRetriever(EmergencyScreenBean.class).retrieve(RetrieveBeansUtils.whereEquals("dateClosed", null)).isEmpty());
			// whereNotEquals on dateClosed selects closed emergencies, and exactly one is
			// expected.
			final EmergencyScreenBean closed = single(services.getRetriever(EmergencyScreenBean.class).retrieve(RetrieveBeansUtils.whereNotEquals("dateClosed", null)));
			assertEquals(EmergencyCloserType.USER, closed.getCloser());
			assertEquals(EmergencyStatus.CLOSED, closed.getStatus());
			// The closer recorded is the logged-in administrator, whose id the client reports as
			// getAuthorizationId.
			assertEquals(client.getAuthorizationId(), closed.getClosedByUser().getUserId());

			// Add notes, then the closed details' notes.
			final EmergencyNote note = BeanFactory.<EmergencyNote>newBean(EmergencyNote.class).setEmergencyId(emergencyId);
			note.setNote("Called the wearer back.");
			// Runs the commit action directly with nulls for its first two arguments and the note
			// as the only selected bean.
			new CreateCrudCommitAction<EmergencyNote>(services.getService(EmergencyNoteService.class)).execute(null, null, Collections.singleton(note));
			// Two notes: "False alarm." from the close plus the one just created.
			assertEquals(2, services.getRetriever(EmergencyNote.class).retrieve(RetrieveBeansUtils.whereEquals("emergencyId", emergencyId)).size());

			// Download all artifacts, and the GPS data called home since the emergency was raised.
			final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
			// The mediator is built only to supply the enclosing instance that the inner
			// DownloadAllArtifactsCommitAction needs, hence mediator.new.
			final ClosedEmergenciesMediator mediator = new ClosedEmergenciesMediator();
			mediator.setInitParams(new GalraRexContentPaneMediatorInitParams(null, gc, new HelpManagerImpl(gc, HelpConfiguration.HELP_SET_NAME), services, client,
					new GuiBuildManagerImpl(Collections.<String> emptyList())));
			final File directory = Files.createTempDirectory("artifacts").toFile();
			// For artifacts the target path is a directory. The files inside are named as they
			// were uploaded, as the two byte checks show.
			mediator.new DownloadAllArtifactsCommitAction().execute(gc, null, Collections.singleton(target(emergencyId, directory)));
			assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(new File(directory, "front.jpg").toPath()));
			assertArrayEquals(new byte[] { 4, 5 }, Files.readAllBytes(new File(directory, "back.jpg").toPath()));
			final File csv = new File(directory, "gps.csv");
			// For GPS the target path is a single CSV file. The action is given the emergencyIds
			// key and the client.
			new DownloadGpsDataCommitAction("emergencyIds", client).execute(gc, null, Collections.singleton(target(emergencyId, csv)));
			final List<String> lines = Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8);
			// Header plus 3 positions gives 4 lines. The 2 call-homes from before the emergency
			// was raised are left out.
			assertEquals("The header and the 3 positions called home during the emergency: " + lines, 4, lines.size());

			// After deleting and invalidating, the closed list is empty too, so the emergency is
			// in neither list.
			services.getService(EmergencyService.class).delete(emergencyId);
			DomainObjectCache.invalidateAllCaches();
			assertTrue(services.getRetriever(EmergencyScreenBean.class).retrieve(RetrieveBeansUtils.whereNotEquals("dateClosed", null)).isEmpty());
		}
	}

	/**
	 * Builds the selection bean the download actions take: the emergency id as the bean id and the
	 * target path as its prop.
	 */
	private static StringBean target(final UUID emergencyId, final File file) {
		final StringBean retval = BeanFactory.newBean(StringBean.class).setProp(file.getPath());
		retval.setId(emergencyId);
		return retval;
	}

	private static <T> T single(final Set<T> beans) {
		// The set is the failure message, so a wrong count shows which beans were listed.
		assertEquals(String.valueOf(beans), 1, beans.size());
		return beans.iterator().next();
	}
}
