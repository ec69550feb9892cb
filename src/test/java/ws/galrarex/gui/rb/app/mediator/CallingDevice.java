/*
 * Sets up a device for the screen tests. The constructor uses the admin client to manufacture,
 * commit and register a device through registered, creates a user and assigns the device to that
 * user. It then opens a second client that authenticates as the device, with its id and the
 * password hash. callHome, raiseEmergency and uploadPhoto all send through that device client.
 * Every device built here shares one password.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.io.ByteArrayInputStream;
import java.util.UUID;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.device.shared.CellularCarrierType;
import ws.galrarex.api.dao.device.shared.GpsFixMode;
import ws.galrarex.api.dao.emergency.EmergencyArtifactType;
import ws.galrarex.api.rest.frmwrk.auth.AuthenticatingEntityType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.AssignDevice;
import ws.galrarex.api.rest.request.CallHomeByDevice;
import ws.galrarex.api.rest.request.CommitManufacturedDevice;
import ws.galrarex.api.rest.request.CreateUser;
import ws.galrarex.api.rest.request.ManufactureDevice;
import ws.galrarex.api.rest.request.RegisterDevice;
import ws.galrarex.api.rest.request.RegisterEmergency;
import ws.galrarex.api.rest.request.UploadEmergencyArtifact;
import ws.galrarex.api.rest.request.shared.GpsPositionCalledHome;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.sdk.rb.client.GalraRexClientImpl;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.security.ChecksumUtils;

/**
 * For the screen tests: a device that a system administrator manufactures and registers to an
 * organization and assigns to a new user of it, and that then calls home with GPS positions, raises an emergency
 * and uploads its photos through the client, as a device does.
 */
public final class CallingDevice {

	public CallingDevice(final GalraRexClient admin, final String endpoint, final UUID organizationId, final String userName) {
		// The serial number is built from the user name, e.g. "wearer" gives "SN-wearer", so
		// distinct user names give distinct serials; m_firmwareBuildId is already set here because
		// field initializers run before the constructor body.
		final Device device = registered(admin, organizationId, "SN-" + userName, m_firmwareBuildId);

		final CreateUser user = BeanFactory.newBean(CreateUser.class);
		user.setName(userName);
		user.setFirstName(userName);
		user.setLastName("Wearer");
		user.setOrganizationId(organizationId);
		// The new user's id is kept for the assignment below and for getUserId.
		m_userId = admin.createUser(user).getResult().getId();
		final AssignDevice assign = BeanFactory.newBean(AssignDevice.class);
		assign.setId(device.getId());
		assign.setUserId(m_userId);
		admin.assignDevice(assign);

		m_deviceId = device.getId();
		m_name = device.getName();
		// The device client authenticates with a hash of the same PASSWORD given at manufacture,
		// so the two must stay in step.
		final RestRequestAuthorization authorization = BeanFactory.newBean(RestRequestAuthorization.class)
				.setEntityType(AuthenticatingEntityType.DEVICE).setPasswordHash(ChecksumUtils.hashPassword(PASSWORD));
		authorization.setId(m_deviceId);
		m_client = new GalraRexClientImpl(endpoint, authorization);
	}

	/** @return A device that the system administrator manufactures and registers to the organization, unassigned. */
	public static Device registered(final GalraRexClient admin, final UUID organizationId, final String serialNumber, final UUID firmwareBuildId) {
		final ManufactureDevice manufacture = BeanFactory.newBean(ManufactureDevice.class);
		// The model id is a fresh random UUID, not one looked up from the server.
		manufacture.setModelId(UUID.randomUUID());
		manufacture.setFirmwareBuildId(firmwareBuildId);
		manufacture.setCellularCarrier(CellularCarrierType.values()[0]);
		manufacture.setSerialNumber(serialNumber);
		manufacture.setPasswordHash(ChecksumUtils.hashPassword(PASSWORD));
		final Device device = admin.manufactureDevice(manufacture).getResult();
		final CommitManufacturedDevice commit = BeanFactory.newBean(CommitManufacturedDevice.class);
		// Commit addresses the device by a filter on the id property holding its UUID string.
		commit.setFilter(BeanFactory.newBean(GetBeanFilter.class).setProperty("id").setValue(device.getId().toString()));
		admin.commitManufacturedDevice(commit);
		final RegisterDevice register = BeanFactory.newBean(RegisterDevice.class);
		// RegisterDevice carries the organization id in its id property, together with the
		// registration code and password from the manufacture response.
		register.setId(organizationId);
		register.setRegistrationCode(device.getRegistrationCode());
		register.setRegistrationPassword(device.getRegistrationPassword());
		admin.registerDevice(register);
		// The returned Device is the manufacture response and is not refreshed after commit or
		// registration.
		return device;
	}

	/** Calls home with the number of GPS positions, a second apart and heading east, the latest now. */
	void callHome(final int positions) {
		final GpsPositionCalledHome[] gps = new GpsPositionCalledHome[positions];
		for (int i = 0; i < positions; i++) {
			gps[i] = BeanFactory.newBean(GpsPositionCalledHome.class);
			// Timestamps run oldest first, one second apart, and end at now, e.g. with 3
			// positions: now-2000, now-1000, now.
			gps[i].setDateCreated(System.currentTimeMillis() - 1000L * (positions - 1 - i));
			gps[i].setLatitude(39.74F);
			// m_positions keeps counting across calls, so the longitude moves east by 0.001 per
			// position, also between calls, e.g. a first call of 2 gives about -104.989 and
			// -104.988.
			gps[i].setLongitude(-104.99F + 0.001F * ++m_positions);
			gps[i].setAltitudeInMeters((short) 1650);
			// The first GpsFixMode constant is used, whatever it is.
			gps[i].setGpsFix(GpsFixMode.values()[0]);
			gps[i].setHeading((short) 90);
			gps[i].setHorizontalUncertaintyInMeters((short) 10);
			gps[i].setNumSatellites((short) 7);
			gps[i].setSpeedInKmph((short) 5);
		}
		final CallHomeByDevice request = BeanFactory.newBean(CallHomeByDevice.class);
		// The call home reports the same firmware build the device was manufactured with.
		request.setFirmwareBuildId(m_firmwareBuildId);
		request.setLastBatteryLevel(80);
		request.setGps(gps);
		m_client.callHomeByDevice(request);
	}

	/** @return The id of the emergency the device raises under the policy. */
	public UUID raiseEmergency(final UUID policyId) {
		final RegisterEmergency request = BeanFactory.newBean(RegisterEmergency.class);
		// The id and creation time are set on the client side; the emergency id returned is read
		// from the server's response.
		request.setId(UUID.randomUUID());
		request.setDateCreated(System.currentTimeMillis());
		request.setEmergencyResponsePolicyId(policyId);
		return m_client.registerEmergency(request).getResult().getId();
	}

	void uploadPhoto(final UUID emergencyId, final String name, final byte[] data) {
		final UploadEmergencyArtifact request = BeanFactory.newBean(UploadEmergencyArtifact.class);
		request.setId(UUID.randomUUID());
		request.setDateCreated(System.currentTimeMillis());
		request.setName(name);
		request.setEmergencyId(emergencyId);
		request.setType(EmergencyArtifactType.PHOTO);
		// The photo bytes are streamed from memory along with the request bean.
		m_client.uploadEmergencyArtifact(request, new ByteArrayInputStream(data));
	}

	UUID getDeviceId() {
		return m_deviceId;
	}

	public UUID getUserId() {
		return m_userId;
	}

	String getName() {
		return m_name;
	}

	/**
	 * One random firmware build per device, used at manufacture and in every call home.
	 */
	private final UUID m_firmwareBuildId = UUID.randomUUID();
	private final UUID m_deviceId;
	private final UUID m_userId;
	private final String m_name;
	private final GalraRexClient m_client;
	private int m_positions;

	/**
	 * All devices share this password, hashed at manufacture and again for the device client.
	 */
	private static final String PASSWORD = "deviceSecret1";
}
