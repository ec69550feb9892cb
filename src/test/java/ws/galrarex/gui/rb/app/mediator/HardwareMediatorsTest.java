/*
 * Drives the hardware screens as system administrator. The helper menu() gives each mediator a
 * null organization id and wraps it in a MenuDriver. In order, the test creates a device model,
 * uploads a firmware build through the chooser, compares the build's download with the file's
 * bytes, and maps the build to the model, then deletes that mapping. A device is then made from
 * the model and build, and uploads a logset with its own credentials. The logset is downloaded
 * into a folder and deleted. The build and the model are deleted last, after the mapping and
 * logset that referred to them. Windows are disposed in finally.
 */
package ws.galrarex.gui.rb.app.mediator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.dao.device.DeviceModel;
import ws.galrarex.api.dao.device.shared.CellularCarrierType;
import ws.galrarex.api.dao.shared.ReleaseLifecycleType;
import ws.galrarex.api.gui.DeviceFirmwareBuildMappingScreenBean;
import ws.galrarex.api.gui.DeviceLogsetScreenBean;
import ws.galrarex.api.gui.UploadDeviceFirmwareBuildBean;
import ws.galrarex.api.rest.frmwrk.auth.AuthenticatingEntityType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.DownloadDeviceFirmwareBuild;
import ws.galrarex.api.rest.request.ManufactureDevice;
import ws.galrarex.api.rest.request.UploadDeviceLogset;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.help.HelpManagerImpl;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.gui.rb.launch.HelpConfiguration;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManagerImpl;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.sdk.rb.client.GalraRexClientImpl;
import ws.galrarex.util.bean.BeanFactory;

/**
 * The hardware screens against the GalraRex server stand-in: a device model is created and deleted; a firmware build
 * is uploaded through the file chooser (its number taken from the file name), downloaded as a device does, mapped to
 * the model and deleted; a logset that a device uploads is downloaded into a folder and deleted; through the screens'
 * menus.
 */
public class HardwareMediatorsTest {

	@Test
	public void modelsBuildsMappingsAndLogsetsAreManagedThroughTheMenus() throws Exception {
		// Points the user preferences root at a fresh temporary directory, so anything the screens
		// store starts empty for this run.
		System.setProperty("java.util.prefs.userRoot", Files.createTempDirectory("galrarex-prefs").toString());
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		final HelpManager help = new HelpManagerImpl(gc, HelpConfiguration.HELP_SET_NAME);
		try (StandInSession server = new StandInSession()) {
			final GalraRexClient client = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			final BeansServiceManager services = StandInSession.services(client);

			final MenuDriver models = menu(new DeviceModelsMediator(), gc, help, services, client);
			models.pick("cp.deviceModel.menu.create", Collections.<DeviceModel> emptySet());
			models.press("shared.ok", dialog -> StandInSession.find(dialog, BeanTextField.class).get(0).setText("Aries X1"));
			models.awaitClosed();
			// The model just created is the only one, so the first retrieved is taken.
			final DeviceModel model = services.getRetriever(DeviceModel.class).retrieveAll().iterator().next();
			assertEquals("Aries X1", model.getName());

			// Upload the build that the chooser picks.
			final File file = new File(Files.createTempDirectory("builds").toFile(), "aries-1201.bin");
			Files.write(file.toPath(), "firmware image".getBytes(StandardCharsets.UTF_8));
			final MenuDriver builds = menu(new DeviceFirmwareBuildsMediator(), gc, help, services, client);
			builds.pick("cp.deviceBuild.menu.create", Collections.<UploadDeviceFirmwareBuildBean> emptySet());
			final Window upload = builds.await("shared.ok");
			// The first text field is the build's description, asserted below.
			SwingUtilities.invokeAndWait(() -> StandInSession.find(upload, BeanTextField.class).get(0).setText("First build"));
			for (final JButton button : StandInSession.find(upload, JButton.class))
				if (gc.getString("shared.threeDots").equals(button.getText())) SwingUtilities.invokeLater(button::doClick);
			final JFileChooser chooser = awaitChooser();
			SwingUtilities.invokeAndWait(() -> {
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			});
			// await did not mark the upload dialog pressed, so press finds that same dialog and
			// clicks its OK.
			builds.press("shared.ok");
			builds.awaitClosed();
			final DeviceFirmwareBuild build = services.getRetriever(DeviceFirmwareBuild.class).retrieveAll().iterator().next();
			assertEquals(1201, build.getBuildNumber());
			assertEquals("First build", build.getDescription());
			// The download is filtered by the build's id as a string.
			final GetBeanFilter filter = BeanFactory.<GetBeanFilter> newBean(GetBeanFilter.class).setProperty("id").setValue(build.getId().toString());
			final DownloadDeviceFirmwareBuild download = BeanFactory.newBean(DownloadDeviceFirmwareBuild.class);
			download.setFilter(filter);
			// Downloading through the client must return exactly the bytes of the uploaded file.
			assertArrayEquals(Files.readAllBytes(file.toPath()), client.downloadDeviceFirmwareBuild(download).getData());

			final MenuDriver mappings = menu(new DeviceFirmwareBuildMappingsMediator(), gc, help, services, client);
			mappings.pick("cp.deviceBuildMapping.menu.create", Collections.<DeviceFirmwareBuildMappingScreenBean> emptySet());
			mappings.press("shared.ok", dialog -> {
				final List<BeanComboBox> combos = StandInSession.find(dialog, BeanComboBox.class);
				// The three combo boxes are, in order, the model, the release lifecycle and the
				// build, selected by id or by enum value.
				combos.get(0).getModel().setSelectedItem(model.getId());
				combos.get(1).getModel().setSelectedItem(ReleaseLifecycleType.BETA);
				combos.get(2).getModel().setSelectedItem(build.getId());
			});
			mappings.awaitClosed();
			final DeviceFirmwareBuildMappingScreenBean mapping = services.getRetriever(DeviceFirmwareBuildMappingScreenBean.class).retrieveAll().iterator().next();
			assertEquals(ReleaseLifecycleType.BETA, mapping.getMapping().getReleaseLifecycle());
			assertEquals("aries-1201.bin", mapping.getBuild().getName());
			mappings.pick("cp.deviceBuildMapping.menu.delete", Collections.singleton(mapping));
			// Deleting a mapping is a two-step confirmation: OK on the first dialog, then typing
			// the configured yes word into the second dialog's first field before its OK.
			mappings.press("shared.ok");
			mappings.press("shared.ok", dialog -> StandInSession.find(dialog, BeanTextField.class).get(0).setText(gc.getString("shared.yes")));
			mappings.awaitClosed();
			assertTrue(services.getRetriever(DeviceFirmwareBuildMappingScreenBean.class).retrieveAll().isEmpty());

			// A device uploads a logset, which is downloaded into a folder of the device's serial number, then deleted.
			final ManufactureDevice manufacture = BeanFactory.newBean(ManufactureDevice.class);
			manufacture.setModelId(model.getId());
			manufacture.setFirmwareBuildId(build.getId());
			// Any carrier will do, so the first enum constant is used.
			manufacture.setCellularCarrier(CellularCarrierType.values()[0]);
			manufacture.setSerialNumber("260101-00001");
			final Device device = client.manufactureDevice(manufacture).getResult();
			// A DEVICE authorization with the device's id and password hash makes the logset
			// upload come from the device, through a second client on the same endpoint, not from
			// the administrator.
			final RestRequestAuthorization authorization = BeanFactory.<RestRequestAuthorization> newBean(RestRequestAuthorization.class)
					.setEntityType(AuthenticatingEntityType.DEVICE).setPasswordHash(device.getPasswordHash());
			authorization.setId(device.getId());
			final UploadDeviceLogset logset = BeanFactory.newBean(UploadDeviceLogset.class);
			logset.setName("logs.zip");
			logset.setDateCreated(System.currentTimeMillis());
			new GalraRexClientImpl(server.getEndpoint(), authorization).uploadDeviceLogset(logset, new ByteArrayInputStream("log lines".getBytes(StandardCharsets.UTF_8)));
			final File folder = Files.createTempDirectory("logsets").toFile();
			final MenuDriver logsets = menu(new DeviceLogsetsMediator(), gc, help, services, client);
			// The administrator's retriever must list the device's logset, tied to the serial
			// number given at manufacture.
			final DeviceLogsetScreenBean uploaded = services.getRetriever(DeviceLogsetScreenBean.class).retrieveAll().iterator().next();
			assertEquals("260101-00001", uploaded.getDevice().getSerialNumber());
			logsets.pick("cp.deviceLogset.menu.download", Collections.singleton(uploaded));
			// The first text field takes the target folder.
			logsets.press("shared.ok", dialog -> StandInSession.find(dialog, BeanTextField.class).get(0).setText(folder.getPath()));
			logsets.awaitClosed();
			// The download creates a subfolder named by the serial number, holding exactly one
			// file whose name ends in "-logs.zip" and whose bytes are the uploaded text.
			final File[] downloaded = new File(folder, "260101-00001").listFiles();
			assertEquals(1, downloaded.length);
			assertTrue(downloaded[0].getName().endsWith("-logs.zip"));
			assertEquals("log lines", new String(Files.readAllBytes(downloaded[0].toPath()), StandardCharsets.UTF_8));
			logsets.pick("cp.deviceLogset.menu.delete", Collections.singleton(uploaded));
			// Deleting a logset takes one OK, unlike builds and mappings.
			logsets.press("shared.ok");
			logsets.awaitClosed();
			assertTrue(services.getRetriever(DeviceLogsetScreenBean.class).retrieveAll().isEmpty());

			builds.pick("cp.deviceBuild.menu.delete", Collections.singleton(build));
			builds.press("shared.ok");
			// Deleting a build also needs the typed yes confirmation in a second dialog.
			builds.press("shared.ok", dialog -> StandInSession.find(dialog, BeanTextField.class).get(0).setText(gc.getString("shared.yes")));
			builds.awaitClosed();
			assertTrue(services.getRetriever(DeviceFirmwareBuild.class).retrieveAll().isEmpty());
			models.pick("cp.deviceModel.menu.delete", Collections.singleton(model));
			models.press("shared.ok");
			models.awaitClosed();
			assertTrue(services.getRetriever(DeviceModel.class).retrieveAll().isEmpty());
		} finally {
			SwingUtilities.invokeAndWait(() -> {
				for (final Window window : Window.getWindows()) window.dispose();
			});
		}
	}

	/**
	 * The hardware screens receive a null organization id.
	 */
	private static MenuDriver menu(final ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator mediator, final GuiConfiguration gc, final HelpManager help,
			final BeansServiceManager services, final GalraRexClient client) throws Exception {
		mediator.setInitParams(new GalraRexContentPaneMediatorInitParams(null, gc, help, services, client, new GuiBuildManagerImpl(Collections.<String> emptyList())));
		return new MenuDriver(mediator, gc, help);
	}

	/** Waits for the file chooser that a "..." button opens. */
	private static JFileChooser awaitChooser() throws InterruptedException {
		// Polls every 100 ms for up to 30 s, then throws AssertionError so the test fails.
		for (final long end = System.currentTimeMillis() + 30000L; System.currentTimeMillis() < end; Thread.sleep(100L))
			for (final Window window : Window.getWindows())
				if (window.isShowing() && !StandInSession.find(window, JFileChooser.class).isEmpty()) return StandInSession.find(window, JFileChooser.class).get(0);
		throw new AssertionError("No file chooser opened.");
	}
}
