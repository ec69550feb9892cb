/*
 * Adapts every GalraRex request type to a single call on a shared GalraRexClientSupport. Each
 * method passes its request through unchanged. Where a typed result is wanted, it also passes the
 * response class the support must produce. Methods with no result call the one-argument execute,
 * download methods return that call's result as a Download, and upload methods add an InputStream
 * as a third argument. A constructor builds the support once, either from an endpoint and
 * authorization or from login credentials. It is kept in a final field that all methods share, and
 * the class holds no other state.
 */
package ws.galrarex.sdk.rb.client;

import java.io.InputStream;
import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.AcceptEula;
import ws.galrarex.api.rest.request.AssignDevice;
import ws.galrarex.api.rest.request.AutoAssignDevices;
import ws.galrarex.api.rest.request.CallHomeByDevice;
import ws.galrarex.api.rest.request.ClearUserComputerIdentities;
import ws.galrarex.api.rest.request.CloseActionMessage;
import ws.galrarex.api.rest.request.CloseEmergencyByDevice;
import ws.galrarex.api.rest.request.CloseEmergencyByEmergencyResponder;
import ws.galrarex.api.rest.request.CloseEmergencyByUser;
import ws.galrarex.api.rest.request.CommitDeviceAuthorizationRotation;
import ws.galrarex.api.rest.request.CommitManufacturedDevice;
import ws.galrarex.api.rest.request.CreateActionMessage;
import ws.galrarex.api.rest.request.CreateAdministratorPermission;
import ws.galrarex.api.rest.request.CreateBillableFeature;
import ws.galrarex.api.rest.request.CreateCompletedCourse;
import ws.galrarex.api.rest.request.CreateCourse;
import ws.galrarex.api.rest.request.CreateDefaultRequiredCourse;
import ws.galrarex.api.rest.request.CreateDeviceAttribute;
import ws.galrarex.api.rest.request.CreateDeviceFirmwareBuildMapping;
import ws.galrarex.api.rest.request.CreateDeviceFirmwarePolicy;
import ws.galrarex.api.rest.request.CreateDeviceModel;
import ws.galrarex.api.rest.request.CreateDeviceSecurityPolicy;
import ws.galrarex.api.rest.request.CreateEmergencyNote;
import ws.galrarex.api.rest.request.CreateEmergencyResponsePolicy;
import ws.galrarex.api.rest.request.CreateGeoFence;
import ws.galrarex.api.rest.request.CreateOrganization;
import ws.galrarex.api.rest.request.CreateOrganizationDivision;
import ws.galrarex.api.rest.request.CreateOrganizationGroup;
import ws.galrarex.api.rest.request.CreateOrganizationPermission;
import ws.galrarex.api.rest.request.CreatePowerManagementPolicy;
import ws.galrarex.api.rest.request.CreateRequiredCourse;
import ws.galrarex.api.rest.request.CreateUser;
import ws.galrarex.api.rest.request.DelegateDevice;
import ws.galrarex.api.rest.request.DeleteAdministratorPermission;
import ws.galrarex.api.rest.request.DeleteAllNotificationFailures;
import ws.galrarex.api.rest.request.DeleteBillableFeature;
import ws.galrarex.api.rest.request.DeleteCourse;
import ws.galrarex.api.rest.request.DeleteDefaultRequiredCourse;
import ws.galrarex.api.rest.request.DeleteDevice;
import ws.galrarex.api.rest.request.DeleteDeviceFirmwareBuild;
import ws.galrarex.api.rest.request.DeleteDeviceFirmwareBuildMapping;
import ws.galrarex.api.rest.request.DeleteDeviceFirmwarePolicy;
import ws.galrarex.api.rest.request.DeleteDeviceLogset;
import ws.galrarex.api.rest.request.DeleteDeviceModel;
import ws.galrarex.api.rest.request.DeleteDeviceSecurityPolicy;
import ws.galrarex.api.rest.request.DeleteEmergency;
import ws.galrarex.api.rest.request.DeleteEmergencyResponsePolicy;
import ws.galrarex.api.rest.request.DeleteGeoFence;
import ws.galrarex.api.rest.request.DeleteGuiBuild;
import ws.galrarex.api.rest.request.DeleteOrganization;
import ws.galrarex.api.rest.request.DeleteOrganizationDivision;
import ws.galrarex.api.rest.request.DeleteOrganizationForcibly;
import ws.galrarex.api.rest.request.DeleteOrganizationGroup;
import ws.galrarex.api.rest.request.DeleteOrganizationPermission;
import ws.galrarex.api.rest.request.DeletePowerManagementPolicy;
import ws.galrarex.api.rest.request.DeleteRequiredCourse;
import ws.galrarex.api.rest.request.DeleteUser;
import ws.galrarex.api.rest.request.DeleteUserPhoto;
import ws.galrarex.api.rest.request.DownloadDeviceFirmwareBuild;
import ws.galrarex.api.rest.request.DownloadDeviceLogset;
import ws.galrarex.api.rest.request.DownloadEmergencyArtifact;
import ws.galrarex.api.rest.request.DownloadEula;
import ws.galrarex.api.rest.request.DownloadGuiBuild;
import ws.galrarex.api.rest.request.DownloadUserPhoto;
import ws.galrarex.api.rest.request.ExpireUncommittedManufacturedDevices;
import ws.galrarex.api.rest.request.GeneratePassword;
import ws.galrarex.api.rest.request.GeosFusionNotifyActionMessage;
import ws.galrarex.api.rest.request.GeosFusionNotifyDeviceAssignmentChanged;
import ws.galrarex.api.rest.request.GetAcceptedEulas;
import ws.galrarex.api.rest.request.GetActionMessage;
import ws.galrarex.api.rest.request.GetActionMessages;
import ws.galrarex.api.rest.request.GetAdministratorPermission;
import ws.galrarex.api.rest.request.GetAdministratorPermissions;
import ws.galrarex.api.rest.request.GetBillableActions;
import ws.galrarex.api.rest.request.GetBillableDevices;
import ws.galrarex.api.rest.request.GetBillableEmergencies;
import ws.galrarex.api.rest.request.GetBillableFeatures;
import ws.galrarex.api.rest.request.GetCompletedCourses;
import ws.galrarex.api.rest.request.GetCourse;
import ws.galrarex.api.rest.request.GetCourses;
import ws.galrarex.api.rest.request.GetDefaultRequiredCourses;
import ws.galrarex.api.rest.request.GetDevice;
import ws.galrarex.api.rest.request.GetDeviceAttributes;
import ws.galrarex.api.rest.request.GetDeviceFirmwareBuild;
import ws.galrarex.api.rest.request.GetDeviceFirmwareBuildMapping;
import ws.galrarex.api.rest.request.GetDeviceFirmwareBuildMappings;
import ws.galrarex.api.rest.request.GetDeviceFirmwareBuilds;
import ws.galrarex.api.rest.request.GetDeviceFirmwarePolicies;
import ws.galrarex.api.rest.request.GetDeviceFirmwarePolicy;
import ws.galrarex.api.rest.request.GetDeviceLogset;
import ws.galrarex.api.rest.request.GetDeviceLogsets;
import ws.galrarex.api.rest.request.GetDeviceModel;
import ws.galrarex.api.rest.request.GetDeviceModels;
import ws.galrarex.api.rest.request.GetDeviceSecurityPolicies;
import ws.galrarex.api.rest.request.GetDeviceSecurityPolicy;
import ws.galrarex.api.rest.request.GetDeviceStartupConfig;
import ws.galrarex.api.rest.request.GetDevices;
import ws.galrarex.api.rest.request.GetEmergencies;
import ws.galrarex.api.rest.request.GetEmergency;
import ws.galrarex.api.rest.request.GetEmergencyArtifact;
import ws.galrarex.api.rest.request.GetEmergencyArtifactCounts;
import ws.galrarex.api.rest.request.GetEmergencyArtifacts;
import ws.galrarex.api.rest.request.GetEmergencyContactInformation;
import ws.galrarex.api.rest.request.GetEmergencyContactInformations;
import ws.galrarex.api.rest.request.GetEmergencyNotes;
import ws.galrarex.api.rest.request.GetEmergencyResponderClosedEmergencies;
import ws.galrarex.api.rest.request.GetEmergencyResponderClosedEmergency;
import ws.galrarex.api.rest.request.GetEmergencyResponsePolicies;
import ws.galrarex.api.rest.request.GetEmergencyResponsePolicy;
import ws.galrarex.api.rest.request.GetEulas;
import ws.galrarex.api.rest.request.GetGeoFence;
import ws.galrarex.api.rest.request.GetGeoFences;
import ws.galrarex.api.rest.request.GetGeosRegisteredDevice;
import ws.galrarex.api.rest.request.GetGeosRegisteredDevices;
import ws.galrarex.api.rest.request.GetGeosRegisteredEmergencies;
import ws.galrarex.api.rest.request.GetGeosRegisteredEmergency;
import ws.galrarex.api.rest.request.GetGpsPositions;
import ws.galrarex.api.rest.request.GetGuiBuild;
import ws.galrarex.api.rest.request.GetGuiBuilds;
import ws.galrarex.api.rest.request.GetGuiClientStatistics;
import ws.galrarex.api.rest.request.GetLatestGuiBuild;
import ws.galrarex.api.rest.request.GetNotificationFailures;
import ws.galrarex.api.rest.request.GetOldUsernames;
import ws.galrarex.api.rest.request.GetOrganization;
import ws.galrarex.api.rest.request.GetOrganizationDivision;
import ws.galrarex.api.rest.request.GetOrganizationDivisions;
import ws.galrarex.api.rest.request.GetOrganizationGroup;
import ws.galrarex.api.rest.request.GetOrganizationGroups;
import ws.galrarex.api.rest.request.GetOrganizationPermission;
import ws.galrarex.api.rest.request.GetOrganizationPermissions;
import ws.galrarex.api.rest.request.GetOrganizationSmtpSettings;
import ws.galrarex.api.rest.request.GetOrganizations;
import ws.galrarex.api.rest.request.GetPowerManagementPolicies;
import ws.galrarex.api.rest.request.GetPowerManagementPolicy;
import ws.galrarex.api.rest.request.GetRequiredCourses;
import ws.galrarex.api.rest.request.GetSelfAssignableUsers;
import ws.galrarex.api.rest.request.GetSelfClosedEmergencies;
import ws.galrarex.api.rest.request.GetUser;
import ws.galrarex.api.rest.request.GetUserClosedEmergencies;
import ws.galrarex.api.rest.request.GetUserClosedEmergency;
import ws.galrarex.api.rest.request.GetUserLogs;
import ws.galrarex.api.rest.request.GetUserPhoto;
import ws.galrarex.api.rest.request.GetUserPhotos;
import ws.galrarex.api.rest.request.GetUsers;
import ws.galrarex.api.rest.request.ImportFromDatabase;
import ws.galrarex.api.rest.request.InvalidateMfaCode;
import ws.galrarex.api.rest.request.JoinGeosFusion;
import ws.galrarex.api.rest.request.LeaveGeosFusion;
import ws.galrarex.api.rest.request.LoginByUser;
import ws.galrarex.api.rest.request.ManufactureDevice;
import ws.galrarex.api.rest.request.ModifyCourse;
import ws.galrarex.api.rest.request.ModifyDevice;
import ws.galrarex.api.rest.request.ModifyDeviceFirmwareBuild;
import ws.galrarex.api.rest.request.ModifyDeviceFirmwareBuildMapping;
import ws.galrarex.api.rest.request.ModifyDeviceFirmwarePolicy;
import ws.galrarex.api.rest.request.ModifyDeviceModel;
import ws.galrarex.api.rest.request.ModifyDeviceSecurityPolicy;
import ws.galrarex.api.rest.request.ModifyEmergencyResponsePolicy;
import ws.galrarex.api.rest.request.ModifyGeoFence;
import ws.galrarex.api.rest.request.ModifyOrganization;
import ws.galrarex.api.rest.request.ModifyOrganizationDivision;
import ws.galrarex.api.rest.request.ModifyOrganizationDivisionEmergencyContactInformation;
import ws.galrarex.api.rest.request.ModifyOrganizationEmergencyContactInformation;
import ws.galrarex.api.rest.request.ModifyOrganizationGroup;
import ws.galrarex.api.rest.request.ModifyOrganizationGroupEmergencyContactInformation;
import ws.galrarex.api.rest.request.ModifyOrganizationSmtpSettings;
import ws.galrarex.api.rest.request.ModifyPowerManagementPolicy;
import ws.galrarex.api.rest.request.ModifyUser;
import ws.galrarex.api.rest.request.ModifyUserBySelf;
import ws.galrarex.api.rest.request.ModifyUserEmergencyContactInformation;
import ws.galrarex.api.rest.request.ModifyUserPrimaryPhoto;
import ws.galrarex.api.rest.request.Ping;
import ws.galrarex.api.rest.request.RecordGuiClientStatistics;
import ws.galrarex.api.rest.request.RegisterDevice;
import ws.galrarex.api.rest.request.RegisterEmergency;
import ws.galrarex.api.rest.request.ResetAttackHistory;
import ws.galrarex.api.rest.request.ResetUserPassword;
import ws.galrarex.api.rest.request.SelfAssignDevice;
import ws.galrarex.api.rest.request.SendRequiredTrainingReminderEmail;
import ws.galrarex.api.rest.request.SubscribeEmail;
import ws.galrarex.api.rest.request.SubscribePhone;
import ws.galrarex.api.rest.request.UnassignDevice;
import ws.galrarex.api.rest.request.UndelegateDevice;
import ws.galrarex.api.rest.request.UnregisterDevice;
import ws.galrarex.api.rest.request.UnsubscribeEmail;
import ws.galrarex.api.rest.request.UnsubscribePhone;
import ws.galrarex.api.rest.request.UploadDeviceFirmwareBuild;
import ws.galrarex.api.rest.request.UploadDeviceLogset;
import ws.galrarex.api.rest.request.UploadEmergencyArtifact;
import ws.galrarex.api.rest.request.UploadEula;
import ws.galrarex.api.rest.request.UploadGuiBuild;
import ws.galrarex.api.rest.request.UploadUserPhoto;
import ws.galrarex.api.rest.response.CallHomeResponse;
import ws.galrarex.api.rest.response.GeneratePasswordResponse;
import ws.galrarex.api.rest.response.GetAcceptedEulaResponse;
import ws.galrarex.api.rest.response.GetAcceptedEulasResponse;
import ws.galrarex.api.rest.response.GetActionMessageResponse;
import ws.galrarex.api.rest.response.GetActionMessagesResponse;
import ws.galrarex.api.rest.response.GetAdministratorPermissionResponse;
import ws.galrarex.api.rest.response.GetAdministratorPermissionsResponse;
import ws.galrarex.api.rest.response.GetBillableActionsResponse;
import ws.galrarex.api.rest.response.GetBillableDevicesResponse;
import ws.galrarex.api.rest.response.GetBillableEmergenciesResponse;
import ws.galrarex.api.rest.response.GetBillableFeatureResponse;
import ws.galrarex.api.rest.response.GetBillableFeaturesResponse;
import ws.galrarex.api.rest.response.GetCompletedCourseResponse;
import ws.galrarex.api.rest.response.GetCompletedCoursesResponse;
import ws.galrarex.api.rest.response.GetCourseResponse;
import ws.galrarex.api.rest.response.GetCoursesResponse;
import ws.galrarex.api.rest.response.GetDefaultRequiredCourseResponse;
import ws.galrarex.api.rest.response.GetDefaultRequiredCoursesResponse;
import ws.galrarex.api.rest.response.GetDeviceAttributeResponse;
import ws.galrarex.api.rest.response.GetDeviceAttributesResponse;
import ws.galrarex.api.rest.response.GetDeviceFirmwareBuildMappingResponse;
import ws.galrarex.api.rest.response.GetDeviceFirmwareBuildMappingsResponse;
import ws.galrarex.api.rest.response.GetDeviceFirmwareBuildResponse;
import ws.galrarex.api.rest.response.GetDeviceFirmwareBuildsResponse;
import ws.galrarex.api.rest.response.GetDeviceFirmwarePoliciesResponse;
import ws.galrarex.api.rest.response.GetDeviceFirmwarePolicyResponse;
import ws.galrarex.api.rest.response.GetDeviceLogsetResponse;
import ws.galrarex.api.rest.response.GetDeviceLogsetsResponse;
import ws.galrarex.api.rest.response.GetDeviceModelResponse;
import ws.galrarex.api.rest.response.GetDeviceModelsResponse;
import ws.galrarex.api.rest.response.GetDeviceResponse;
import ws.galrarex.api.rest.response.GetDeviceSecurityPoliciesResponse;
import ws.galrarex.api.rest.response.GetDeviceSecurityPolicyResponse;
import ws.galrarex.api.rest.response.GetDeviceStartupConfigResponse;
import ws.galrarex.api.rest.response.GetDevicesResponse;
import ws.galrarex.api.rest.response.GetEmergenciesResponse;
import ws.galrarex.api.rest.response.GetEmergencyArtifactCountsResponse;
import ws.galrarex.api.rest.response.GetEmergencyArtifactResponse;
import ws.galrarex.api.rest.response.GetEmergencyArtifactsResponse;
import ws.galrarex.api.rest.response.GetEmergencyContactInformationResponse;
import ws.galrarex.api.rest.response.GetEmergencyContactInformationsResponse;
import ws.galrarex.api.rest.response.GetEmergencyNoteResponse;
import ws.galrarex.api.rest.response.GetEmergencyNotesResponse;
import ws.galrarex.api.rest.response.GetEmergencyResponderClosedEmergenciesResponse;
import ws.galrarex.api.rest.response.GetEmergencyResponderClosedEmergencyResponse;
import ws.galrarex.api.rest.response.GetEmergencyResponse;
import ws.galrarex.api.rest.response.GetEmergencyResponsePoliciesResponse;
import ws.galrarex.api.rest.response.GetEmergencyResponsePolicyResponse;
import ws.galrarex.api.rest.response.GetEulaResponse;
import ws.galrarex.api.rest.response.GetEulasResponse;
import ws.galrarex.api.rest.response.GetGeoFenceResponse;
import ws.galrarex.api.rest.response.GetGeoFencesResponse;
import ws.galrarex.api.rest.response.GetGeosRegisteredDeviceResponse;
import ws.galrarex.api.rest.response.GetGeosRegisteredDevicesResponse;
import ws.galrarex.api.rest.response.GetGeosRegisteredEmergenciesResponse;
import ws.galrarex.api.rest.response.GetGeosRegisteredEmergencyResponse;
import ws.galrarex.api.rest.response.GetGpsPositionsResponse;
import ws.galrarex.api.rest.response.GetGuiBuildResponse;
import ws.galrarex.api.rest.response.GetGuiBuildsResponse;
import ws.galrarex.api.rest.response.GetGuiClientStatisticsResponse;
import ws.galrarex.api.rest.response.GetLatestGuiBuildResponse;
import ws.galrarex.api.rest.response.GetNotificationFailuresResponse;
import ws.galrarex.api.rest.response.GetOldUsernamesResponse;
import ws.galrarex.api.rest.response.GetOrganizationDivisionResponse;
import ws.galrarex.api.rest.response.GetOrganizationDivisionsResponse;
import ws.galrarex.api.rest.response.GetOrganizationGroupResponse;
import ws.galrarex.api.rest.response.GetOrganizationGroupsResponse;
import ws.galrarex.api.rest.response.GetOrganizationPermissionResponse;
import ws.galrarex.api.rest.response.GetOrganizationPermissionsResponse;
import ws.galrarex.api.rest.response.GetOrganizationResponse;
import ws.galrarex.api.rest.response.GetOrganizationSmtpSettingsResponse;
import ws.galrarex.api.rest.response.GetOrganizationsResponse;
import ws.galrarex.api.rest.response.GetPowerManagementPoliciesResponse;
import ws.galrarex.api.rest.response.GetPowerManagementPolicyResponse;
import ws.galrarex.api.rest.response.GetRequiredCourseResponse;
import ws.galrarex.api.rest.response.GetRequiredCoursesResponse;
import ws.galrarex.api.rest.response.GetSelfAssignableUsersResponse;
import ws.galrarex.api.rest.response.GetSelfClosedEmergenciesResponse;
import ws.galrarex.api.rest.response.GetSelfClosedEmergencyResponse;
import ws.galrarex.api.rest.response.GetUserClosedEmergenciesResponse;
import ws.galrarex.api.rest.response.GetUserClosedEmergencyResponse;
import ws.galrarex.api.rest.response.GetUserLogsResponse;
import ws.galrarex.api.rest.response.GetUserPhotoResponse;
import ws.galrarex.api.rest.response.GetUserPhotosResponse;
import ws.galrarex.api.rest.response.GetUserResponse;
import ws.galrarex.api.rest.response.GetUsersResponse;
import ws.galrarex.api.rest.response.LoginByUserResponse;
import ws.galrarex.api.rest.response.PingResponse;

/**
 * The implementation of {@link GalraRexClient}: each request is executed through a
 * {@link GalraRexClientSupport}, which expects the response type named by the request.
 */
public final class GalraRexClientImpl
implements GalraRexClient
{
   /**
    * Creates a client for the GalraRex server with the specified authorization.
    *
    * @param endpoint The service endpoint.
    * @param authorization The authorization, or <code>null</code> to make anonymous requests.
    */
   public GalraRexClientImpl(final String endpoint, final RestRequestAuthorization authorization)
   {
      // The support receives both values exactly as given. No check happens here, so a null
      // endpoint is passed on to GalraRexClientSupportImpl unchanged.
      m_support = new GalraRexClientSupportImpl (endpoint, authorization);
   }

   /**
    * Creates a client for the GalraRex server that logs in as the specified user.
    *
    * @param endpoint The service endpoint.
    * @param userName The user's name.
    * @param password The user's password.
    * @param computerId The identity of this computer.
    * @param mfaCode The multi-factor authentication code, or <code>null</code>.
    */
   public GalraRexClientImpl(
      final String endpoint,
      final String userName,
      final String password,
      final UUID computerId,
      final Integer mfaCode)
   {
      // The user name, password, computer identity and optional MFA code all go to the support,
      // and this class keeps no copy of any of them. How they are used for later requests is up to
      // that support.
      m_support = new GalraRexClientSupportImpl (endpoint, userName, password, computerId, mfaCode);
   }

   /**
    * Delegates to the support, so a failure it raises reaches the caller unchanged. Nothing in
    * this class requires calling it before other requests.
    */
   @Override public void verifyConnection() { m_support.verifyConnection(); }
   /**
    * The authorization id comes from the support on each call; this class neither caches nor
    * computes it.
    */
   @Override public UUID getAuthorizationId() { return m_support.getAuthorizationId(); }
   /**
    * Returns the same support instance that every method here uses, so requests executed on it
    * directly share its endpoint and authorization.
    */
   @Override public GalraRexClientSupport getSupport() { return m_support; }

   // ACCEPTED EULAS:

   @Override
   public GetAcceptedEulaResponse acceptEula(final AcceptEula request)
   {
      // Accepting a EULA returns GetAcceptedEulaResponse, the acceptance record type, not the
      // GetEulaResponse that uploadEula returns. The class literal is what tells the support which
      // response type to produce.
      return m_support.execute (GetAcceptedEulaResponse.class, request);
   }

   @Override
   public GetAcceptedEulasResponse getAcceptedEulas(final GetAcceptedEulas request)
   {
      // A list request takes the plural response class. The request goes to the support with no
      // null check, so any validation of it happens there.
      return m_support.execute (GetAcceptedEulasResponse.class, request);
   }

   // ACTION MESSAGES

   @Override
   public GetActionMessageResponse closeActionMessage(final CloseActionMessage request)
   {
      // Close, create and get all return GetActionMessageResponse, so a caller receives a single
      // action message whichever of the three it calls.
      return m_support.execute (GetActionMessageResponse.class, request);
   }

   @Override
   public GetActionMessageResponse createActionMessage(final CreateActionMessage request)
   {
      return m_support.execute (GetActionMessageResponse.class, request);
   }

   @Override
   public GetActionMessageResponse getActionMessage(final GetActionMessage request)
   {
      return m_support.execute (GetActionMessageResponse.class, request);
   }

   @Override
   public GetActionMessagesResponse getActionMessages(final GetActionMessages request)
   {
      // Only the list call uses GetActionMessagesResponse. This client has no modify or delete
      // call for action messages.
      return m_support.execute (GetActionMessagesResponse.class, request);
   }

   // ADMINISTRATOR PERMISSIONS

   @Override
   public GetAdministratorPermissionResponse createAdministratorPermission(final CreateAdministratorPermission request)
   {
      // Creation returns the new permission as a GetAdministratorPermissionResponse. This client
      // offers no modify call for administrator permissions, only create, get, list and delete.
      return m_support.execute (GetAdministratorPermissionResponse.class, request);
   }

   @Override
   public void deleteAdministratorPermission(final DeleteAdministratorPermission request)
   {
      // Delete calls use the one-argument execute with no response class and return nothing. Any
      // result of that call is dropped, and any exception it throws reaches the caller, since this
      // class catches nothing.
      m_support.execute (request);
   }

   @Override
   public GetAdministratorPermissionResponse getAdministratorPermission(final GetAdministratorPermission request)
   {
      return m_support.execute (GetAdministratorPermissionResponse.class, request);
   }

   @Override
   public GetAdministratorPermissionsResponse getAdministratorPermissions(final GetAdministratorPermissions request)
   {
      // The plural request maps to the plural response class. Swapping the singular and plural
      // classes would change the declared return type as well.
      return m_support.execute (GetAdministratorPermissionsResponse.class, request);
   }

   // BILLING:

   @Override
   public GetBillableFeatureResponse createBillableFeature(final CreateBillableFeature request)
   {
      // Billable features can be created and deleted but not modified here. Creation returns the
      // single-feature response type.
      return m_support.execute (GetBillableFeatureResponse.class, request);
   }

   @Override
   public void deleteBillableFeature(final DeleteBillableFeature request)
   {
      m_support.execute (request);
   }

   @Override
   public GetBillableActionsResponse getBillableActions(final GetBillableActions request)
   {
      // Billable actions, devices and emergencies each have their own list response and only a
      // query request. None of them is created or changed through this client.
      return m_support.execute (GetBillableActionsResponse.class, request);
   }

   @Override
   public GetBillableDevicesResponse getBillableDevices(final GetBillableDevices request)
   {
      return m_support.execute (GetBillableDevicesResponse.class, request);
   }

   @Override
   public GetBillableEmergenciesResponse getBillableEmergencies(final GetBillableEmergencies request)
   {
      return m_support.execute (GetBillableEmergenciesResponse.class, request);
   }

   @Override
   public GetBillableFeaturesResponse getBillableFeatures(final GetBillableFeatures request)
   {
      // Listing features uses GetBillableFeaturesResponse, the plural counterpart of the type
      // returned by createBillableFeature.
      return m_support.execute (GetBillableFeaturesResponse.class, request);
   }

   // COMPLETED COURSES:

   @Override
   public GetCompletedCourseResponse createCompletedCourse(final CreateCompletedCourse request)
   {
      // Completed courses are only created and listed. Creation returns
      // GetCompletedCourseResponse, and this client has no single get for that type.
      return m_support.execute (GetCompletedCourseResponse.class, request);
   }

   @Override
   public GetCompletedCoursesResponse getCompletedCourses(final GetCompletedCourses request)
   {
      return m_support.execute (GetCompletedCoursesResponse.class, request);
   }

   // COURSES:

   @Override
   public GetCourseResponse createCourse(final CreateCourse request)
   {
      // Courses have the full set of calls: create, modify and get all return GetCourseResponse,
      // delete returns nothing, and getCourses returns the list type.
      return m_support.execute (GetCourseResponse.class, request);
   }

   @Override
   public void deleteCourse(final DeleteCourse request)
   {
      m_support.execute (request);
   }

   @Override
   public GetCourseResponse getCourse(final GetCourse request)
   {
      return m_support.execute (GetCourseResponse.class, request);
   }

   @Override
   public GetCoursesResponse getCourses(final GetCourses request)
   {
      return m_support.execute (GetCoursesResponse.class, request);
   }

   @Override
   public GetCourseResponse modifyCourse(final ModifyCourse request)
   {
      // Modify returns the same single-course type as create, so a caller handles the result of
      // either call the same way.
      return m_support.execute (GetCourseResponse.class, request);
   }

   // DEFAULT REQUIRED COURSES:

   @Override
   public GetDefaultRequiredCourseResponse createDefaultRequiredCourse(final CreateDefaultRequiredCourse request)
   {
      // Default required courses have no single get or modify. Creation returns the single type,
      // and reading is only possible through getDefaultRequiredCourses.
      return m_support.execute (GetDefaultRequiredCourseResponse.class, request);
   }

   @Override
   public void deleteDefaultRequiredCourse(final DeleteDefaultRequiredCourse request)
   {
      m_support.execute (request);
   }

   @Override
   public GetDefaultRequiredCoursesResponse getDefaultRequiredCourses(final GetDefaultRequiredCourses request)
   {
      return m_support.execute (GetDefaultRequiredCoursesResponse.class, request);
   }

   // DEVICE ATTRIBUTES:

   @Override
   public GetDeviceAttributeResponse createDeviceAttribute(final CreateDeviceAttribute request)
   {
      // Device attributes are only created and listed. Creation returns
      // GetDeviceAttributeResponse.
      return m_support.execute (GetDeviceAttributeResponse.class, request);
   }

   @Override
   public GetDeviceAttributesResponse getDeviceAttributes(final GetDeviceAttributes request)
   {
      return m_support.execute (GetDeviceAttributesResponse.class, request);
   }

   // DEVICE FIRMWARE BUILDS:

   @Override
   public void deleteDeviceFirmwareBuild(final DeleteDeviceFirmwareBuild request)
   {
      // Firmware builds have no create request; they enter through uploadDeviceFirmwareBuild
      // below. Deletion returns nothing.
      m_support.execute (request);
   }

   @Override
   public Download downloadDeviceFirmwareBuild(final DownloadDeviceFirmwareBuild request)
   {
      // The one-argument execute is used here too, but its result is returned as a Download
      // instead of being dropped as the void methods do. No response class is passed.
      return m_support.execute (request);
   }

   @Override
   public GetDeviceFirmwareBuildResponse getDeviceFirmwareBuild(final GetDeviceFirmwareBuild request)
   {
      return m_support.execute (GetDeviceFirmwareBuildResponse.class, request);
   }

   @Override
   public GetDeviceFirmwareBuildsResponse getDeviceFirmwareBuilds(final GetDeviceFirmwareBuilds request)
   {
      return m_support.execute (GetDeviceFirmwareBuildsResponse.class, request);
   }

   @Override
   public GetDeviceFirmwareBuildResponse modifyDeviceFirmwareBuild(final ModifyDeviceFirmwareBuild request)
   {
      // Modifying a build returns the same single-build type as get and upload.
      return m_support.execute (GetDeviceFirmwareBuildResponse.class, request);
   }

   @Override
   public GetDeviceFirmwareBuildResponse uploadDeviceFirmwareBuild(final UploadDeviceFirmwareBuild request, final InputStream inputStream)
   {
      // Uploads pass the InputStream as a third argument. This class neither reads, wraps nor
      // closes the stream, so closing it is left to the caller.
      return m_support.execute (GetDeviceFirmwareBuildResponse.class, request, inputStream);
   }

   // DEVICE FIRMWARE BUILD MAPPINGS:

   @Override
   public GetDeviceFirmwareBuildMappingResponse createDeviceFirmwareBuildMapping(final CreateDeviceFirmwareBuildMapping request)
   {
      // Build mappings have create, modify, get, list and delete. Create and modify both return
      // GetDeviceFirmwareBuildMappingResponse.
      return m_support.execute (GetDeviceFirmwareBuildMappingResponse.class, request);
   }

   @Override
   public void deleteDeviceFirmwareBuildMapping(final DeleteDeviceFirmwareBuildMapping request)
   {
      m_support.execute (request);
   }

   @Override
   public GetDeviceFirmwareBuildMappingResponse getDeviceFirmwareBuildMapping(final GetDeviceFirmwareBuildMapping request)
   {
      return m_support.execute (GetDeviceFirmwareBuildMappingResponse.class, request);
   }

   @Override
   public GetDeviceFirmwareBuildMappingsResponse getDeviceFirmwareBuildMappings(final GetDeviceFirmwareBuildMappings request)
   {
      // The plural mapping query returns the list type; the single get above takes its own request
      // class.
      return m_support.execute (GetDeviceFirmwareBuildMappingsResponse.class, request);
   }

   @Override
   public GetDeviceFirmwareBuildMappingResponse modifyDeviceFirmwareBuildMapping(final ModifyDeviceFirmwareBuildMapping request)
   {
      return m_support.execute (GetDeviceFirmwareBuildMappingResponse.class, request);
   }

   // DEVICE FIRMWARE POLICIES:

   @Override
   public GetDeviceFirmwarePolicyResponse createDeviceFirmwarePolicy(final CreateDeviceFirmwarePolicy request)
   {
      // Firmware policies follow the same full pattern: the single type for create, get and
      // modify, the plural type for the list, and nothing for delete.
      return m_support.execute (GetDeviceFirmwarePolicyResponse.class, request);
   }

   @Override
   public void deleteDeviceFirmwarePolicy(final DeleteDeviceFirmwarePolicy request)
   {
      m_support.execute (request);
   }

   @Override
   public GetDeviceFirmwarePolicyResponse getDeviceFirmwarePolicy(final GetDeviceFirmwarePolicy request)
   {
      return m_support.execute (GetDeviceFirmwarePolicyResponse.class, request);
   }

   @Override
   public GetDeviceFirmwarePoliciesResponse getDeviceFirmwarePolicies(final GetDeviceFirmwarePolicies request)
   {
      return m_support.execute (GetDeviceFirmwarePoliciesResponse.class, request);
   }

   @Override
   public GetDeviceFirmwarePolicyResponse modifyDeviceFirmwarePolicy(final ModifyDeviceFirmwarePolicy request)
   {
      return m_support.execute (GetDeviceFirmwarePolicyResponse.class, request);
   }

   // DEVICE LOGSETS:

   @Override
   public void deleteDeviceLogset(final DeleteDeviceLogset request)
   {
      // Logsets are uploaded, downloaded, read and deleted, but never created or modified through
      // this client.
      m_support.execute (request);
   }

   @Override
   public Download downloadDeviceLogset(final DownloadDeviceLogset request)
   {
      // As with firmware builds, a logset download returns the execute result as a Download.
      return m_support.execute (request);
   }

   @Override
   public GetDeviceLogsetResponse getDeviceLogset(final GetDeviceLogset request)
   {
      return m_support.execute (GetDeviceLogsetResponse.class, request);
   }

   @Override
   public GetDeviceLogsetsResponse getDeviceLogsets(final GetDeviceLogsets request)
   {
      return m_support.execute (GetDeviceLogsetsResponse.class, request);
   }

   @Override
   public GetDeviceLogsetResponse uploadDeviceLogset(final UploadDeviceLogset request, final InputStream inputStream)
   {
      // The upload returns the single logset type. The stream is passed through and is not closed
      // here.
      return m_support.execute (GetDeviceLogsetResponse.class, request, inputStream);
   }

   // DEVICE MODEL

   @Override
   public GetDeviceModelResponse createDeviceModel(final CreateDeviceModel request)
   {
      // Device models follow the full create, get, list, modify and delete pattern, with delete
      // returning nothing.
      return m_support.execute (GetDeviceModelResponse.class, request);
   }

   @Override
   public void deleteDeviceModel(final DeleteDeviceModel request)
   {
      m_support.execute (request);
   }

   @Override
   public GetDeviceModelResponse getDeviceModel(final GetDeviceModel request)
   {
      return m_support.execute (GetDeviceModelResponse.class, request);
   }

   @Override
   public GetDeviceModelsResponse getDeviceModels(final GetDeviceModels request)
   {
      return m_support.execute (GetDeviceModelsResponse.class, request);
   }

   @Override
   public GetDeviceModelResponse modifyDeviceModel(final ModifyDeviceModel request)
   {
      return m_support.execute (GetDeviceModelResponse.class, request);
   }

   // DEVICE SECURITY POLICY:

   @Override
   public GetDeviceSecurityPolicyResponse createDeviceSecurityPolicy(final CreateDeviceSecurityPolicy request)
   {
      // Device security policies follow the same pattern: the single response type for create, get
      // and modify, and the plural type only for the list.
      return m_support.execute (GetDeviceSecurityPolicyResponse.class, request);
   }

   @Override
   public void deleteDeviceSecurityPolicy(final DeleteDeviceSecurityPolicy request)
   {
      m_support.execute (request);
   }

   @Override
   public GetDeviceSecurityPolicyResponse getDeviceSecurityPolicy(final GetDeviceSecurityPolicy request)
   {
      return m_support.execute (GetDeviceSecurityPolicyResponse.class, request);
   }

   @Override
   public GetDeviceSecurityPoliciesResponse getDeviceSecurityPolicies(final GetDeviceSecurityPolicies request)
   {
      return m_support.execute (GetDeviceSecurityPoliciesResponse.class, request);
   }

   @Override
   public GetDeviceSecurityPolicyResponse modifyDeviceSecurityPolicy(final ModifyDeviceSecurityPolicy request)
   {
      return m_support.execute (GetDeviceSecurityPolicyResponse.class, request);
   }

   // DEVICES:

   @Override
   public GetDeviceResponse assignDevice(final AssignDevice request)
   {
      // Assignment, delegation, registration and their reversals all return GetDeviceResponse, so
      // every change on a single device comes back in the same type.
      return m_support.execute (GetDeviceResponse.class, request);
   }

   @Override
   public void autoAssignDevices(final AutoAssignDevices request)
   {
      // Auto-assignment returns nothing, unlike assignDevice. It has no single device to report,
      // so a caller wanting the outcome has to query devices afterwards.
      m_support.execute (request);
   }

   @Override
   public GetDeviceResponse commitDeviceAuthorizationRotation(final CommitDeviceAuthorizationRotation request)
   {
      // Committing an authorization rotation and committing a manufactured device both return
      // GetDeviceResponse.
      return m_support.execute (GetDeviceResponse.class, request);
   }

   @Override
   public GetDeviceResponse commitManufacturedDevice(final CommitManufacturedDevice request)
   {
      return m_support.execute (GetDeviceResponse.class, request);
   }

   @Override
   public GetDeviceResponse delegateDevice(final DelegateDevice request)
   {
      return m_support.execute (GetDeviceResponse.class, request);
   }

   @Override
   public void deleteDevice(final DeleteDevice request)
   {
      m_support.execute (request);
   }

   @Override
   public void expireUncommittedManufacturedDevices(final ExpireUncommittedManufacturedDevices request)
   {
      // Expiring uncommitted manufactured devices is a bulk request with no response class, like
      // autoAssignDevices and deleteDevice.
      m_support.execute (request);
   }

   @Override
   public GetDeviceResponse getDevice(final GetDevice request)
   {
      return m_support.execute (GetDeviceResponse.class, request);
   }

   @Override
   public GetDevicesResponse getDevices(final GetDevices request)
   {
      return m_support.execute (GetDevicesResponse.class, request);
   }

   @Override
   public GetDeviceResponse manufactureDevice(final ManufactureDevice request)
   {
      // manufactureDevice, commitManufacturedDevice and expireUncommittedManufacturedDevices are
      // separate requests; only the first two return a device.
      return m_support.execute (GetDeviceResponse.class, request);
   }

   @Override
   public GetDeviceResponse modifyDevice(final ModifyDevice request)
   {
      return m_support.execute (GetDeviceResponse.class, request);
   }

   @Override
   public GetDeviceResponse registerDevice(final RegisterDevice request)
   {
      return m_support.execute (GetDeviceResponse.class, request);
   }

   @Override
   public GetDeviceResponse unassignDevice(final UnassignDevice request)
   {
      return m_support.execute (GetDeviceResponse.class, request);
   }

   @Override
   public GetDeviceResponse unregisterDevice(final UnregisterDevice request)
   {
      // Unregistering, unassigning and undelegating a device all return the device type, just as
      // their counterparts do.
      return m_support.execute (GetDeviceResponse.class, request);
   }

   @Override
   public GetDeviceResponse undelegateDevice(final UndelegateDevice request)
   {
      return m_support.execute (GetDeviceResponse.class, request);
   }

   // GUI BUILDS

   @Override
   public void deleteGuiBuild(final DeleteGuiBuild request)
   {
      // GUI builds are deleted with no result, like the other binary builds.
      m_support.execute (request);
   }

   @Override
   public Download downloadGuiBuild(final DownloadGuiBuild request)
   {
      // A GUI build download comes back as a Download from the one-argument execute.
      return m_support.execute (request);
   }

   @Override
   public GetGuiBuildResponse getGuiBuild(final GetGuiBuild request)
   {
      return m_support.execute (GetGuiBuildResponse.class, request);
   }

   @Override
   public GetGuiBuildsResponse getGuiBuilds(final GetGuiBuilds request)
   {
      return m_support.execute (GetGuiBuildsResponse.class, request);
   }

   @Override
   public GetLatestGuiBuildResponse getLatestGuiBuild(final GetLatestGuiBuild request)
   {
      // The latest build has its own GetLatestGuiBuildResponse instead of reusing
      // GetGuiBuildResponse, so its type differs from that of get and upload.
      return m_support.execute (GetLatestGuiBuildResponse.class, request);
   }

   @Override
   public GetGuiBuildResponse uploadGuiBuild(final UploadGuiBuild request, final InputStream inputStream)
   {
      // The upload returns GetGuiBuildResponse. The stream is handed to the support unchanged and
      // is not closed here.
      return m_support.execute (GetGuiBuildResponse.class, request, inputStream);
   }

   // EMERGENCIES:

   @Override
   public GetSelfClosedEmergencyResponse closeEmergencyByDevice(final CloseEmergencyByDevice request)
   {
      // Each close path returns a different response type: by device
      // GetSelfClosedEmergencyResponse, by emergency responder
      // GetEmergencyResponderClosedEmergencyResponse, and by user GetUserClosedEmergencyResponse.
      // The responder and user types also come back from their matching single get calls.
      return m_support.execute (GetSelfClosedEmergencyResponse.class, request);
   }

   @Override
   public GetEmergencyResponderClosedEmergencyResponse closeEmergencyByEmergencyResponder(final CloseEmergencyByEmergencyResponder request)
   {
      return m_support.execute (GetEmergencyResponderClosedEmergencyResponse.class, request);
   }

   @Override
   public GetUserClosedEmergencyResponse closeEmergencyByUser(final CloseEmergencyByUser request)
   {
      return m_support.execute (GetUserClosedEmergencyResponse.class, request);
   }

   @Override
   public GetEmergenciesResponse getEmergencies(final GetEmergencies request)
   {
      // The emergency list type is shared by no other method; closed emergencies have their own
      // list calls.
      return m_support.execute (GetEmergenciesResponse.class, request);
   }

   @Override
   public GetEmergencyResponse getEmergency(final GetEmergency request)
   {
      return m_support.execute (GetEmergencyResponse.class, request);
   }

   @Override
   public GetUserClosedEmergenciesResponse getUserClosedEmergencies(final GetUserClosedEmergencies request)
   {
      return m_support.execute (GetUserClosedEmergenciesResponse.class, request);
   }

   @Override
   public GetUserClosedEmergencyResponse getUserClosedEmergency(final GetUserClosedEmergency request)
   {
      return m_support.execute (GetUserClosedEmergencyResponse.class, request);
   }

   @Override
   public GetEmergencyResponse registerEmergency(final RegisterEmergency request)
   {
      // Registering an emergency returns the same GetEmergencyResponse as getEmergency.
      return m_support.execute (GetEmergencyResponse.class, request);
   }

   @Override
   public void deleteEmergency(final DeleteEmergency request)
   {
      // Deleting an emergency returns nothing, like every delete in this class.
      m_support.execute (request);
   }

   // EMERGENCY ARTIFACTS:

   @Override
   public Download downloadEmergencyArtifact(final DownloadEmergencyArtifact request)
   {
      // Artifacts are downloaded as a Download through the one-argument execute.
      return m_support.execute (request);
   }

   @Override
   public GetEmergencyArtifactResponse getEmergencyArtifact(final GetEmergencyArtifact request)
   {
      return m_support.execute (GetEmergencyArtifactResponse.class, request);
   }

   @Override
   public GetEmergencyArtifactCountsResponse getEmergencyArtifactCounts(final GetEmergencyArtifactCounts request)
   {
      // Artifact counts come in their own response type, separate from the artifact list.
      return m_support.execute (GetEmergencyArtifactCountsResponse.class, request);
   }

   @Override
   public GetEmergencyArtifactsResponse getEmergencyArtifacts(final GetEmergencyArtifacts request)
   {
      return m_support.execute (GetEmergencyArtifactsResponse.class, request);
   }

   @Override
   public GetEmergencyArtifactResponse uploadEmergencyArtifact(final UploadEmergencyArtifact request, final InputStream inputStream)
   {
      // Uploading an artifact returns the single-artifact type. The stream stays with the caller
      // and is not closed here.
      return m_support.execute (GetEmergencyArtifactResponse.class, request, inputStream);
   }

   // EMERGENCY CONTACT INFORMATION:

   @Override
   public GetEmergencyContactInformationResponse getEmergencyContactInformation(final GetEmergencyContactInformation request)
   {
      // Contact information is only read here. Changes go through the modify calls for the
      // emergency contact information of organizations, divisions, groups and users, and each of
      // those returns its owner's response type.
      return m_support.execute (GetEmergencyContactInformationResponse.class, request);
   }

   @Override
   public GetEmergencyContactInformationsResponse getEmergencyContactInformations(final GetEmergencyContactInformations request)
   {
      return m_support.execute (GetEmergencyContactInformationsResponse.class, request);
   }

   // EMERGENCY NOTES:

   @Override
   public GetEmergencyNoteResponse createEmergencyNote(final CreateEmergencyNote request)
   {
      // Notes are created and listed only. Creation returns GetEmergencyNoteResponse, and no
      // single get exists here.
      return m_support.execute (GetEmergencyNoteResponse.class, request);
   }

   @Override
   public GetEmergencyNotesResponse getEmergencyNotes(final GetEmergencyNotes request)
   {
      return m_support.execute (GetEmergencyNotesResponse.class, request);
   }

   // EMERGENCY RESPONDER CLOSED EMERGENCIES:

   @Override
   public GetEmergencyResponderClosedEmergenciesResponse getEmergencyResponderClosedEmergencies(final GetEmergencyResponderClosedEmergencies request)
   {
      // Responder-closed emergencies are read as a list or singly; the single type matches what
      // closeEmergencyByEmergencyResponder returns.
      return m_support.execute (GetEmergencyResponderClosedEmergenciesResponse.class, request);
   }

   @Override
   public GetEmergencyResponderClosedEmergencyResponse getEmergencyResponderClosedEmergency(final GetEmergencyResponderClosedEmergency request)
   {
      return m_support.execute (GetEmergencyResponderClosedEmergencyResponse.class, request);
   }

   // EMERGENCY RESPONSE POLICIES

   @Override
   public GetEmergencyResponsePolicyResponse createEmergencyResponsePolicy(final CreateEmergencyResponsePolicy request)
   {
      // Create, get and modify share GetEmergencyResponsePolicyResponse, and delete returns
      // nothing.
      return m_support.execute (GetEmergencyResponsePolicyResponse.class, request);
   }

   @Override
   public void deleteEmergencyResponsePolicy(final DeleteEmergencyResponsePolicy request)
   {
      m_support.execute (request);
   }

   @Override
   public GetEmergencyResponsePoliciesResponse getEmergencyResponsePolicies(final GetEmergencyResponsePolicies request)
   {
      // The policy list comes back in the plural type.
      return m_support.execute (GetEmergencyResponsePoliciesResponse.class, request);
   }

   @Override
   public GetEmergencyResponsePolicyResponse getEmergencyResponsePolicy(final GetEmergencyResponsePolicy request)
   {
      return m_support.execute (GetEmergencyResponsePolicyResponse.class, request);
   }

   @Override
   public GetEmergencyResponsePolicyResponse modifyEmergencyResponsePolicy(final ModifyEmergencyResponsePolicy request)
   {
      return m_support.execute (GetEmergencyResponsePolicyResponse.class, request);
   }

   // EULAS

   @Override
   public Download downloadEula(final DownloadEula request)
   {
      // EULAs are downloaded as a Download; there is no single get, only the list below.
      return m_support.execute (request);
   }

   @Override
   public GetEulasResponse getEulas(final GetEulas request)
   {
      return m_support.execute (GetEulasResponse.class, request);
   }

   @Override
   public GetEulaResponse uploadEula(final UploadEula request, final InputStream inputStream)
   {
      // Uploading a EULA returns GetEulaResponse, while acceptEula returns
      // GetAcceptedEulaResponse; the two are distinct response types.
      return m_support.execute (GetEulaResponse.class, request, inputStream);
   }

   // GPS POSITIONS:

   @Override
   public GetGpsPositionsResponse getGpsPositions(final GetGpsPositions request)
   {
      // GPS positions are only queried, as a list.
      return m_support.execute (GetGpsPositionsResponse.class, request);
   }

   // GEO FENCE:

   @Override
   public GetGeoFenceResponse createGeoFence(final CreateGeoFence request)
   {
      // Geo fences follow the full create, get, list, modify and delete pattern.
      return m_support.execute (GetGeoFenceResponse.class, request);
   }

   @Override
   public void deleteGeoFence(final DeleteGeoFence request)
   {
      m_support.execute (request);
   }

   @Override
   public GetGeoFenceResponse getGeoFence(final GetGeoFence request)
   {
      return m_support.execute (GetGeoFenceResponse.class, request);
   }

   @Override
   public GetGeoFencesResponse getGeoFences(final GetGeoFences request)
   {
      return m_support.execute (GetGeoFencesResponse.class, request);
   }

   @Override
   public GetGeoFenceResponse modifyGeoFence(final ModifyGeoFence request)
   {
      return m_support.execute (GetGeoFenceResponse.class, request);
   }

   // GEOS:

   @Override
   public GetOrganizationResponse joinGeosFusion(final JoinGeosFusion request)
   {
      // Joining and leaving GEOS fusion both return the organization response type rather than one
      // of their own. The two notify calls return nothing.
      return m_support.execute (GetOrganizationResponse.class, request);
   }

   @Override
   public void geosFusionNotifyActionMessage(final GeosFusionNotifyActionMessage request)
   {
      // Both notify requests go through the one-argument execute and report no result.
      m_support.execute (request);
   }

   @Override
   public void geosFusionNotifyDeviceAssignmentChanged(final GeosFusionNotifyDeviceAssignmentChanged request)
   {
      m_support.execute (request);
   }

   @Override
   public GetOrganizationResponse leaveGeosFusion(final LeaveGeosFusion request)
   {
      return m_support.execute (GetOrganizationResponse.class, request);
   }

   @Override
   public GetGeosRegisteredDevicesResponse getGeosRegisteredDevices(final GetGeosRegisteredDevices request)
   {
      // Registered devices and registered emergencies each have a plural list call and a singular
      // get call with distinct response classes.
      return m_support.execute (GetGeosRegisteredDevicesResponse.class, request);
   }

   @Override
   public GetGeosRegisteredDeviceResponse getGeosRegisteredDevice(final GetGeosRegisteredDevice request)
   {
      return m_support.execute (GetGeosRegisteredDeviceResponse.class, request);
   }

   @Override
   public GetGeosRegisteredEmergenciesResponse getGeosRegisteredEmergencies(final GetGeosRegisteredEmergencies request)
   {
      return m_support.execute (GetGeosRegisteredEmergenciesResponse.class, request);
   }

   @Override
   public GetGeosRegisteredEmergencyResponse getGeosRegisteredEmergency(final GetGeosRegisteredEmergency request)
   {
      return m_support.execute (GetGeosRegisteredEmergencyResponse.class, request);
   }

   // LOGIN:

   @Override
   public LoginByUserResponse loginByUser(final LoginByUser request)
   {
      // Login is sent like any other request here. The credentials given to the second constructor
      // go to the support, not to this method.
      return m_support.execute (LoginByUserResponse.class, request);
   }

   @Override
   public void invalidateMfaCode(final InvalidateMfaCode request)
   {
      // Invalidating an MFA code returns nothing.
      m_support.execute (request);
   }

   // NOTIFICATION FAILURES:

   @Override
   public void deleteAllNotificationFailures(final DeleteAllNotificationFailures request)
   {
      // Notification failures can only be listed or deleted all at once; this client has no delete
      // for a single failure.
      m_support.execute (request);
   }

   @Override
   public GetNotificationFailuresResponse getNotificationFailures(final GetNotificationFailures request)
   {
      return m_support.execute (GetNotificationFailuresResponse.class, request);
   }

   // ORGANIZATION DIVISIONS:

   @Override
   public GetOrganizationDivisionResponse createOrganizationDivision(final CreateOrganizationDivision request)
   {
      // Divisions follow the full pattern, and the contact-information change below returns the
      // same division type.
      return m_support.execute (GetOrganizationDivisionResponse.class, request);
   }

   @Override
   public void deleteOrganizationDivision(final DeleteOrganizationDivision request)
   {
      m_support.execute (request);
   }

   @Override
   public GetOrganizationDivisionResponse getOrganizationDivision(final GetOrganizationDivision request)
   {
      return m_support.execute (GetOrganizationDivisionResponse.class, request);
   }

   @Override
   public GetOrganizationDivisionsResponse getOrganizationDivisions(final GetOrganizationDivisions request)
   {
      return m_support.execute (GetOrganizationDivisionsResponse.class, request);
   }

   @Override
   public GetOrganizationDivisionResponse modifyOrganizationDivision(final ModifyOrganizationDivision request)
   {
      return m_support.execute (GetOrganizationDivisionResponse.class, request);
   }

   @Override
   public GetOrganizationDivisionResponse modifyOrganizationDivisionEmergencyContactInformation(final ModifyOrganizationDivisionEmergencyContactInformation request)
   {
      // Changing a division's emergency contact information returns the division type, not
      // GetEmergencyContactInformationResponse.
      return m_support.execute (GetOrganizationDivisionResponse.class, request);
   }

   // ORGANIZATION GROUPS:

   @Override
   public GetOrganizationGroupResponse createOrganizationGroup(final CreateOrganizationGroup request)
   {
      return m_support.execute (GetOrganizationGroupResponse.class, request);
   }

   @Override
   public void deleteOrganizationGroup(final DeleteOrganizationGroup request)
   {
      m_support.execute (request);
   }

   @Override
   public GetOrganizationGroupResponse getOrganizationGroup(final GetOrganizationGroup request)
   {
      return m_support.execute (GetOrganizationGroupResponse.class, request);
   }

   @Override
   public GetOrganizationGroupsResponse getOrganizationGroups(final GetOrganizationGroups request)
   {
      return m_support.execute (GetOrganizationGroupsResponse.class, request);
   }

   @Override
   public GetOrganizationGroupResponse modifyOrganizationGroup(final ModifyOrganizationGroup request)
   {
      return m_support.execute (GetOrganizationGroupResponse.class, request);
   }

   @Override
   public GetOrganizationGroupResponse modifyOrganizationGroupEmergencyContactInformation(final ModifyOrganizationGroupEmergencyContactInformation request)
   {
      // Changing a group's emergency contact information likewise returns the group type.
      return m_support.execute (GetOrganizationGroupResponse.class, request);
   }

   // ORGANIZATION PERMISSIONS:

   @Override
   public GetOrganizationPermissionResponse createOrganizationPermission(final CreateOrganizationPermission request)
   {
      // Organization permissions have create, get, list and delete but no modify, as with
      // administrator permissions.
      return m_support.execute (GetOrganizationPermissionResponse.class, request);
   }

   @Override
   public void deleteOrganizationPermission(final DeleteOrganizationPermission request)
   {
      m_support.execute (request);
   }

   @Override
   public GetOrganizationPermissionResponse getOrganizationPermission(final GetOrganizationPermission request)
   {
      return m_support.execute (GetOrganizationPermissionResponse.class, request);
   }

   @Override
   public GetOrganizationPermissionsResponse getOrganizationPermissions(final GetOrganizationPermissions request)
   {
      return m_support.execute (GetOrganizationPermissionsResponse.class, request);
   }

   // ORGANIZATION SMTP SETTINGS:

   @Override
   public GetOrganizationSmtpSettingsResponse getOrganizationSmtpSettings(final GetOrganizationSmtpSettings request)
   {
      // SMTP settings are read with a typed response.
      return m_support.execute (GetOrganizationSmtpSettingsResponse.class, request);
   }

   @Override
   public void modifyOrganizationSmtpSettings(final ModifyOrganizationSmtpSettings request)
   {
      // A change to the SMTP settings returns nothing, so a caller wanting the stored settings
      // afterwards must call getOrganizationSmtpSettings again.
      m_support.execute (request);
   }

   // ORGANIZATIONS:

   @Override
   public GetOrganizationResponse createOrganization(final CreateOrganization request)
   {
      return m_support.execute (GetOrganizationResponse.class, request);
   }

   @Override
   public void deleteOrganization(final DeleteOrganization request)
   {
      // Both organization delete variants return nothing and differ here only in the request type
      // passed through.
      m_support.execute (request);
   }

   @Override
   public void deleteOrganizationForcibly(final DeleteOrganizationForcibly request)
   {
      m_support.execute (request);
   }

   @Override
   public GetOrganizationResponse getOrganization(final GetOrganization request)
   {
      return m_support.execute (GetOrganizationResponse.class, request);
   }

   @Override
   public GetOrganizationsResponse getOrganizations(final GetOrganizations request)
   {
      return m_support.execute (GetOrganizationsResponse.class, request);
   }

   @Override
   public GetOrganizationResponse modifyOrganization(final ModifyOrganization request)
   {
      return m_support.execute (GetOrganizationResponse.class, request);
   }

   @Override
   public GetOrganizationResponse modifyOrganizationEmergencyContactInformation(final ModifyOrganizationEmergencyContactInformation request)
   {
      // Changing an organization's emergency contact information returns the organization type,
      // matching the division, group and user variants.
      return m_support.execute (GetOrganizationResponse.class, request);
   }

   // PASSWORD:

   @Override
   public GeneratePasswordResponse generatePassword(final GeneratePassword request)
   {
      // Password generation has its own GeneratePasswordResponse type, separate from
      // resetUserPassword, which returns a user.
      return m_support.execute (GeneratePasswordResponse.class, request);
   }

   // PING:

   @Override
   public PingResponse ping(final Ping request)
   {
      // Ping returns PingResponse. verifyConnection above calls the support directly rather than
      // this method.
      return m_support.execute (PingResponse.class, request);
   }

   // POWER MANAGEMENT POLICIES:

   @Override
   public GetPowerManagementPolicyResponse createPowerManagementPolicy(final CreatePowerManagementPolicy request)
   {
      // Power management policies follow the full pattern, with the single type for create, get
      // and modify.
      return m_support.execute (GetPowerManagementPolicyResponse.class, request);
   }

   @Override
   public void deletePowerManagementPolicy(final DeletePowerManagementPolicy request)
   {
      m_support.execute (request);
   }

   @Override
   public GetPowerManagementPolicyResponse getPowerManagementPolicy(final GetPowerManagementPolicy request)
   {
      return m_support.execute (GetPowerManagementPolicyResponse.class, request);
   }

   @Override
   public GetPowerManagementPoliciesResponse getPowerManagementPolicies(final GetPowerManagementPolicies request)
   {
      return m_support.execute (GetPowerManagementPoliciesResponse.class, request);
   }

   @Override
   public GetPowerManagementPolicyResponse modifyPowerManagementPolicy(final ModifyPowerManagementPolicy request)
   {
      return m_support.execute (GetPowerManagementPolicyResponse.class, request);
   }

   // REQUIRED COURSES:

   @Override
   public GetRequiredCourseResponse createRequiredCourse(final CreateRequiredCourse request)
   {
      // Required courses are created, deleted and listed only; there is no single get or modify
      // here.
      return m_support.execute (GetRequiredCourseResponse.class, request);
   }

   @Override
   public void deleteRequiredCourse(final DeleteRequiredCourse request)
   {
      m_support.execute (request);
   }

   @Override
   public GetRequiredCoursesResponse getRequiredCourses(final GetRequiredCourses request)
   {
      return m_support.execute (GetRequiredCoursesResponse.class, request);
   }

   // SELF

   @Override
   public void selfAssignDevice(final SelfAssignDevice request)
   {
      // Self-assignment returns nothing, unlike assignDevice, which returns the device.
      m_support.execute (request);
   }

   @Override
   public GetSelfClosedEmergenciesResponse getSelfClosedEmergencies(final GetSelfClosedEmergencies request)
   {
      return m_support.execute (GetSelfClosedEmergenciesResponse.class, request);
   }

   @Override
   public GetSelfAssignableUsersResponse getSelfAssignableUsers(final GetSelfAssignableUsers request)
   {
      return m_support.execute (GetSelfAssignableUsersResponse.class, request);
   }

   @Override
   public GetUserResponse modifyUserPrimaryPhoto(final ModifyUserPrimaryPhoto request)
   {
      // Changing the primary photo returns the user type, not GetUserPhotoResponse.
      return m_support.execute (GetUserResponse.class, request);
   }

   @Override
   public void sendRequiredTrainingReminderEmail(final SendRequiredTrainingReminderEmail request)
   {
      // The training reminder request returns nothing.
      m_support.execute (request);
   }

   @Override
   public GetUserResponse modifyUserBySelf(final ModifyUserBySelf request)
   {
      return m_support.execute (GetUserResponse.class, request);
   }

   @Override
   public void subscribeEmail(final SubscribeEmail request)
   {
      // All four subscribe and unsubscribe calls for email and phone return nothing.
      m_support.execute (request);
   }

   @Override
   public void subscribePhone(final SubscribePhone request)
   {
      m_support.execute (request);
   }

   @Override
   public void unsubscribeEmail(final UnsubscribeEmail request)
   {
      m_support.execute (request);
   }

   @Override
   public void unsubscribePhone(final UnsubscribePhone request)
   {
      m_support.execute (request);
   }

   // USERS:

   @Override
   public GetUserResponse createUser(final CreateUser request)
   {
      // User creation, get, modify and the other user changes below return GetUserResponse.
      return m_support.execute (GetUserResponse.class, request);
   }

   @Override
   public void deleteUser(final DeleteUser request)
   {
      m_support.execute (request);
   }

   @Override
   public GetUserResponse getUser(final GetUser request)
   {
      return m_support.execute (GetUserResponse.class, request);
   }

   @Override
   public GetUsersResponse getUsers(final GetUsers request)
   {
      return m_support.execute (GetUsersResponse.class, request);
   }

   @Override
   public GetOldUsernamesResponse getOldUsernames(final GetOldUsernames request)
   {
      // Old usernames and user logs each have their own response type.
      return m_support.execute (GetOldUsernamesResponse.class, request);
   }

   @Override
   public GetUserLogsResponse getUserLogs(final GetUserLogs request)
   {
      return m_support.execute (GetUserLogsResponse.class, request);
   }

   @Override
   public Download downloadUserPhoto(final DownloadUserPhoto request)
   {
      // User photos are downloaded as a Download through the one-argument execute.
      return m_support.execute (request);
   }

   @Override
   public GetUserPhotoResponse getUserPhoto(final GetUserPhoto request)
   {
      return m_support.execute (GetUserPhotoResponse.class, request);
   }

   @Override
   public GetUserPhotosResponse getUserPhotos(final GetUserPhotos request)
   {
      return m_support.execute (GetUserPhotosResponse.class, request);
   }

   @Override
   public void importFromDatabase(final ImportFromDatabase request)
   {
      // The database import returns nothing.
      m_support.execute (request);
   }

   @Override
   public void clearUserComputerIdentities(final ClearUserComputerIdentities request)
   {
      // Clearing computer identities, deleting a photo and resetting attack history all return
      // nothing.
      m_support.execute (request);
   }

   @Override
   public void deleteUserPhoto(final DeleteUserPhoto request)
   {
      m_support.execute (request);
   }

   @Override
   public void resetAttackHistory(final ResetAttackHistory request)
   {
      m_support.execute (request);
   }

   @Override
   public GetUserResponse resetUserPassword(final ResetUserPassword request)
   {
      // Resetting a password returns the user type.
      return m_support.execute (GetUserResponse.class, request);
   }

   @Override
   public GetUserResponse modifyUser(final ModifyUser request)
   {
      return m_support.execute (GetUserResponse.class, request);
   }

   @Override
   public GetUserResponse modifyUserEmergencyContactInformation(final ModifyUserEmergencyContactInformation request)
   {
      // Changing a user's emergency contact information returns the user type.
      return m_support.execute (GetUserResponse.class, request);
   }

   @Override
   public GetUserPhotoResponse uploadUserPhoto(final UploadUserPhoto request, final InputStream inputStream)
   {
      // Uploading a user photo returns GetUserPhotoResponse. The stream is passed through and is
      // not closed here.
      return m_support.execute (GetUserPhotoResponse.class, request, inputStream);
   }

   // GALRAREX DEVICE API

   @Override
   public CallHomeResponse callHomeByDevice(final CallHomeByDevice request)
   {
      // The device-side call home returns its own CallHomeResponse type.
      return m_support.execute (CallHomeResponse.class, request);
   }

   @Override
   public GetDeviceStartupConfigResponse getDeviceStartupConfig(final GetDeviceStartupConfig request)
   {
      // The device startup configuration comes back in its own response type.
      return m_support.execute (GetDeviceStartupConfigResponse.class, request);
   }

   @Override
   public GetGuiClientStatisticsResponse getGuiClientStatistics(final GetGuiClientStatistics request)
   {
      // Client statistics are read with a typed response.
      return m_support.execute (GetGuiClientStatisticsResponse.class, request);
   }

   @Override
   public void recordGuiClientStatistics(final RecordGuiClientStatistics request)
   {
      // Recording client statistics returns nothing.
      m_support.execute (request);
   }

   /**
    * Assigned once by whichever constructor runs, and then shared by every method; this class adds
    * no synchronization around it.
    */
   private final GalraRexClientSupport m_support;
}
