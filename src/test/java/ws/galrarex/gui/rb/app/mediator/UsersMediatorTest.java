/*
 * Drives UsersMediator through MenuDriver with a single system administrator session, and after
 * each menu action reads the result back through that session's retrievers, mostly through
 * users(), which re-reads the Users rows on every call. Two CallingDevice instances create the
 * users wearer and partner; wearer's device serves the assignment, GPS call-home and position
 * download steps. The order matters: the message, download and courses steps need wearer to have
 * its device again, and the delete comes last because it removes wearer. The finally block
 * disposes every window, so none outlives the test.
 */
package ws.galrarex.gui.rb.app.mediator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.emergency.ActionMessage;
import ws.galrarex.api.dao.emergency.ActionMessageType;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.user.UserLog;
import ws.galrarex.api.gui.UserCourseScreenBean;
import ws.galrarex.api.gui.UserCourseScreenBeanStatus;
import ws.galrarex.api.gui.UserScreenBean;
import ws.galrarex.api.rest.request.CreateCompletedCourse;
import ws.galrarex.api.rest.request.CreateCourse;
import ws.galrarex.api.rest.request.CreateOrganizationDivision;
import ws.galrarex.api.rest.request.CreateRequiredCourse;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.help.HelpManagerImpl;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableModel;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.table.BeanTable;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextArea;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.gui.rb.launch.HelpConfiguration;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManagerImpl;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.lang.CollectionFactory;

/**
 * The Users screen of a system administrator against the GalraRex server stand-in: the menu items, picked with
 * users selected, create a user with the wizard, unassign and assign a device, ask it to call home, send an action message (an
 * empty one to two users), download GPS data,
 * clear known computers, show the user log, modify and delete a user; the courses panel joins the user's courses.
 */
public class UsersMediatorTest {

	@Test
	public void usersDevicesMessagesComputersAndCoursesAreManagedThroughTheMenu() throws Exception {
		// Created before the try so the whole method, including the help manager and the delete
		// confirmation, reads keys from one configuration.
		final GuiConfiguration gc = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
		try (StandInSession server = new StandInSession()) {
			final GalraRexClient client = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			final BeansServiceManager services = StandInSession.services(client);
			// Takes whichever organization the retriever yields first; both devices, the new user
			// and the required course use this id.
			final UUID organizationId = services.getRetriever(Organization.class).retrieveAll().iterator().next().getId();
			// The user wearer gets a device of the organization; its device name is compared
			// against the Users row below.
			final CallingDevice device = new CallingDevice(client, server.getEndpoint(), organizationId, "wearer");
			// Kept only as the second recipient of the empty action message, so the reference is
			// dropped.
			new CallingDevice(client, server.getEndpoint(), organizationId, "partner");
			final HelpManager help = new HelpManagerImpl(gc, HelpConfiguration.HELP_SET_NAME);
			// Initialized like a content pane of the main window, but with a null first init
			// parameter and an empty build list.
			final UsersMediator mediator = new UsersMediator();
			mediator.setInitParams(new GalraRexContentPaneMediatorInitParams(null, gc, help, services, client, new GuiBuildManagerImpl(Collections.<String> emptyList())));
			final MenuDriver menu = new MenuDriver(mediator, gc, help);
			// getAssignedDevices holds the device's name, so a plain string comparison checks the
			// assignment.
			assertEquals(device.getName(), users(services).get("wearer").getAssignedDevices());

			// Create a user of the organization with the create-user wizard, confirming each page that saves.
			menu.pick("cp.user.menu.create", Collections.<UserScreenBean> emptySet());
			// A division picked, then the system administrator and the organization again, leaves no division.
			final CreateOrganizationDivision west = BeanFactory.<CreateOrganizationDivision> newBean(CreateOrganizationDivision.class).setName("West");
			// The division is created before the intro page's callback runs, so the division combo
			// box can select its id.
			west.setOrganizationId(organizationId);
			// getResult() carries the created division, whose id the second combo box takes.
			final UUID westId = client.createOrganizationDivision(west).getResult().getId();
			// pressOnPage waits for the page with this title, runs the callback, then presses
			// Next.
			menu.pressOnPage("wizard.createUser.intro.title", "shared.next", dialog -> {
				final List<BeanComboBox> boxes = StandInSession.find(dialog, BeanComboBox.class);
				boxes.get(0).getModel().setSelectedItem(organizationId);
				boxes.get(1).getModel().setSelectedItem(westId);
				// Clearing and re-setting the organization is what the null division check after
				// Finish tests.
				boxes.get(0).getModel().setSelectedItem(null);
				boxes.get(0).getModel().setSelectedItem(organizationId);
			});
			menu.pressOnPage("wizard.createUser.user.title", "shared.next", dialog -> {
				final List<BeanTextField> fields = StandInSession.find(dialog, BeanTextField.class);
				fields.get(0).setText("newbie");
				fields.get(1).setText("Nora");
				// The third text field is left as it opens.
				fields.get(3).setText("newbie@example.com");
			});
			// Each OK answers the confirmation that follows a page that saves; the user,
			// device-user and geos pages need one, and the permissions and photos pages do not.
			menu.press("shared.ok");
			menu.pressOnPage("wizard.createUser.deviceUser.title", "shared.next", dialog -> StandInSession.find(dialog, BeanTextArea.class).get(0).setText("Allergic to nuts."));
			menu.press("shared.ok");
			menu.pressOnPage("wizard.createUser.geosUser.title", "shared.next", dialog -> { });
			menu.press("shared.ok");
			menu.pressOnPage("wizard.createUser.permissions.title", "shared.next", dialog -> { });
			// The photos page is the last one, so Finish replaces Next.
			menu.pressOnPage("wizard.createUser.photos.title", "shared.finish", dialog -> { });
			menu.awaitClosed();
			// The wizard's organization, description and cleared division are each read back from
			// a fresh Users row.
			assertEquals(organizationId, users(services).get("newbie").getUser().getOrganizationId());
			assertEquals("Allergic to nuts.", users(services).get("newbie").getUser().getDescription());
			assertNull(users(services).get("newbie").getUser().getDivisionId());

			// Unassigning with one OK clears the row's device name to null, and assigning restores
			// it.
			menu.pick("cp.user.menu.autoUnassignDevices", Collections.singleton(users(services).get("wearer")));
			menu.press("shared.ok");
			menu.awaitClosed();
			assertNull(users(services).get("wearer").getAssignedDevices());
			menu.pick("cp.user.menu.autoAssignDevices", Collections.singleton(users(services).get("wearer")));
			menu.press("shared.ok");
			menu.awaitClosed();
			// Captured after the reassignment; the later steps reuse this row, and its id stays
			// valid until the delete.
			final UserScreenBean wearer = users(services).get("wearer");
			assertEquals(device.getName(), wearer.getAssignedDevices());

			// GPS call home now, after the extra cost is confirmed.
			menu.pick("cp.user.menu.gpsCallHomeNow", Collections.singleton(wearer));
			// Two OK presses are needed before the dialog closes, one of them for the cost
			// confirmation.
			menu.press("shared.ok");
			menu.press("shared.ok");
			menu.awaitClosed();
			// Reads the device itself by id, not the Users row, to see the call-home flag.
			assertTrue(services.getRetriever(Device.class).retrieve(device.getDeviceId()).isGpsCallHomeRequired());

			menu.pick("cp.user.menu.sendActionMessage", Collections.singleton(wearer));
			// The callback sets the type combo box and the text area before OK.
			menu.press("shared.ok", dialog -> {
				StandInSession.find(dialog, BeanComboBox.class).get(0).getModel().setSelectedItem(ActionMessageType.NON_URGENT);
				StandInSession.find(dialog, BeanTextArea.class).get(0).setText("Call the office.");
			});
			menu.awaitClosed();
			// Only one message to wearer exists at this point, so the first one retrieved is it.
			final Set<ActionMessage> messages = services.getRetriever(ActionMessage.class).retrieve(RetrieveBeansUtils.whereEquals("userId", wearer.getId()));
			assertEquals("Call the office.", messages.iterator().next().getMessage());
			// A message left empty, sent to two users, reaches both.
			final UserScreenBean partner = users(services).get("partner");
			// A second OK press is needed here because the text is left empty.
			menu.pick("cp.user.menu.sendActionMessage", CollectionFactory.toSet(wearer, partner));
			menu.press("shared.ok", dialog -> StandInSession.find(dialog, BeanComboBox.class).get(0).getModel().setSelectedItem(ActionMessageType.NON_URGENT));
			menu.press("shared.ok");
			menu.awaitClosed();
			// Partner gets the one empty message, and wearer has two: the first message and this
			// one.
			assertEquals(1, services.getRetriever(ActionMessage.class).retrieve(RetrieveBeansUtils.whereEquals("userId", partner.getId())).size());
			assertEquals(2, services.getRetriever(ActionMessage.class).retrieve(RetrieveBeansUtils.whereEquals("userId", wearer.getId())).size());

			// Three positions are sent, so the file should hold a header line and three rows.
			device.callHome(3);
			// The temporary file's path is typed into the dialog's first text field as the
			// download target.
			final File csv = Files.createTempFile("gps", ".csv").toFile();
			menu.pick("cp.user.menu.downloadGps", Collections.singleton(wearer));
			menu.press("shared.ok", dialog -> StandInSession.find(dialog, BeanTextField.class).get(0).setText(csv.getPath()));
			menu.awaitClosed();
			assertEquals("The header and the 3 positions the device called home", 4, Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8).size());

			// The system administrator's known computers are cleared; the request shows in the user log.
			final UserScreenBean sysadmin = users(services).get(StandInSession.SYSADMIN);
			// Two OK presses before the dialog closes.
			menu.pick("cp.user.menu.clearComputers", Collections.singleton(sysadmin));
			menu.press("shared.ok");
			menu.press("shared.ok");
			menu.awaitClosed();
			final Set<String> requests = new HashSet<String>();
			// Collects the request names of every log entry of the system administrator.
			for (final UserLog entry : services.getRetriever(UserLog.class).retrieve(RetrieveBeansUtils.whereEquals("userId", sysadmin.getId()))) requests.add(entry.getRequestName());
			assertTrue(requests.toString(), requests.contains("ClearUserComputerIdentities"));
			menu.pick("cp.user.menu.log", Collections.singleton(sysadmin));
			// await returns the log dialog once its Close button shows; its first JTable holds the
			// entries.
			final JTable log = StandInSession.find(menu.await("shared.close"), JTable.class).get(0);
			// Rows may load after the dialog shows, so the row count is polled every 100 ms for up
			// to 30 seconds.
			for (long end = System.currentTimeMillis() + 30000L; (0 == log.getRowCount()) && (System.currentTimeMillis() < end);) Thread.sleep(100L);
			assertTrue("The user log lists the requests of the session.", 0 < log.getRowCount());
			menu.press("shared.close");
			menu.awaitClosed();

			// The courses panel of the user's dialog: one course required of all users, another completed.
			final UUID required = client.createCourse(BeanFactory.<CreateCourse> newBean(CreateCourse.class).setName("Safety").setUrl("http://example.com/1")).getResult().getId();
			final UUID completed = client.createCourse(BeanFactory.<CreateCourse> newBean(CreateCourse.class).setName("Radio").setUrl("http://example.com/2")).getResult().getId();
			client.createRequiredCourse(BeanFactory.<CreateRequiredCourse> newBean(CreateRequiredCourse.class).setOrganizationId(organizationId).setCourseId(required));
			client.createCompletedCourse(BeanFactory.<CreateCompletedCourse> newBean(CreateCompletedCourse.class).setCourseId(completed).setUserId(wearer.getId()).setSecretKey("from the training site"));
			// initializeOffAwtThread must run before buildPanelOnAwtThread, and only the second
			// runs on the event thread.
			final ManageUserCoursesPanelBuilder courses = new ManageUserCoursesPanelBuilder(gc, services);
			courses.initializeOffAwtThread(CollectionFactory.toSet(wearer));
			// A list holds the model so the lambda run by invokeAndWait can hand it back.
			final List<BeanTableModel<UserCourseScreenBean>> model = new ArrayList<BeanTableModel<UserCourseScreenBean>>();
			SwingUtilities.invokeAndWait(() -> model.add(((BeanTable<UserCourseScreenBean>) courses.buildPanelOnAwtThread()).getModel()));
			final Map<String, UserCourseScreenBeanStatus> statuses = new HashMap<String, UserCourseScreenBeanStatus>();
			// Polls until two course names are seen; keying by name means rows that repeat
			// overwrite rather than add.
			for (long end = System.currentTimeMillis() + 30000L; (statuses.size() < 2) && (System.currentTimeMillis() < end); Thread.sleep(100L))
				SwingUtilities.invokeAndWait(() -> {
					for (int row = 0; row < model.get(0).getRowCount(); row++) statuses.put(model.get(0).getBean(row).getCourse().getName(), model.get(0).getBean(row).getStatus());
				});
			// Safety is required and not completed; Radio is completed though not required.
			assertEquals(UserCourseScreenBeanStatus.NOT_COMPLETED_REQUIRED, statuses.get("Safety"));
			assertEquals(UserCourseScreenBeanStatus.COMPLETED, statuses.get("Radio"));

			// Modify the first name (the second field of the general tab, after the login name).
			menu.pick("cp.user.menu.modify", Collections.singleton(wearer));
			// The callback sets the first name before OK.
			menu.press("shared.ok", dialog -> StandInSession.find(dialog, BeanTextField.class).get(1).setText("Wendy"));
			menu.awaitClosed();
			assertEquals("Wendy", users(services).get("wearer").getUser().getFirstName());

			// Delete, confirmed by typing Yes.
			menu.pick("cp.user.menu.delete", Collections.singleton(users(services).get("wearer")));
			menu.press("shared.ok");
			// The first OK asks for the confirmation, and the second dialog accepts it only once
			// its field holds the text of shared.yes.
			menu.press("shared.ok", dialog -> StandInSession.find(dialog, BeanTextField.class).get(0).setText(gc.getString("shared.yes")));
			menu.awaitClosed();
			// After the delete, users() has no row for wearer.
			assertFalse(users(services).containsKey("wearer"));
		} finally {
			SwingUtilities.invokeAndWait(() -> {
				for (final java.awt.Window window : java.awt.Window.getWindows()) window.dispose();
			});
		}
	}

	/** @return The rows of the Users table, by user name. */
	private static Map<String, UserScreenBean> users(final BeansServiceManager services) {
		// Keyed by login name, so on duplicate names the row iterated last wins.
		final Map<String, UserScreenBean> retval = new HashMap<String, UserScreenBean>();
		for (final UserScreenBean bean : services.getRetriever(UserScreenBean.class).retrieveAll()) retval.put(bean.getUser().getName(), bean);
		return retval;
	}
}
