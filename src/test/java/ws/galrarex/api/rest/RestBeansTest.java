/*
 * Checks the REST request and response beans in two ways. The first test finds each top-level
 * interface compiled into the request package and checks that BeanFactory builds it, along with
 * the response type named by its ResponseType annotation. The second builds a request and a
 * response for create, get, get-many, modify, delete and upload and passes each through roundTrip.
 * roundTrip sanitizes, marshals to JSON, unmarshals as the bean's API and compares the string
 * forms of the original and the copy. Each assertion after a roundTrip call therefore only
 * spot-checks one property of the copy.
 */
package ws.galrarex.api.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.device.LocationCertaintyLevel;
import ws.galrarex.api.dao.device.shared.CellularCarrierType;
import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.api.dao.system.GuiBuild;
import ws.galrarex.api.rest.frmwrk.request.FilterOperatorType;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.frmwrk.request.GetBeansFilter;
import ws.galrarex.api.rest.frmwrk.request.GetBeansSortSpecification;
import ws.galrarex.api.rest.frmwrk.response.RequestFailedResponse;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.request.CreateCourse;
import ws.galrarex.api.rest.request.DeleteDevice;
import ws.galrarex.api.rest.request.GetCourses;
import ws.galrarex.api.rest.request.GetDevice;
import ws.galrarex.api.rest.request.ModifyOrganizationGroup;
import ws.galrarex.api.rest.request.Ping;
import ws.galrarex.api.rest.request.UploadGuiBuild;
import ws.galrarex.api.rest.response.GetCourseResponse;
import ws.galrarex.api.rest.response.GetCoursesResponse;
import ws.galrarex.api.rest.response.GetDeviceResponse;
import ws.galrarex.api.rest.response.GetGuiBuildResponse;
import ws.galrarex.api.rest.response.GetOrganizationGroupResponse;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.marshal.JsonBeanMarshaler;
import ws.galrarex.util.marshal.JsonBeanUnmarshaler;
import ws.galrarex.util.marshal.JsonBeanUnmarshaler.MaxLength;
import ws.galrarex.util.marshal.MarshaledBean;

/**
 * The REST request and response beans as the SDK client handles them: every request is built
 * through BeanFactory and named by its API, and requests and responses of each kind go over the
 * wire as JSON (JsonBeanMarshaler) and are read back (JsonBeanUnmarshaler) unchanged.
 */
public final class RestBeansTest {

	@Test
	public void testEveryRequestAndItsResponseTypeHaveAnImpl() throws Exception {
		// The interfaces are listed by scanning the compiled package rather than from a kept list,
		// so a new request interface is covered once it compiles; the two contains checks fail the
		// test if the scan finds nothing, which would otherwise let the loop pass without checking
		// anything.
		final List<Class<?>> requests = requestInterfaces();
		assertTrue(requests.contains(GetDevice.class));
		assertTrue(requests.contains(DeleteDevice.class));

		for (final Class<?> api : requests) {
			final Object request = BeanFactory.newBean(api);
			// The API name is the assertion message, so a failure names the interface that
			// BeanFactory could not build.
			assertTrue(api.getName(), api.isInstance(request));
			// The client sends a request under the simple name of its API.
			assertSame(api, BeanFactory.getApi(request.getClass()));
			// The checksum is discarded; the call only has to complete without throwing for each
			// API.
			BeanFactory.getChecksum(api);

			// The client reads the response through the impl of the type the server names.
			final ResponseType responseType = api.getAnnotation(ResponseType.class);
			// Requests without a ResponseType annotation have no response type to check.
			if (null != responseType) {
				final Object response = BeanFactory.newBean(responseType.value());
				assertTrue(api.getName(), responseType.value().isInstance(response));
				// The response impl must map back to exactly the declared type, not to a subtype
				// or another interface.
				assertSame(responseType.value(), BeanFactory.getApi(response.getClass()));
			}
		}
	}

	@Test
	public void testRequestsAndResponsesOfEachKindSurviveJsonRoundTrip() {
		// One organization id is shared by the course, device and response beans, so a
		// round-tripped UUID can be compared against a known value.
		final UUID organizationId = UUID.randomUUID();

		// Create
		final CreateCourse create = BeanFactory.newBean(CreateCourse.class).setName("First aid")
				.setDescription("Basics").setUrl("https://example.com/first-aid").setOrganizationId(organizationId);
		create.setId(UUID.randomUUID());
		// Requests are unmarshaled under MaxLength.REQUEST and responses under MaxLength.RESPONSE,
		// matching the direction each one travels.
		assertEquals("First aid", roundTrip(create, MaxLength.REQUEST).getName());
		final GetCourseResponse created = BeanFactory.newBean(GetCourseResponse.class);
		created.setResult(newCourse("First aid", organizationId)).setCorrelationId("c-1");
		// Checks that a UUID property of the nested result bean came back; roundTrip has already
		// compared the full string form.
		assertEquals(organizationId, roundTrip(created, MaxLength.RESPONSE).getResult().getOrganizationId());

		// Get
		final GetDevice get = BeanFactory.newBean(GetDevice.class).setIncludePhoneNumber(true).setIccid("8901260");
		// A single-bean get is addressed by a GetBeanFilter on the id property, with the UUID
		// carried as its string form.
		get.setFilter(BeanFactory.newBean(GetBeanFilter.class).setProperty("id").setValue(UUID.randomUUID().toString()));
		assertEquals("8901260", roundTrip(get, MaxLength.REQUEST).getIccid());
		final Device device = BeanFactory.newBean(Device.class).setName("Unit 7").setSerialNumber("SN-7")
				.setCellularCarrier(CellularCarrierType.VERIZON).setLocationCertainty(LocationCertaintyLevel.HIGH)
				.setOrganizationId(organizationId).setLastBatteryLevel(87);
		device.setId(UUID.randomUUID());
		final GetDeviceResponse got = BeanFactory.newBean(GetDeviceResponse.class);
		got.setResult(device);
		// An enum property of the nested device must come back as the same constant.
		assertEquals(CellularCarrierType.VERIZON, roundTrip(got, MaxLength.RESPONSE).getResult().getCellularCarrier());

		// Get many
		final GetCourses getMany = BeanFactory.newBean(GetCourses.class).setUserId(UUID.randomUUID());
		// Arrays of filter and sort beans exercise nested bean arrays; offset 20 with limit 10
		// asks for results 21 to 30.
		getMany.setFilters(new GetBeansFilter[] {
				BeanFactory.newBean(GetBeansFilter.class).setProperty("name").setOperator(FilterOperatorType.MATCHES).setValue("First*") })
				.setSortOrder(new GetBeansSortSpecification[] {
						BeanFactory.newBean(GetBeansSortSpecification.class).setProperty("name").setAscending(false) })
				.setOffset(20).setLimit(10).setComputeResultCount(true);
		// The enum operator of the first filter in the copied array must match.
		assertEquals(FilterOperatorType.MATCHES, roundTrip(getMany, MaxLength.REQUEST).getFilters()[0].getOperator());
		final GetCoursesResponse gotMany = BeanFactory.newBean(GetCoursesResponse.class);
		// resultCount is 22 while only two results are sent, so the count travels as its own value
		// and is not derived from the array length.
		gotMany.setResults(new Course[] { newCourse("First aid", organizationId), newCourse("Fire safety", organizationId) })
				.setResultCount(22);
		// Index 1 checks that array order is kept through the trip.
		assertEquals("Fire safety", roundTrip(gotMany, MaxLength.RESPONSE).getResults()[1].getName());

		// Modify
		final ModifyOrganizationGroup modify = BeanFactory.newBean(ModifyOrganizationGroup.class).setName("Night shift");
		// propertiesToModify holds the single property name, and the copy must keep that array
		// element.
		modify.setPropertiesToModify(new String[] { "name" }).setId(UUID.randomUUID());
		assertEquals("name", roundTrip(modify, MaxLength.REQUEST).getPropertiesToModify()[0]);
		final OrganizationGroup group = BeanFactory.newBean(OrganizationGroup.class).setName("Night shift").setShortName("NS");
		// The group reuses the modify request's id, so the response check below compares against
		// the same UUID.
		group.setId(modify.getId());
		final GetOrganizationGroupResponse modified = BeanFactory.newBean(GetOrganizationGroupResponse.class);
		modified.setResult(group);
		assertEquals(modify.getId(), roundTrip(modified, MaxLength.RESPONSE).getResult().getId());

		// Delete: no body comes back unless the server refuses.
		final DeleteDevice delete = BeanFactory.newBean(DeleteDevice.class);
		// The delete request targets the device built above by its id.
		delete.setId(device.getId());
		assertEquals(device.getId(), roundTrip(delete, MaxLength.REQUEST).getId());
		final RequestFailedResponse refused = BeanFactory.newBean(RequestFailedResponse.class).setHttpCode(409)
				.setErrorCode("DEVICE_ASSIGNED").setMessage("Device is assigned.");
		// The failure response carries the HTTP status as an int, which must read 409 after the
		// trip.
		assertEquals(409, roundTrip(refused, MaxLength.RESPONSE).getHttpCode());

		// Upload
		final UploadGuiBuild upload = BeanFactory.newBean(UploadGuiBuild.class).setBuildNumber(412).setDescription("Fixes")
				.setEndToEndMd5Hash("9e107d9d372bb6826bd81d3542a419d6");
		upload.setContentLength(1024).setHash("abc123");
		// The build number 412 is used in both the upload request and the GuiBuild result, so each
		// direction checks the same value.
		assertEquals(412, roundTrip(upload, MaxLength.REQUEST).getBuildNumber());
		final GuiBuild build = BeanFactory.newBean(GuiBuild.class).setBuildNumber(412).setDownloadLength(1024).setLatest(true);
		build.setId(UUID.randomUUID());
		final GetGuiBuildResponse uploaded = BeanFactory.newBean(GetGuiBuildResponse.class);
		uploaded.setResult(build);
		assertEquals(412, roundTrip(uploaded, MaxLength.RESPONSE).getResult().getBuildNumber());
	}

	/**
	 * Marshals the bean as the client sends it, reads it back as its API and checks that every
	 * property came back.
	 */
	private static <T extends SimpleBeanSafeToProxy> T roundTrip(final T bean, final MaxLength maxLength) {
		// Sanitizing runs before marshalling, so the marshaled data and the later string form of
		// the original both see the bean after sanitize.
		JsonBeanUnmarshaler.sanitize(bean);
		// The marshaled form carries both the data and a length code, and both are handed to the
		// unmarshaler.
		final MarshaledBean marshaled = new JsonBeanMarshaler().marshal(bean);
		@SuppressWarnings("unchecked")
		final Class<T> api = (Class<T>) BeanFactory.getApi(bean.getClass());
		// maxLength is passed through as the limit for the direction the bean travels.
		final T copy = new JsonBeanUnmarshaler<T>(api, marshaled.getData(), marshaled.getLengthCode(), maxLength).unmarshal();
		// assertNotSame rules out the unmarshaler handing back its input; the string comparison
		// two lines down then covers all properties at once.
		assertNotSame(bean, copy);
		assertSame(bean.getClass(), copy.getClass());
		assertEquals(JsonBeanMarshaler.stringMarshal(bean), JsonBeanMarshaler.stringMarshal(copy));
		return copy;
	}

	private static Course newCourse(final String name, final UUID organizationId) {
		// The url is derived from the name's hashCode, so equal names give equal urls; the
		// registration date is a fixed millisecond timestamp rather than the current time.
		final Course retval = BeanFactory.newBean(Course.class).setName(name).setOrganizationId(organizationId)
				.setUrl("https://example.com/" + name.hashCode()).setDateRegistered(1_700_000_000_000L);
		retval.setId(UUID.randomUUID());
		return retval;
	}

	/**
	 * The request interfaces, found in the compiled package of {@link Ping}.
	 */
	private static List<Class<?>> requestInterfaces() throws Exception {
		// Resolves the directory holding Ping.class on disk; this only works when classes load
		// from a directory, because new File(URI) rejects a jar entry URI.
		final File dir = new File(Ping.class.getResource("Ping.class").toURI()).getParentFile();
		final List<Class<?>> retval = new ArrayList<>();
		for (final String name : dir.list()) {
			// Skips nested and anonymous classes, whose file names contain a dollar sign.
			if (name.endsWith(".class") && !name.contains("$")) {
				// Strips the six characters of ".class" from the file name, e.g. "Ping.class"
				// becomes "Ping", and prefixes the package name.
				final Class<?> type = Class.forName(Ping.class.getPackage().getName() + "." + name.substring(0, name.length() - 6));
				// Annotation types also report isInterface as true, so they are excluded
				// explicitly.
				if (type.isInterface() && !type.isAnnotation()) {
					retval.add(type);
				}
			}
		}
		return retval;
	}
}
