/*
 * Starts one StandInServer on a free port for the whole class, seeded with a system administrator
 * and an organization administrator. Through GalraRexClientImpl it drives one course's life as the
 * organization administrator and checks that a login with a wrong password is refused with its
 * error code.
 */
package ws.galrarex.stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.rest.exception.GalraRexFailure;
import ws.galrarex.api.rest.frmwrk.request.FilterOperatorType;
import ws.galrarex.api.rest.frmwrk.request.GetBeansFilter;
import ws.galrarex.api.rest.request.CreateCourse;
import ws.galrarex.api.rest.request.DeleteCourse;
import ws.galrarex.api.rest.request.GetCourses;
import ws.galrarex.api.rest.request.ModifyCourse;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.sdk.rb.client.GalraRexClientImpl;
import ws.galrarex.sdk.rb.exception.GalraRexServerException;
import ws.galrarex.util.bean.BeanFactory;

/**
 * Talks to the GalraRex server stand-in on localhost through the client.
 */
public class StandInServerTest {

	@BeforeClass
	public static void startServer() throws Exception {
		s_server = new StandInServer(0, "sysadmin", "sysSecret1", "orgadmin", "orgSecret1");
	}

	@AfterClass
	public static void stopServer() {
		s_server.stop();
	}

	@Test
	public void courseIsCreatedListedModifiedAndDeleted() {
		final GalraRexClient client = new GalraRexClientImpl(s_server.getEndpoint(), "orgadmin", "orgSecret1", UUID.randomUUID(), null);
		final Course fire = createCourse(client, "Fire safety");
		createCourse(client, "First aid");
		assertNotNull(fire.getOrganizationId());
		assertEquals(Collections.singletonList(fire.getId()), idsOfCoursesNamed(client, "Fire safety"));

		final ModifyCourse modify = BeanFactory.newBean(ModifyCourse.class);
		modify.setId(fire.getId());
		modify.setName("Fire safety 2");
		modify.setPropertiesToModify(new String[] { "name" });
		assertEquals("Fire safety 2", client.modifyCourse(modify).getResult().getName());
		assertEquals(Collections.singletonList(fire.getId()), idsOfCoursesNamed(client, "Fire safety 2"));

		final DeleteCourse delete = BeanFactory.newBean(DeleteCourse.class);
		delete.setId(fire.getId());
		client.deleteCourse(delete);
		assertEquals(Collections.emptyList(), idsOfCoursesNamed(client, "Fire safety 2"));
	}

	@Test
	public void wrongPasswordIsRefused() {
		try {
			new GalraRexClientImpl(s_server.getEndpoint(), "orgadmin", "wrongSecret", UUID.randomUUID(), null);
			fail("Logged in with a wrong password.");
		}
		catch (final GalraRexServerException ex) {
			assertEquals(GalraRexFailure.AUTHORIZATION_INVALID.getErrorCode(), ex.getErrorCode());
		}
	}

	private static Course createCourse(final GalraRexClient client, final String name) {
		final CreateCourse request = BeanFactory.newBean(CreateCourse.class);
		request.setName(name);
		request.setUrl("https://courses.example/" + name.replace(' ', '-'));
		return client.createCourse(request).getResult();
	}

	private static List<UUID> idsOfCoursesNamed(final GalraRexClient client, final String name) {
		final GetCourses request = BeanFactory.newBean(GetCourses.class);
		request.setFilters(new GetBeansFilter[] { BeanFactory.newBean(GetBeansFilter.class).setOperator(FilterOperatorType.EQUALS).setProperty("name").setValue(name) });
		final List<UUID> retval = new ArrayList<UUID>();
		for (final Course course : client.getCourses(request).getResults()) retval.add(course.getId());
		return retval;
	}

	private static StandInServer s_server;
}
