/*
 * execute first authorizes the caller by password hash, suspension and, for users, a current MFA
 * code. It then records a UserLog for a user caller and dispatches on the request's simple name
 * for requests with their own handling, then on its framework interface. A request that matches
 * neither gets a response filled from the caller and, where that response has results, every bean
 * of their type that the caller may see. Visibility follows owner(), which climbs from a bean
 * through organizationId or the division, group, device, emergency or user it refers to.
 * StandInServer calls execute and the browser methods while holding this object's lock, and the
 * class takes no lock of its own.
 */
package ws.galrarex.stubs.server;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

import ws.galrarex.api.dao.billing.BillableFeatureType;
import ws.galrarex.api.lang.BuildInfo;
import ws.galrarex.api.rest.authorization.AuthorizeAnonymous;
import ws.galrarex.api.rest.exception.GalraRexFailure;
import ws.galrarex.api.rest.frmwrk.auth.AuthenticatingEntityType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.request.DeleteBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.request.DownloadRestRequest;
import ws.galrarex.api.rest.frmwrk.request.FilterOperatorType;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.frmwrk.request.GetBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.request.GetBeansFilter;
import ws.galrarex.api.rest.frmwrk.request.GetBeansRestRequest;
import ws.galrarex.api.rest.frmwrk.request.GetBeansSortSpecification;
import ws.galrarex.api.rest.frmwrk.request.ModifyBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.request.OperateOnBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.request.UploadRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.frmwrk.response.RestResponse;
import ws.galrarex.api.rest.request.LoginByUser;
import ws.galrarex.api.rest.response.LoginByUserResponse;
import ws.galrarex.sdk.rb.client.GalraRexClientSupportImpl;
import ws.galrarex.util.bean.BeanCopier;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.db.UniqueIndexes;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.exception.EnhancedException;
import ws.galrarex.util.exception.GenericFailure;
import ws.galrarex.util.security.ChecksumUtils;

import static ws.galrarex.stubs.server.StandInStore.daoType;
import static ws.galrarex.stubs.server.StandInStore.fill;
import static ws.galrarex.stubs.server.StandInStore.has;
import static ws.galrarex.stubs.server.StandInStore.read;
import static ws.galrarex.stubs.server.StandInStore.text;
import static ws.galrarex.stubs.server.StandInStore.write;

/**
 * Stands in for the GalraRex server's request processing: carries out each REST request upon the
 * beans of a {@link StandInStore}, as the request's framework interface (create, upload, get, get beans,
 * download, modify, delete, operate on a bean), its name and its properties say.
 * E-mails and text messages the server would send (MFA codes, passwords, reset codes) are written to the log.
 */
final class StandInService {

	StandInService(final StandInStore store) {
		m_store = store;
	}

	/**
	 * Creates the system administrator (of no organization), an organization and its organization administrator.
	 */
	void seed(final String sysAdminName, final String sysAdminPassword, final String orgAdminName, final String orgAdminPassword) {
		permission("AdministratorPermission", administrator(sysAdminName, sysAdminPassword, null, "System"));
		final Object organization = newBean(daoType("Organization"), null, null, null);
		write(organization, "name", "Stand-in Organization");
		write(organization, "shortName", "standin");
		m_store.put(organization);
		permission("OrganizationPermission", administrator(orgAdminName, orgAdminPassword, id(organization), "Organization"));
	}

	private Object administrator(final String name, final String password, final UUID organizationId, final String firstName) {
		final Object retval = newBean(daoType("User"), null, null, null);
		write(retval, "name", name);
		write(retval, "passwordHash", ChecksumUtils.hashPassword(password));
		write(retval, "organizationId", organizationId);
		write(retval, "firstName", firstName);
		write(retval, "lastName", "Administrator");
		return m_store.put(retval);
	}

	private void permission(final String typeName, final Object user) {
		final Object retval = newBean(daoType(typeName), null, user, null);
		write(retval, "permission", "OWNER");
		m_store.put(retval);
	}

	/**
	 * @return The response bean, the bytes of a download, or null where the request has no response.
	 */
	Object execute(final RestRequest request, final byte[] upload, final String ipAddress) {
		final Class<?> api = BeanFactory.getApi(request.getClass());
		final Object caller = authorize(request, api);
		if ((null != caller) && (api(caller) == daoType("User"))) {
			final Object log = newBean(daoType("UserLog"), null, caller, ipAddress);
			write(log, "requestName", api.getSimpleName());
			write(log, "correlationId", request.getCorrelationId());
			write(log, "requestPayload", GalraRexClientSupportImpl.sanitizedLoggableString(request));
			m_store.put(log);
		}
		return execute(request, api, api.getSimpleName(), caller, upload, ipAddress);
	}

	private Object execute(final RestRequest request, final Class<?> api, final String name, final Object caller, final byte[] upload, final String ipAddress) {
		switch (name) {
			case "LoginByUser": return login((LoginByUser) request);
			case "Ping": {
				final RestResponse retval = respond(api, null);
				write(retval, "serverBuildConfig", BeanFactory.newBean(BuildInfo.class).setDate(START).setPath("GalraRex server stand-in (stubs)"));
				return retval;
			}
			case "InvalidateMfaCode": write(caller, "mfaCurrentCode", 0); return null;
			case "GetLatestGuiBuild": return respond(api, found(latest("GuiBuild", "buildNumber"), "No GUI build has been uploaded."));
			case "GeneratePassword": return generatePassword(request, api);
			case "GetEmergencyArtifactCounts": return emergencyArtifactCounts(request, api);
			case "CallHomeByDevice": return callHome(request, api, caller);
			case "AutoAssignDevices": autoAssignDevices((UUID[]) read(request, "userIds")); return null;
			case "SelfAssignDevice": selfAssignDevice(caller, (String) read(request, "userName")); return null;
			case "CommitManufacturedDevice": return commitManufacturedDevice(request, api, caller);
			case "ExpireUncommittedManufacturedDevices": expireUncommittedManufacturedDevices((Integer) read(request, "maxHoursToRetain")); return null;
			case "ImportFromDatabase": throw new EnhancedException(GenericFailure.INTERNAL_FAILURE, "The stand-in has no database to import from.");
			case "GetCourses": if (null != read(request, "userId")) return coursesToTake((UUID) read(request, "userId"), api); break;
			case "JoinGeosFusion": verifyLicensed((UUID) read(request, "id"), BillableFeatureType.GEOS_FUSION); break;
			default: break;
		}
		if (request instanceof DownloadRestRequest) return download((DownloadRestRequest) request, api, caller);
		if (request instanceof CreateBeanRestRequest) return respond(api, create((CreateBeanRestRequest) request, api, caller, upload, ipAddress));
		if (request instanceof GetBeanRestRequest) return respond(api, find(beanType(api), ((GetBeanRestRequest) request).getFilter(), request, GetBeanRestRequest.class, caller));
		if (request instanceof GetBeansRestRequest) return getBeans((GetBeansRestRequest) request, api, caller);
		if (request instanceof ModifyBeanRestRequest) return respond(api, modify((ModifyBeanRestRequest) request, api));
		if (request instanceof DeleteBeanRestRequest) return delete(((DeleteBeanRestRequest) request).getId(), api, name);
		if (request instanceof OperateOnBeanRestRequest) return respond(api, operate((OperateOnBeanRestRequest) request, api, name, caller));

		// What is left reads from the caller or lists beans, or has nothing stored to act upon (e-mail and phone
		// subscriptions, attack history, GeosFusion notifications).
		final RestResponse retval = respond(api, null);
		if (null == retval) {
			LOG.info(name + " has nothing to act upon in the stand-in.");
			return null;
		}
		if (null != caller) BeanCopier.copy(retval, caller);
		final Method results = BeanUtils.getReader(retval.getClass(), "results");
		if (null != results) {
			final Class<?> type = results.getReturnType().getComponentType();
			write(retval, "results", toArray(type, visible(m_store.all(type), caller)));
		}
		return retval;
	}

	// -------------------------------------------------------------------------------------------
	// Authorization and login
	// -------------------------------------------------------------------------------------------

	/**
	 * @return The user, device or emergency that the request's authorization names, or null for an anonymous request.
	 */
	private Object authorize(final RestRequest request, final Class<?> api) {
		final RestRequestAuthorization authorization = request.getAuthorization();
		if (null == authorization) {
			if (null == api.getAnnotation(AuthorizeAnonymous.class)) throw new EnhancedException(GalraRexFailure.AUTHORIZATION_REQUIRED, api.getSimpleName() + " requires an authorization.");
			return null;
		}
		final Object retval = (null == authorization.getEntityType()) ? null : m_store.get(authorization.getEntityType().getDaoType(), authorization.getId());
		if ((null == retval) || (null == authorization.getPasswordHash()) || !authorization.getPasswordHash().equals(read(retval, "passwordHash")))
			throw new EnhancedException(GalraRexFailure.AUTHORIZATION_INVALID, "The authorization's id or password hash is wrong.");
		if (Boolean.TRUE.equals(read(retval, "suspended"))) throw new EnhancedException(GalraRexFailure.AUTHORIZATION_SUSPENDED, "The account is suspended.");
		if ((AuthenticatingEntityType.USER == authorization.getEntityType()) && requiresMfa(retval, authorization.getComputerId())
				&& !isCurrentMfaCode(retval, authorization.getMfaCode()))
			throw new EnhancedException(GalraRexFailure.MFA_EXPIRED, "The multi-factor authentication (MFA) code has expired.  Please log in again.");
		return retval;
	}

	private LoginByUserResponse login(final LoginByUser request) {
		final Object user = m_store.all(daoType("User")).stream().filter(u -> sameText(request.getName(), read(u, "name"))).findFirst().orElse(null);
		if (null != request.getPasswordReset()) return resetPassword(user, request.getPasswordReset());
		if ((null == user) || (null == request.getPasswordHash()) || !request.getPasswordHash().equals(read(user, "passwordHash")))
			throw new EnhancedException(GalraRexFailure.AUTHORIZATION_INVALID, "Wrong user name or password.");
		if (Boolean.TRUE.equals(read(user, "suspended"))) throw new EnhancedException(GalraRexFailure.AUTHORIZATION_SUSPENDED, "The account is suspended.");

		if (requiresMfa(user, request.getComputerId()) && !isCurrentMfaCode(user, request.getMfaCode())) {
			final boolean sent = isCurrentMfaCode(user, (Integer) read(user, "mfaCurrentCode"));
			if (sent && (null != request.getMfaCode())) throw new EnhancedException(GalraRexFailure.MFA_INVALID, "The multi-factor authentication (MFA) code is wrong.");
			if (sent) throw new EnhancedException(GalraRexFailure.MFA_REQUIRED_AND_ALREADY_SENT, "A multi-factor authentication (MFA) code has already been sent.");
			final int code = 100000 + RANDOM.nextInt(900000);
			write(user, "mfaCurrentCode", code);
			write(user, "mfaCurrentDate", System.currentTimeMillis());
			LOG.info("Text message to " + read(user, "phoneNumber") + " (" + read(user, "name") + "): your MFA code is " + code + ".");
			throw new EnhancedException(GalraRexFailure.MFA_REQUIRED_AND_JUST_SENT, "A multi-factor authentication (MFA) code has just been sent.");
		}

		final Class<?> userComputer = daoType("UserComputer");
		if ((null != request.getComputerId()) && !isKnownComputer(user, request.getComputerId())) {
			final Object computer = newBean(userComputer, null, user, null);
			write(computer, "computerId", request.getComputerId());
			m_store.put(computer);
		}
		write(user, "dateLastActivity", System.currentTimeMillis());

		final LoginByUserResponse retval = BeanFactory.newBean(LoginByUserResponse.class);
		retval.setId(id(user));
		retval.setName((String) read(user, "name"));
		retval.setOrganizationId((UUID) read(user, "organizationId"));
		final Object eula = latest("Eula", "genNumber");
		if ((null != eula) && m_store.where(daoType("AcceptedEula"), "eulaId", id(eula)).stream().noneMatch(a -> id(user).equals(read(a, "userId"))))
			retval.setEulaId(id(eula));
		final Object guiBuild = latest("GuiBuild", "buildNumber");
		retval.setLatestGuiBuildNumber((null == guiBuild) ? null : (Integer) read(guiBuild, "buildNumber"));
		return retval;
	}

	/**
	 * First sends reset codes by e-mail and text message, then, given the right codes, a new password by e-mail.
	 */
	private LoginByUserResponse resetPassword(final Object user, final Object reset) {
		if ((null == user) || !sameText(read(reset, "emailAddress"), read(user, "emailAddress")) || !sameText(read(reset, "phoneNumber"), read(user, "phoneNumber")))
			throw new EnhancedException(GalraRexFailure.AUTHORIZATION_INVALID, "No user has that name, e-mail address and phone number.");
		final Long expiration = (Long) read(user, "passwordResetExpirationDate");
		if ((null == read(reset, "passwordResetEmailCode")) && (null == read(reset, "passwordResetPhoneCode"))) {
			write(user, "passwordResetEmailCode", String.valueOf(100000 + RANDOM.nextInt(900000)));
			write(user, "passwordResetPhoneCode", String.valueOf(100000 + RANDOM.nextInt(900000)));
			write(user, "passwordResetExpirationDate", System.currentTimeMillis() + 3600000L);
			LOG.info("E-mail to " + read(user, "emailAddress") + ": your password reset code is " + read(user, "passwordResetEmailCode") + ".");
			LOG.info("Text message to " + read(user, "phoneNumber") + ": your password reset code is " + read(user, "passwordResetPhoneCode") + ".");
			throw new EnhancedException(GalraRexFailure.PASSWORD_RESET_CODES_SENT, "Password reset codes have been sent by e-mail and text message.");
		}
		if ((null == expiration) || (expiration < System.currentTimeMillis())
				|| !Objects.equals(read(reset, "passwordResetEmailCode"), read(user, "passwordResetEmailCode"))
				|| !Objects.equals(read(reset, "passwordResetPhoneCode"), read(user, "passwordResetPhoneCode")))
			throw new EnhancedException(GalraRexFailure.AUTHORIZATION_INVALID, "The password reset codes are wrong or have expired.");
		write(user, "passwordResetEmailCode", null);
		write(user, "passwordResetPhoneCode", null);
		write(user, "passwordResetExpirationDate", null);
		setNewPassword(user, null);
		return BeanFactory.newBean(LoginByUserResponse.class).setName((String) read(user, "name"));
	}

	private boolean requiresMfa(final Object user, final UUID computerId) {
		return (null != read(user, "mfaTimeoutInMins")) || (Boolean.TRUE.equals(read(user, "restrictAccessToKnownComputers")) && !isKnownComputer(user, computerId));
	}

	private static boolean isCurrentMfaCode(final Object user, final Integer code) {
		final Integer timeout = (Integer) read(user, "mfaTimeoutInMins");
		return (null != code) && (0 != code) && code.equals(read(user, "mfaCurrentCode"))
				&& (System.currentTimeMillis() <= (Long) read(user, "mfaCurrentDate") + 60000L * ((null == timeout) ? 10 : timeout));
	}

	private boolean isKnownComputer(final Object user, final UUID computerId) {
		return m_store.where(daoType("UserComputer"), "userId", id(user)).stream().anyMatch(c -> Objects.equals(computerId, read(c, "computerId")));
	}

	/**
	 * Sets the password, or a new one (then sent by e-mail) where it is null.
	 */
	private static void setNewPassword(final Object bean, final String password) {
		final String newPassword = (null == password) ? newPassword(12) : password;
		write(bean, "passwordHash", ChecksumUtils.hashPassword(newPassword));
		if ((null == password) && has(bean, "emailAddress"))
			LOG.info("E-mail to " + read(bean, "emailAddress") + " (" + read(bean, "name") + "): your password is " + newPassword);
		else if (null == password)
			LOG.info("Password of " + api(bean).getSimpleName() + " " + id(bean) + ": " + newPassword);
	}

	// -------------------------------------------------------------------------------------------
	// The framework requests
	// -------------------------------------------------------------------------------------------

	private Object create(final CreateBeanRestRequest request, final Class<?> api, final Object caller, final byte[] upload, final String ipAddress) {
		final Class<?> type = beanType(api);
		final Object retval = newBean(type, request, caller, ipAddress);
		if (null != m_store.get(type, id(retval))) throw new EnhancedException(GenericFailure.ALREADY_EXISTS, type.getSimpleName() + " " + id(retval) + " already exists.");
		if (has(retval, "genNumber")) write(retval, "genNumber", 1 + m_store.all(type).stream().mapToInt(b -> (Integer) read(b, "genNumber")).max().orElse(0));
		verifyUnique(retval);
		if (has(retval, "passwordHash") && (null == read(retval, "passwordHash"))) setNewPassword(retval, null);
		// The server names a device (which the client shows in tables and on maps); the stand-in by its serial number.
		fill(retval, "name", read(retval, "serialNumber"));
		fill(retval, "registrationCode", String.valueOf(100000 + RANDOM.nextInt(900000)));
		fill(retval, "registrationPassword", newPassword(4).toUpperCase());
		if (request instanceof UploadRestRequest) {
			if (!ChecksumUtils.hashBytes(upload).equals(((UploadRestRequest) request).getHash()))
				throw new EnhancedException(GalraRexFailure.CORRUPT_UPLOAD, "The uploaded bytes do not match their hash.");
			m_store.setContent(retval, upload);
			write(retval, "downloadLength", upload.length);
		}
		if (has(retval, "latest") && !has(request, "latest")) write(retval, "latest", true);
		if (Boolean.TRUE.equals(read(retval, "latest"))) for (final Object other : m_store.all(type)) write(other, "latest", false);

		// Closing (an emergency) is recorded under the id of what it closes, which thereby is closed.
		if (api.getSimpleName().startsWith("Close")) {
			for (final Object closed : m_store.allWithId(id(retval))) fill(closed, "dateClosed", System.currentTimeMillis());
			if (null != read(request, "note")) {
				final Object note = newBean(daoType("EmergencyNote"), request, caller, null);
				((Identifiable) note).setId(UUID.randomUUID());
				write(note, "emergencyId", id(retval));
				m_store.put(note);
			}
		}
		m_store.put(retval);
		if (type == daoType("Emergency")) notifyEndpoint(retval);
		return retval;
	}

	/**
	 * Posts the emergency to the notification endpoint of its response policy, as the server does, and records a
	 * notification failure of the emergency's organization where the endpoint cannot be reached or refuses it.
	 */
	private void notifyEndpoint(final Object emergency) {
		final Object policy = m_store.get(daoType("EmergencyResponsePolicy"), (UUID) read(emergency, "emergencyResponsePolicyId"));
		final String endpoint = (null == policy) ? null : (String) read(policy, "notificationEndpoint");
		if (null == endpoint) return;
		String failure = null;
		try {
			final HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
			connection.setConnectTimeout(2000);
			connection.setReadTimeout(2000);
			connection.setDoOutput(true);
			connection.getOutputStream().write(("{\"emergencyId\":\"" + id(emergency) + "\"}").getBytes(StandardCharsets.UTF_8));
			if (2 != connection.getResponseCode() / 100) failure = "HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
		}
		catch (final Exception ex) {
			failure = ex.toString();
		}
		LOG.info("Notified " + endpoint + " of emergency " + id(emergency) + ((null == failure) ? "." : (": " + failure)));
		if (null == failure) return;
		final Object retval = newBean(daoType("NotificationFailure"), null, null, null);
		write(retval, "organizationId", organizationOf(owner(emergency)));
		write(retval, "endpoint", endpoint);
		write(retval, "failure", failure);
		m_store.put(retval);
	}

	private Object find(final Class<?> type, final GetBeanFilter filter, final RestRequest request, final Class<?> frameworkApi, final Object caller) {
		if ((null == filter) || !has(type, filter.getProperty())) throw new EnhancedException(GalraRexFailure.ILLEGAL_FILTER, "Cannot get a " + type.getSimpleName() + " by that filter.");
		for (final Object bean : visible(m_store.all(type), caller))
			if (Objects.equals(filter.getValue(), text(read(bean, filter.getProperty()))) && passesOwnProperties(bean, request, frameworkApi)) return bean;
		throw new EnhancedException(GenericFailure.NOT_FOUND, "No " + type.getSimpleName() + " has " + filter.getProperty() + " " + filter.getValue() + ".");
	}

	private RestResponse getBeans(final GetBeansRestRequest request, final Class<?> api, final Object caller) {
		final Class<?> type = resultType(api);
		final List<Object> matches = new ArrayList<Object>();
		for (final Object bean : visible(m_store.all(type), caller))
			if (passesFilters(bean, request.getFilters(), request.isAny()) && passesOwnProperties(bean, request, GetBeansRestRequest.class)) matches.add(bean);
		if (null != request.getSortOrder()) matches.sort(comparator(type, request.getSortOrder()));

		final RestResponse retval = respond(api, null);
		final int from = Math.min(request.getOffset(), matches.size());
		write(retval, "results", toArray(type, matches.subList(from, (int) Math.min((long) from + request.getLimit(), matches.size()))));
		if (request.isComputeResultCount()) write(retval, "resultCount", matches.size());
		return retval;
	}

	private Object modify(final ModifyBeanRestRequest request, final Class<?> api) {
		final Class<?> type = targetType(api);
		final Object retval = found(m_store.get(type, request.getId()), type.getSimpleName() + " " + request.getId() + " does not exist.");
		final Set<String> own = ownProperties(api, ModifyBeanRestRequest.class);
		final List<String> props = ((null == request.getPropertiesToModify()) || (0 == request.getPropertiesToModify().length)) ? new ArrayList<String>(own) : Arrays.asList(request.getPropertiesToModify());
		for (final String prop : props)
			if (!own.contains(prop) || (!has(retval, prop) && !(read(request, prop) instanceof SimpleBeanSafeToProxy)))
				throw new EnhancedException(GalraRexFailure.ILLEGAL_PROPERTY_TO_MODIFY, prop + " of " + type.getSimpleName() + " cannot be modified by " + api.getSimpleName() + ".");

		final Object modified = BeanFactory.newBean(type);
		BeanCopier.copy(modified, retval);
		apply(modified, request, props);
		verifyUnique(modified);
		if ((type == daoType("User")) && !Objects.equals(read(retval, "name"), read(modified, "name"))) {
			final Object oldName = newBean(daoType("OldUsername"), null, retval, null);
			write(oldName, "name", read(retval, "name"));
			m_store.put(oldName);
		}
		BeanCopier.copy(retval, modified);
		return retval;
	}

	private Object delete(final UUID id, final Class<?> api, final String name) {
		final Class<?> type = targetType(api);
		final Object retval = found(m_store.remove(type, id), type.getSimpleName() + " " + id + " does not exist.");
		if (name.endsWith("Forcibly"))
			for (final Object bean : m_store.referring(StringUtils.uncapitalize(type.getSimpleName()) + "Id", id)) m_store.remove(api(bean), id(bean));
		LOG.info("Deleted " + type.getSimpleName() + " " + id(retval) + ".");
		return null;
	}

	private byte[] download(final DownloadRestRequest request, final Class<?> api, final Object caller) {
		final Object bean = find(beanType(api), request.getFilter(), request, GetBeanRestRequest.class, caller);
		final byte[] content = found(m_store.getContent(bean), "Nothing has been uploaded for " + id(bean) + ".");
		final int from = Math.min(request.getByteOffset(), content.length);
		return Arrays.copyOfRange(content, from, (int) Math.min((long) from + request.getByteLength(), content.length));
	}

	/**
	 * Does to the bean that the request names what the request's name and its properties say.
	 */
	private Object operate(final OperateOnBeanRestRequest request, final Class<?> api, final String name, final Object caller) {
		final Class<?> type = targetType(api);
		final UUID id = request.getId();
		final long now = System.currentTimeMillis();
		switch (name) {
			case "UnassignDevice": {
				Object retval = null;
				for (final Object device : m_store.where(daoType("Device"), "userId", id))
					if ((null == read(request, "deviceId")) || id(device).equals(read(request, "deviceId"))) write(retval = device, "userId", null);
				if (null == retval) throw new EnhancedException(GalraRexFailure.DEVICE_NOT_ASSIGNED, "No device is assigned to " + id + ".");
				return retval;
			}
			case "RegisterDevice": {
				final Object retval = m_store.all(daoType("Device")).stream()
						.filter(d -> sameText(read(request, "registrationCode"), read(d, "registrationCode")) && sameText(read(request, "registrationPassword"), read(d, "registrationPassword")))
						.findFirst().orElseThrow(() -> new EnhancedException(GenericFailure.NOT_FOUND, "No device has that registration code and password."));
				if (!Boolean.TRUE.equals(read(retval, "fullyManufactured"))) throw new EnhancedException(GalraRexFailure.CANNOT_REGISTER_DEVICE_NOT_FULLY_MANUFACTURED, "The device is not fully manufactured.");
				if (null != read(retval, "organizationId")) throw new EnhancedException(GalraRexFailure.CANNOT_BE_REGISTERED_TO_ORGANIZATION, "The device is registered already.");
				if (!Boolean.TRUE.equals(read(request, "commit"))) return retval;
				apply(retval, request, ownProperties(api, OperateOnBeanRestRequest.class));
				write(retval, "organizationId", id);
				write(retval, "dateOrganizationRegistered", now);
				return retval;
			}
			case "ClearUserComputerIdentities":
				for (final Object computer : m_store.where(daoType("UserComputer"), "userId", id)) m_store.remove(daoType("UserComputer"), id(computer));
				return null;
			case "SendRequiredTrainingReminderEmail": {
				final Object user = found(m_store.get(type, id), "User " + id + " does not exist.");
				LOG.info("E-mail to " + read(user, "emailAddress") + " (" + read(user, "name") + "): please complete your required training courses.");
				return null;
			}
			default: break;
		}
		if (name.startsWith("DeleteAll")) {
			final Class<?> deleted = daoType(name.substring("DeleteAll".length(), name.length() - 1));
			for (final Object bean : m_store.where(deleted, StringUtils.uncapitalize(type.getSimpleName()) + "Id", id)) m_store.remove(deleted, id(bean));
			return null;
		}

		final Object retval = found(m_store.get(type, id), type.getSimpleName() + " " + id + " does not exist.");
		if (name.startsWith("Leave")) {
			// Leaving undoes what joining set.
			for (final String prop : ownProperties(forName(api.getName().replace(".Leave", ".Join")), OperateOnBeanRestRequest.class)) write(retval, prop, null);
		}
		else {
			final List<String> props = new ArrayList<String>(ownProperties(api, OperateOnBeanRestRequest.class));
			props.removeIf(p -> !has(retval, p) && !(read(request, p) instanceof SimpleBeanSafeToProxy));
			apply(retval, request, props);
		}
		if (name.startsWith("Close")) fill(retval, "dateClosed", now);
		if (name.startsWith("Delegate") || name.startsWith("Undelegate")) write(retval, "delegated", name.startsWith("Delegate"));
		if (name.startsWith("Unregister"))
			for (final String prop : new String[] { "organizationId", "divisionId", "groupId", "userId", "dateOrganizationRegistered" }) write(retval, prop, null);
		if ("ResetUserPassword".equals(name)) setNewPassword(retval, (String) read(request, "password"));
		if (name.startsWith("Commit") && name.contains("Rotation")) write(retval, "lastAuthorizationRotation", now);
		return retval;
	}

	/**
	 * Sets the properties of the bean from the request; a nested bean of the request (e.g. emergency contact
	 * information, SMTP settings) is stored as a bean of its own, referenced by the bean or sharing its id.
	 */
	private void apply(final Object bean, final Object request, final Iterable<String> props) {
		for (final String prop : props) {
			final Object value = read(request, prop);
			if (has(bean, prop)) {
				write(bean, prop, value);
				continue;
			}
			final String idProp = prop + "Id";
			final Class<?> type = has(bean, idProp) ? daoType(StringUtils.capitalize(prop)) : daoType(api(bean).getSimpleName() + StringUtils.capitalize(prop));
			if (null == type) continue;
			final UUID nestedId = has(bean, idProp) ? (UUID) read(bean, idProp) : id(bean);
			if (null == value) {
				m_store.remove(type, nestedId);
				write(bean, idProp, null);
				continue;
			}
			Object nested = m_store.get(type, nestedId);
			if (null == nested) {
				nested = newBean(type, null, null, null);
				((Identifiable) nested).setId((null == nestedId) ? UUID.randomUUID() : nestedId);
				write(bean, idProp, id(nested));
			}
			BeanCopier.copy(nested, value);
			m_store.put(nested);
		}
	}

	// -------------------------------------------------------------------------------------------
	// Requests of their own
	// -------------------------------------------------------------------------------------------

	private RestResponse generatePassword(final RestRequest request, final Class<?> api) {
		final Integer length = (Integer) read(request, "length");
		final String password = newPassword((null == length) ? 12 : length);
		final RestResponse retval = respond(api, null);
		write(retval, "password", password);
		write(retval, "passwordHash", ChecksumUtils.hashPassword(password));
		return retval;
	}

	private RestResponse emergencyArtifactCounts(final RestRequest request, final Class<?> api) {
		final RestResponse retval = respond(api, null);
		final Class<?> countType = BeanUtils.getReader(retval.getClass(), "counts").getReturnType().getComponentType();
		final List<Object> counts = new ArrayList<Object>();
		for (final UUID emergencyId : (UUID[]) read(request, "emergencyIds")) {
			final Object count = BeanFactory.newBean(countType);
			write(count, "emergencyId", emergencyId);
			write(count, "count", m_store.where(daoType("EmergencyArtifact"), "emergencyId", emergencyId).size());
			counts.add(count);
		}
		write(retval, "counts", toArray(countType, counts));
		return retval;
	}

	/**
	 * Takes in the device's state and GPS positions; answers with the device's and its organization's settings,
	 * its open emergency and its user's open action messages.
	 */
	private RestResponse callHome(final RestRequest request, final Class<?> api, final Object device) {
		if ((null == device) || (api(device) != daoType("Device"))) throw new EnhancedException(GalraRexFailure.AUTHORIZATION_DENIED, "Only a device calls home.");
		final List<String> props = new ArrayList<String>(ownProperties(api, RestRequest.class));
		props.removeIf(p -> !has(device, p));
		apply(device, request, props);
		write(device, "dateLastHeartbeat", System.currentTimeMillis());
		final Object emergency = m_store.where(daoType("Emergency"), "deviceId", id(device)).stream().filter(e -> null == read(e, "dateClosed")).findFirst().orElse(null);

		final Class<?> gpsType = daoType("GpsPosition");
		final Object[] positions = (Object[]) read(request, "gps");
		if ((null != positions) && (0 != positions.length))
			for (final Object old : m_store.where(gpsType, "deviceId", id(device))) {
				write(old, "latestForDevice", false);
				write(old, "latestForUser", false);
			}
		for (int i = 0; (null != positions) && (i < positions.length); i++) {
			final Object position = newBean(gpsType, positions[i], device, null);
			((Identifiable) position).setId(UUID.randomUUID());
			write(position, "emergencyId", (null == emergency) ? null : id(emergency));
			write(position, "latestForDevice", i == positions.length - 1);
			write(position, "latestForUser", (i == positions.length - 1) && (null != read(device, "userId")));
			m_store.put(position);
		}

		final RestResponse retval = respond(api, null);
		BeanCopier.copy(retval, device);
		final Object organization = m_store.get(daoType("Organization"), (UUID) read(device, "organizationId"));
		if (null != organization) for (final String prop : BeanUtils.getPropertyNames(retval.getClass())) fill(retval, prop, read(organization, prop));
		write(retval, "emergencyId", (null == emergency) ? null : id(emergency));
		write(retval, "actionMessages", m_store.where(daoType("ActionMessage"), "userId", read(device, "userId")).stream()
				.filter(m -> (null != read(device, "userId")) && (null == read(m, "dateClosed"))).limit(8).map(StandInService::id).toArray(UUID[]::new));
		return retval;
	}

	/**
	 * @return The courses the user still has to take: those its organization requires of everyone or of a permission
	 *         the user has, and that the user has not completed.
	 */
	private RestResponse coursesToTake(final UUID userId, final Class<?> api) {
		final Object user = found(m_store.get(daoType("User"), userId), "User " + userId + " does not exist.");
		final List<Object> permissions = new ArrayList<Object>(Arrays.asList((Object) null));
		for (final Object permission : m_store.where(daoType("OrganizationPermission"), "userId", userId)) permissions.add(read(permission, "permission"));
		final List<Object> courses = new ArrayList<Object>();
		for (final Object required : m_store.where(daoType("RequiredCourse"), "organizationId", read(user, "organizationId"))) {
			final Object course = m_store.get(daoType("Course"), (UUID) read(required, "courseId"));
			if ((null != course) && !courses.contains(course) && permissions.contains(read(required, "requiredPermission"))
					&& m_store.where(daoType("CompletedCourse"), "userId", userId).stream().noneMatch(c -> id(course).equals(read(c, "courseId"))))
				courses.add(course);
		}
		final RestResponse retval = respond(api, null);
		write(retval, "results", toArray(daoType("Course"), courses));
		return retval;
	}

	/**
	 * Refuses a feature that the organization has not bought, unless it is allowed by default.
	 */
	private void verifyLicensed(final UUID organizationId, final BillableFeatureType feature) {
		if (feature.isAllowByDefault()) return;
		for (final Object bought : m_store.where(daoType("BillableFeature"), "organizationId", organizationId))
			if (feature == read(bought, "feature")) return;
		throw new EnhancedException(GalraRexFailure.FEATURE_LICENSE_REQUIRED, "The organization has no " + feature + " feature license.");
	}

	/**
	 * Assigns each user without a device a free device of the user's organization.
	 */
	private void autoAssignDevices(final UUID[] userIds) {
		final Class<?> deviceType = daoType("Device");
		for (final UUID userId : userIds) {
			final Object user = found(m_store.get(daoType("User"), userId), "User " + userId + " does not exist.");
			if (!m_store.where(deviceType, "userId", userId).isEmpty()) continue;
			final Object device = m_store.where(deviceType, "organizationId", read(user, "organizationId")).stream()
					.filter(d -> (null == read(d, "userId")) && (null != read(d, "organizationId"))).findFirst()
					.orElseThrow(() -> new EnhancedException(GalraRexFailure.NO_AVAILABLE_DEVICES_TO_ASSIGN, "No free device is left to assign to " + read(user, "name") + "."));
			write(device, "userId", userId);
		}
	}

	private void selfAssignDevice(final Object device, final String userName) {
		Object user = null;
		for (final Object u : m_store.where(daoType("User"), "organizationId", read(device, "organizationId")))
			if ((null != userName) && userName.equalsIgnoreCase((String) read(u, "name"))) user = u;
		if ((null != userName) && (null == user)) throw new EnhancedException(GenericFailure.NOT_FOUND, "No user of the device's organization is named " + userName + ".");
		write(device, "userId", (null == user) ? null : id(user));
	}

	private RestResponse commitManufacturedDevice(final RestRequest request, final Class<?> api, final Object caller) {
		final Object device = find(daoType("Device"), (GetBeanFilter) read(request, "filter"), request, api, caller);
		if (null != read(request, "serialNumber")) write(device, "serialNumber", read(request, "serialNumber"));
		write(device, "fullyManufactured", true);
		return respond(api, device);
	}

	private void expireUncommittedManufacturedDevices(final Integer maxHoursToRetain) {
		final long oldest = System.currentTimeMillis() - 3600000L * ((null == maxHoursToRetain) ? 0 : maxHoursToRetain);
		for (final Object device : m_store.all(daoType("Device")))
			if (!Boolean.TRUE.equals(read(device, "fullyManufactured")) && ((Long) read(device, "dateRegistered") < oldest)) m_store.remove(daoType("Device"), id(device));
	}

	// -------------------------------------------------------------------------------------------
	// Pages for a browser
	// -------------------------------------------------------------------------------------------

	/**
	 * @return The bytes of the latest EULA, or null where none has been uploaded.
	 */
	byte[] latestEula() {
		final Object eula = latest("Eula", "genNumber");
		return (null == eula) ? null : m_store.getContent(eula);
	}

	/**
	 * @return The bytes of the photos of the emergency, whose password hash is given.
	 */
	List<byte[]> emergencyPhotos(final UUID emergencyId, final String passwordHash) {
		final Object emergency = m_store.get(daoType("Emergency"), emergencyId);
		if ((null == emergency) || (null == passwordHash) || !passwordHash.equals(read(emergency, "passwordHash")))
			throw new EnhancedException(GalraRexFailure.AUTHORIZATION_INVALID, "The emergency's authorization is wrong.");
		final List<byte[]> retval = new ArrayList<byte[]>();
		for (final Object artifact : m_store.where(daoType("EmergencyArtifact"), "emergencyId", emergencyId))
			if ("PHOTO".equals(text(read(artifact, "type"))) && (null != m_store.getContent(artifact))) retval.add(m_store.getContent(artifact));
		return retval;
	}

	// -------------------------------------------------------------------------------------------
	// Helpers
	// -------------------------------------------------------------------------------------------

	/**
	 * @return A new bean of the type with the source's properties, an id (the source's, where it has one), its dates,
	 *         and, where it refers to them and they are not given, the ids of the device it refers to (its user, its
	 *         organization's policies ...), of the caller (user, device), of the caller's user and organization, and the IP address.
	 */
	private Object newBean(final Class<?> type, final Object source, final Object caller, final String ipAddress) {
		final Object retval = BeanFactory.newBean(type);
		if (null != source) BeanCopier.copy(retval, source);
		if (null == id(retval)) ((Identifiable) retval).setId(UUID.randomUUID());
		final long now = System.currentTimeMillis();
		write(retval, "dateRegistered", now);
		fill(retval, "dateCreated", now);
		final Object device = has(retval, "deviceId") ? m_store.get(daoType("Device"), (UUID) read(retval, "deviceId")) : null;
		if (null != device)
			for (final Object owner : new Object[] { device, m_store.get(daoType("Organization"), (UUID) read(device, "organizationId")) })
				for (final String prop : BeanUtils.getPropertyNames(type))
					if (prop.endsWith("Id") && (null != owner)) fill(retval, prop, read(owner, prop));
		if (null != caller) {
			// A bean that names its maker (a device its manufacturer) takes the caller there; its user is the one it is assigned to.
			if (has(retval, "manufacturer")) fill(retval, "manufacturer", id(caller));
			else fill(retval, StringUtils.uncapitalize(api(caller).getSimpleName()) + "Id", id(caller));
			fill(retval, "userId", read(caller, "userId"));
			fill(retval, "organizationId", read(caller, "organizationId"));
		}
		fill(retval, "ipAddress", ipAddress);
		return retval;
	}

	/**
	 * @return A new response of the request's response type holding the result, or null where the request has no response.
	 */
	private static RestResponse respond(final Class<?> api, final Object result) {
		final ResponseType type = api.getAnnotation(ResponseType.class);
		if (null == type) return null;
		final RestResponse retval = BeanFactory.newBean(type.value());
		if (null != result) write(retval, "result", result);
		return retval;
	}

	/**
	 * @return The DAO type of the request's response's result(s), or null.
	 */
	private static Class<?> resultType(final Class<?> api) {
		final ResponseType type = api.getAnnotation(ResponseType.class);
		if (null == type) return null;
		Method reader = BeanUtils.getReader(type.value(), "result");
		Class<?> retval = (null == reader) ? null : reader.getReturnType();
		if (null == reader) {
			reader = BeanUtils.getReader(type.value(), "results");
			retval = (null == reader) ? null : reader.getReturnType().getComponentType();
		}
		return ((null == retval) || (DatabaseBean.class == retval) || !DatabaseBean.class.isAssignableFrom(retval)) ? null : retval;
	}

	/**
	 * @return The DAO type of the bean that the request's id refers to.
	 */
	private static Class<?> targetType(final Class<?> api) {
		final Method idReader = BeanUtils.getReader(api, "id");
		final References references = (null == idReader) ? null : idReader.getAnnotation(References.class);
		if (null != references) return references.value();
		return beanType(api);
	}

	/**
	 * @return The DAO type of the request's response's result, else the one the request's name ends with (e.g. GuiBuild of DeleteGuiBuild).
	 */
	private static Class<?> beanType(final Class<?> api) {
		return (null != resultType(api)) ? resultType(api) : daoType(withoutVerb(api.getSimpleName()));
	}

	/**
	 * @return The bean's properties that the request's framework interface does not have.
	 */
	private static Set<String> ownProperties(final Class<?> api, final Class<?> frameworkApi) {
		final Set<String> retval = BeanUtils.getPropertyNames(api);
		retval.removeAll(BeanUtils.getPropertyNames(frameworkApi));
		return retval;
	}

	/**
	 * @return Whether the bean holds what the request's own properties ask for: an array of ids (e.g. deviceIds)
	 *         holds the bean's id property (deviceId), a maximum age in hours bounds its creation date, another value equals it.
	 */
	private static boolean passesOwnProperties(final Object bean, final RestRequest request, final Class<?> frameworkApi) {
		for (final String prop : ownProperties(BeanFactory.getApi(request.getClass()), frameworkApi)) {
			final Object value = read(request, prop);
			if (value instanceof Object[]) {
				final String single = prop.substring(0, prop.length() - 1);
				if ((0 != ((Object[]) value).length) && has(bean, single) && !Arrays.asList((Object[]) value).contains(read(bean, single))) return false;
			}
			else if ("maxAgeInHours".equals(prop)) {
				if (has(bean, "dateCreated") && ((Integer) value > 0) && ((Long) read(bean, "dateCreated") < System.currentTimeMillis() - 3600000L * (Integer) value)) return false;
			}
			else if ((null != value) && has(bean, prop) && !value.equals(read(bean, prop))) return false;
		}
		return true;
	}

	private static boolean passesFilters(final Object bean, final GetBeansFilter[] filters, final boolean any) {
		if ((null == filters) || (0 == filters.length)) return true;
		for (final GetBeansFilter filter : filters)
			if (passes(bean, filter) == any) return any;
		return !any;
	}

	private static boolean passes(final Object bean, final GetBeansFilter filter) {
		if (!has(bean, filter.getProperty())) throw new EnhancedException(GalraRexFailure.ILLEGAL_FILTER, "Cannot filter " + api(bean).getSimpleName() + " by " + filter.getProperty() + ".");
		final Object value = read(bean, filter.getProperty());
		final String text = text(value);
		switch ((null == filter.getOperator()) ? FilterOperatorType.EQUALS : filter.getOperator()) {
			case DOES_NOT_EQUAL: return !Objects.equals(text, filter.getValue());
			case MATCHES: return matches(text, filter.getValue());
			case DOES_NOT_MATCH: return !matches(text, filter.getValue());
			case GREATER_THAN: return (null != text) && (null != filter.getValue()) && (0 < compare(value, filter.getValue()));
			case LESS_THAN: return (null != text) && (null != filter.getValue()) && (0 > compare(value, filter.getValue()));
			default: return Objects.equals(text, filter.getValue());
		}
	}

	/**
	 * @return Whether the text matches the pattern, where % stands for any text and _ for any character, in any case.
	 */
	private static boolean matches(final String text, final String pattern) {
		if ((null == text) || (null == pattern)) return text == pattern;
		final String regex = ("\\Q" + pattern.replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q") + "\\E");
		return Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(text).matches();
	}

	private static int compare(final Object value, final String other) {
		if (value instanceof Number) return Double.compare(((Number) value).doubleValue(), Double.parseDouble(other));
		return text(value).compareTo(other);
	}

	private static Comparator<Object> comparator(final Class<?> type, final GetBeansSortSpecification[] sortOrder) {
		Comparator<Object> retval = (a, b) -> 0;
		for (final GetBeansSortSpecification spec : sortOrder) {
			if (!has(type, spec.getProperty())) throw new EnhancedException(GalraRexFailure.ILLEGAL_SORT_BY, "Cannot sort " + type.getSimpleName() + " by " + spec.getProperty() + ".");
			final Comparator<Object> next = (a, b) -> compareValues(read(a, spec.getProperty()), read(b, spec.getProperty()));
			retval = retval.thenComparing(spec.isAscending() ? next : next.reversed());
		}
		return retval;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static int compareValues(final Object x, final Object y) {
		if ((null == x) || (null == y)) return ((null == x) ? 0 : 1) - ((null == y) ? 0 : 1);
		return (x instanceof Comparable) ? ((Comparable) x).compareTo(y) : text(x).compareTo(text(y));
	}

	/**
	 * @return The beans that a caller of an organization may see: its organization, and the beans that belong to its
	 *         organization or to none (system-wide ones such as default policies), but for the system administrators.
	 */
	private List<Object> visible(final List<Object> beans, final Object caller) {
		final Object organizationId = (null == caller) ? null : read(caller, "organizationId");
		if (null == organizationId) return beans;
		beans.removeIf(b -> {
			final Object owner = owner(b);
			return (null != owner) && !organizationId.equals(organizationOf(owner));
		});
		return beans;
	}

	/**
	 * @return What the bean belongs to: itself where it is an organization, a user or of an organization, else the owner
	 *         of the division, group, device, emergency or user it refers to; null for a system-wide bean.
	 */
	private Object owner(final Object bean) {
		if ((api(bean) == daoType("Organization")) || (api(bean) == daoType("User")) || (null != read(bean, "organizationId"))) return bean;
		for (final String[] reference : OWNER_REFERENCES) {
			final Object referred = m_store.get(daoType(reference[1]), (UUID) read(bean, reference[0]));
			if (null != referred) return owner(referred);
		}
		return null;
	}

	/**
	 * @return The id of the organization of the owner (see {@link #owner(Object)}), or null.
	 */
	private static Object organizationOf(final Object owner) {
		return (null == owner) ? null : (api(owner) == daoType("Organization")) ? id(owner) : read(owner, "organizationId");
	}

	private Object latest(final String typeName, final String numberProp) {
		final List<Object> beans = m_store.all(daoType(typeName));
		return beans.stream().filter(b -> Boolean.TRUE.equals(read(b, "latest"))).findFirst()
				.orElse(beans.stream().max(Comparator.comparingInt(b -> (Integer) read(b, numberProp))).orElse(null));
	}

	/**
	 * Fails where another bean of the type has the bean's values of one of the type's unique indexes.
	 */
	private void verifyUnique(final Object bean) {
		final UniqueIndexes indexes = api(bean).getAnnotation(UniqueIndexes.class);
		for (final Index index : (null == indexes) ? new Index[0] : indexes.value())
			for (final Object other : m_store.all(api(bean)))
				if (!id(other).equals(id(bean)) && Arrays.stream(index.value()).allMatch(p -> (null != read(bean, p)) && read(bean, p).equals(read(other, p))))
					throw new EnhancedException(GenericFailure.ALREADY_EXISTS, "A " + api(bean).getSimpleName() + " with that " + String.join(", ", index.value()) + " already exists.");
	}

	private static <T> T found(final T value, final String message) {
		if (null == value) throw new EnhancedException(GenericFailure.NOT_FOUND, message);
		return value;
	}

	private static Object toArray(final Class<?> type, final List<Object> beans) {
		return beans.toArray((Object[]) Array.newInstance(type, beans.size()));
	}

	private static boolean sameText(final Object a, final Object b) {
		return (null != a) && (null != b) && a.toString().trim().equalsIgnoreCase(b.toString().trim());
	}

	private static String newPassword(final int length) {
		final StringBuilder retval = new StringBuilder();
		while (retval.length() < length) retval.append(PASSWORD_CHARACTERS.charAt(RANDOM.nextInt(PASSWORD_CHARACTERS.length())));
		return retval.toString();
	}

	private static Class<?> forName(final String name) {
		try { return Class.forName(name); }
		catch (final ClassNotFoundException ex) { throw new RuntimeException(ex); }
	}

	private static UUID id(final Object bean) {
		return ((Identifiable) bean).getId();
	}

	private static Class<?> api(final Object bean) {
		return BeanFactory.getApi(bean.getClass());
	}

	/**
	 * @return The name without its leading verb, e.g. GuiBuild of DeleteGuiBuild.
	 */
	private static String withoutVerb(final String name) {
		for (int i = 1; i < name.length(); i++)
			if (Character.isUpperCase(name.charAt(i))) return name.substring(i);
		return name;
	}

	private final StandInStore m_store;

	/** The properties through which a bean without an organization of its own belongs to one, and the types they refer to. */
	private static final String[][] OWNER_REFERENCES = { { "divisionId", "OrganizationDivision" }, { "groupId", "OrganizationGroup" },
			{ "deviceId", "Device" }, { "emergencyId", "Emergency" }, { "userId", "User" } };

	private static final long START = System.currentTimeMillis();
	private static final String PASSWORD_CHARACTERS = "abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
	private static final SecureRandom RANDOM = new SecureRandom();
	private static final Logger LOG = Logger.getLogger(StandInService.class);
}
