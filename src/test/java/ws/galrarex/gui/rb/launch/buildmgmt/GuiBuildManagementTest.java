package ws.galrarex.gui.rb.launch.buildmgmt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static ws.galrarex.gui.rb.StandInSession.awaitWindow;
import static ws.galrarex.gui.rb.StandInSession.find;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.api.gui.UploadGuiBuildBean;
import ws.galrarex.api.rest.request.GetLatestGuiBuild;
import ws.galrarex.api.rest.request.LoginByUser;
import ws.galrarex.api.rest.request.UploadGuiBuild;
import ws.galrarex.api.rest.response.GetLatestGuiBuildResponse;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudCommitAction;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.gui.rb.service.rest.GuiBuildService;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.sdk.rb.client.GalraRexClientImpl;
import ws.galrarex.util.bean.BeanCopier;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.security.ChecksumUtils;

/**
 * GUI build management: a build uploaded on the GUI builds screen is named at the next login, is downloaded (from the
 * server, after the user agrees) with its checksum published for the launcher, and is gone once deleted.
 */
public class GuiBuildManagementTest {

	/* The download waits for the user's agreement. */
	@Test(timeout = 120000L)
	public void uploadedGuiBuildIsNamedAtLoginDownloadedIntactAndDeleted() throws Exception {
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		// A random number from 1000000 to 1999999 makes a clash with a build or file left by
		// another run unlikely.
		final int buildNumber = 1000000 + new Random().nextInt(1000000);
		// Random content, so the byte-for-byte comparison below cannot pass by chance.
		final byte[] jar = new byte[4096];
		new Random().nextBytes(jar);
		// The downloader writes the build to this file. It is deleted in finally whether or not
		// the download happened.
		final File file = GuiBuildUtils.getFile(buildNumber);
		try (StandInSession server = new StandInSession()) {
			/* Upload, as the GUI builds screen's upload action does. */
			final GalraRexClient client = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			final UploadGuiBuildBean bean = BeanFactory.newBean(UploadGuiBuildBean.class);
			bean.setBuildNumber(buildNumber);
			bean.setDescription("Test build");
			// The upload carries an MD5 of the data. The checksum published for the launcher,
			// checked below, comes from hashBytes instead.
			bean.setEndToEndMd5Hash(ChecksumUtils.generateMd5(jar));
			bean.setData(jar);
			final UploadGuiBuild request = BeanFactory.newBean(UploadGuiBuild.class);
			BeanCopier.copy(request, bean);
			// The data goes as a stream of its own, beside the request.
			client.uploadGuiBuild(request, new ByteArrayInputStream(bean.getData()));

			/* The build check at login learns of it. */
			assertEquals(Integer.valueOf(buildNumber), login(server).getLatestGuiBuildNumber());

			/* The update is downloaded once the user agrees, intact, with the checksum the launcher verifies.  The
			   agreement is asked in front of the program's window. */
			SwingUtilities.invokeAndWait(() -> new JFrame().setVisible(true));
			// The download blocks until the upgrade is confirmed, so this thread presses OK. It is
			// a daemon so it cannot keep the JVM alive, and the test's 120-second timeout limits
			// the wait. An exception thrown here ends only this thread, not the test.
			final Thread agree = new Thread(() -> {
				try {
					final boolean[] pressed = { false };
					while (!pressed[0]) {
						final Window confirm = awaitWindow(gc.getString("confirm.upgrade.title"));
						SwingUtilities.invokeAndWait(() -> {
							for (final JButton button : find(confirm, JButton.class))
								if (gc.getString("shared.ok").equals(button.getText()) && !pressed[0]) {
									button.doClick();
									pressed[0] = true;
								}
						});
						Thread.sleep(100L);
					}
				} catch (final Exception ex) {
					throw new RuntimeException(ex);
				}
			});
			agree.setDaemon(true);
			agree.start();
			final GetLatestGuiBuildResponse latest = client.getLatestGuiBuild(BeanFactory.newBean(GetLatestGuiBuild.class));
			// Returns only after the agreement thread has pressed OK.
			new GuiBuildDownloader().download(gc, latest, client);
			assertArrayEquals(jar, Files.readAllBytes(file.toPath()));
			assertEquals(ChecksumUtils.hashBytes(jar), GuiBuildUtils.getPublishedChecksum(buildNumber));

			/* Deleted, as the GUI builds screen's delete action does: no build is named at login any more. */
			DeleteCrudCommitAction.deleteConcurrently(StandInSession.services(client).getService(GuiBuildService.class),
			                                          Collections.singleton(latest.getResult().getId()));
			// With the only uploaded build deleted, login names none, so the result is null.
			assertNull(login(server).getLatestGuiBuildNumber());
		} finally {
			// The result of delete is ignored. If nothing was downloaded, there is no file.
			file.delete();
			SwingUtilities.invokeAndWait(() -> {
				for (final Window window : Window.getWindows()) window.dispose();
			});
		}
	}

	/**
	 * A new client and a new login on each call, so the response reflects the server's current
	 * builds.
	 */
	private static ws.galrarex.api.rest.response.LoginByUserResponse login(final StandInSession server) {
		final LoginByUser request = BeanFactory.newBean(LoginByUser.class);
		request.setName(StandInSession.SYSADMIN);
		request.setPasswordHash(ChecksumUtils.hashPassword(StandInSession.SYSADMIN_PASSWORD));
		return new GalraRexClientImpl(server.getEndpoint(), null).loginByUser(request);
	}
}
