/*
 * Drives the course screens through MenuDriver and checks each step by reading beans back through
 * the retrievers of the same BeansServiceManager. Both logins share one StandInSession, so the
 * courses, required courses and completions made in one step are what later steps and assertions
 * read. The steps must run in order: courses exist before they can be required, and the required
 * courses and one completion exist before the launcher opens the wizard that lists the courses not
 * yet taken. The finally block disposes every AWT window, so no frame or dialog outlives the test.
 */
package ws.galrarex.gui.rb.app.mediator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.CompletedCourseScreenBean;
import ws.galrarex.api.gui.CourseScreenBean;
import ws.galrarex.api.gui.DefaultRequiredCourseScreenBean;
import ws.galrarex.api.gui.RequiredCourseScreenBean;
import ws.galrarex.api.gui.UserScreenBean;
import ws.galrarex.api.rest.request.CreateCompletedCourse;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.help.HelpManagerImpl;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.rb.StandInSession;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.app.mediator.sysadmin.DefaultRequiredCoursesMediator;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.gui.rb.launch.HelpConfiguration;
import ws.galrarex.gui.rb.launch.OrganizationAdministrationLauncher;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManagerImpl;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanFactory;

/**
 * The training screens against the GalraRex server stand-in: the system administrator creates a course of the
 * organization and a global one, makes the global one a default required course (then deletes it) and the
 * organization's one a required course of the organization, and sends the organization administrator the courses
 * e-mail; a completed course shows on the Completed Courses screen, the organization administrator's only of its
 * organization; and the organization administrator's window, once open, shows the
 * required-training wizard with the required courses not yet taken.
 */
public class TrainingMediatorsTest {

	@Test
	public void coursesAreRequiredCompletedAndPromptedAfterLogin() throws Exception {
		// Try-with-resources closes the session even when an assertion fails; the finally block
		// then runs after the close.
		try (StandInSession server = new StandInSession()) {
			// The system administrator's client, whose services manager is also used for every
			// read-back below.
			final GalraRexClient system = server.login(StandInSession.SYSADMIN, StandInSession.SYSADMIN_PASSWORD);
			final BeansServiceManager services = StandInSession.services(system);
			// Takes whichever organization the retriever yields first; every course, required
			// course and the launcher below use this one id.
			final UUID organizationId = services.getRetriever(Organization.class).retrieveAll().iterator().next().getId();

			// One driver over CoursesMediator is reused for the three creations; each pick with an
			// empty selection opens the create dialog.
			final MenuDriver courses = menu(new CoursesMediator(), system, services);
			// Safety alone gets no organization, so it stays global; the default required course
			// made with no field set is then expected to be Safety.
			for (final String name : new String[] { "Onboarding", "Safety", "Driving" }) {
				courses.pick("cp.course.menu.create", Collections.<CourseScreenBean> emptySet());
				// The callback fills the dialog before OK is pressed: the first text field takes
				// the name, the second the URL, and the first combo box the organization.
				courses.press("shared.ok", dialog -> {
					StandInSession.find(dialog, BeanTextField.class).get(0).setText(name);
					StandInSession.find(dialog, BeanTextField.class).get(1).setText("https://training.example.com/" + name);
					if (!"Safety".equals(name)) StandInSession.find(dialog, BeanComboBox.class).get(0).getModel().setSelectedItem(organizationId);
				});
				// Waits for the dialog to close, so the next pick starts with no dialog open.
				courses.awaitClosed();
			}
			// Confirms the organization picked in the combo box reached the server.
			assertEquals(organizationId, course(services, "Driving").getOrganizationId());

			final MenuDriver defaults = menu(new DefaultRequiredCoursesMediator(), system, services);
			// The dialog is confirmed as it opens, with nothing selected.
			defaults.pick("cp.defaultRequiredCourse.menu.create", Collections.<DefaultRequiredCourseScreenBean> emptySet());
			defaults.press("shared.ok");
			defaults.awaitClosed();
			assertEquals("Safety", services.getRetriever(DefaultRequiredCourseScreenBean.class).retrieveAll().iterator().next().getCourse().getName());
			// Selects every default required course retrieved for deletion, so the next check
			// expects none left.
			defaults.pick("cp.defaultRequiredCourse.menu.delete", services.getRetriever(DefaultRequiredCourseScreenBean.class).retrieveAll());
			defaults.press("shared.ok");
			defaults.awaitClosed();
			assertTrue(services.getRetriever(DefaultRequiredCourseScreenBean.class).retrieveAll().isEmpty());

			// Onboarding and Driving become required of the organization and Safety does not, so
			// Safety may never show in the wizard.
			final MenuDriver required = menu(new RequiredCoursesMediator(), system, services);
			for (final String name : new String[] { "Onboarding", "Driving" }) {
				required.pick("cp.requiredCourse.menu.create", Collections.<RequiredCourseScreenBean> emptySet());
				required.press("shared.ok", dialog -> {
					StandInSession.find(dialog, BeanComboBox.class).get(0).getModel().setSelectedItem(organizationId);
					// The second combo box takes the course id; course() returns null for an
					// unknown name, and getId() would then throw a NullPointerException.
					StandInSession.find(dialog, BeanComboBox.class).get(1).getModel().setSelectedItem(course(services, name).getId());
				});
				required.awaitClosed();
			}
			assertEquals(2, services.getRetriever(RequiredCourseScreenBean.class).retrieveAll().size());

			final MenuDriver users = menu(new UsersMediator(), system, services);
			// Picks the menu only on the organization administrator's row; one OK press then sends
			// the e-mail.
			for (final UserScreenBean user : services.getRetriever(UserScreenBean.class).retrieveAll())
				if (StandInSession.ORGADMIN.equals(user.getUser().getName())) users.pick("cp.device.menu.sendCoursesEmail", Collections.singleton(user));
			users.press("shared.ok");
			users.awaitClosed();

			// The organization administrator completes Driving at the training site, then opens its window.
			final GalraRexClient organization = server.login(StandInSession.ORGADMIN, StandInSession.ORGADMIN_PASSWORD);
			// The organization administrator records Driving for its own authorization id, so
			// Driving is required but completed.
			organization.createCompletedCourse(BeanFactory.<CreateCompletedCourse> newBean(CreateCompletedCourse.class)
					.setSecretKey("site").setCourseId(course(services, "Driving").getId()).setUserId(organization.getAuthorizationId()));
			// Only one completion exists so far, so the first one retrieved is Driving's.
			final CompletedCourseScreenBean completed = services.getRetriever(CompletedCourseScreenBean.class).retrieveAll().iterator().next();
			assertEquals("Driving", completed.getCourse().getName());
			assertEquals(StandInSession.ORGADMIN, completed.getUser().getName());
			// The system administrator's own completion is not the organization's.
			system.createCompletedCourse(BeanFactory.<CreateCompletedCourse> newBean(CreateCompletedCourse.class)
					.setSecretKey("site").setCourseId(course(services, "Safety").getId()).setUserId(system.getAuthorizationId()));
			// Comparing id sets shows the organization's retriever returns Driving's completion
			// and leaves out Safety's.
			assertEquals(Collections.singleton(completed.getId()), StandInSession.services(organization).getRetriever(CompletedCourseScreenBean.class).retrieveAll()
					.stream().map(CompletedCourseScreenBean::getId).collect(Collectors.toSet()));

			// Runs the window with the organization administrator's client and services, so the
			// wizard reads that organization's required and completed courses.
			new OrganizationAdministrationLauncher(false, organizationId, new GuiBuildManagerImpl(Collections.<String> emptyList()), GC, HELP,
					StandInSession.services(organization), organization, null).run();
			// The wizard's frame shows before its page is built: read the labels of the frames with its title until a course shows.
			StandInSession.awaitWindow(GC.getString("wizard.requiredTraining.title"));
			// Filled on the event thread and read on this one after invokeAndWait returns.
			final List<String> labels = new ArrayList<String>();
			// Polls every 100 ms for up to 30 seconds; the list is cleared each round, so the
			// assertions see only the last snapshot.
			for (final long end = System.currentTimeMillis() + 30000L; labels.stream().noneMatch(l -> l.contains("Onboarding")) && (System.currentTimeMillis() < end); Thread.sleep(100L)) {
				labels.clear();
				// Swing components are read on the event dispatch thread.
				SwingUtilities.invokeAndWait(() -> {
					for (final Window window : Window.getWindows())
						if (window.isShowing() && (window instanceof Frame) && GC.getString("wizard.requiredTraining.title").equals(((Frame) window).getTitle()))
							for (final JLabel label : StandInSession.find(window, JLabel.class)) labels.add(String.valueOf(label.getText()));
				});
			}
			// Onboarding is required and not yet taken, so it must show.
			assertTrue(labels.toString(), labels.stream().anyMatch(l -> l.contains("Onboarding")));
			// Safety is not required of the organization and Driving is completed, so neither may
			// show.
			assertTrue(labels.toString(), labels.stream().noneMatch(l -> l.contains("Safety") || l.contains("Driving")));
		} finally {
			// Disposes every window left by the launcher, the wizard or the dialogs.
			SwingUtilities.invokeAndWait(() -> {
				for (final Window window : Window.getWindows()) window.dispose();
			});
		}
	}

	/**
	 * Each call gives a new MenuDriver over the mediator, set up with the shared GC and HELP, an
	 * empty build list and a null first init parameter.
	 */
	private static MenuDriver menu(final BaseGalraRexContentPaneMediator mediator, final GalraRexClient client, final BeansServiceManager services) throws Exception {
		mediator.setInitParams(new GalraRexContentPaneMediatorInitParams(null, GC, HELP, services, client, new GuiBuildManagerImpl(Collections.<String> emptyList())));
		return new MenuDriver(mediator, GC, HELP);
	}

	/**
	 * Scans the course rows by name, so on duplicate names the first one iterated wins; returns
	 * null when no name matches.
	 */
	private static Course course(final BeansServiceManager services, final String name) {
		for (final CourseScreenBean bean : services.getRetriever(CourseScreenBean.class).retrieveAll())
			if (name.equals(bean.getCourse().getName())) return bean.getCourse();
		return null;
	}

	/**
	 * GC is declared before HELP because static fields initialize in text order and HELP's
	 * constructor reads GC.
	 */
	private static final GuiConfiguration GC = new GuiConfigurationImpl(GalraRexGuiConfigKeys.class);
	private static final HelpManager HELP = new HelpManagerImpl(GC, HelpConfiguration.HELP_SET_NAME);
}
