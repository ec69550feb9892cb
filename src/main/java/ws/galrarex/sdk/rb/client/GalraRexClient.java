package ws.galrarex.sdk.rb.client;

import java.io.InputStream;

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
 * Every method in this interface is abstract and none has a default body, so adding one breaks
 * every class that implements GalraRexClient until it supplies that method. Removing or renaming
 * one breaks every caller of it. The upper-case section headings are ordinary comments, and the
 * order of the declarations has no effect in Java.
 */
public interface GalraRexClient extends GalraRexClientManagement {

    // ACCEPTED EULAS:

    /**
     * Accepts an EULA
     */
    GetAcceptedEulaResponse acceptEula(AcceptEula request);

    /**
     * Gets the accepted EULAs
     */
    GetAcceptedEulasResponse getAcceptedEulas(GetAcceptedEulas request);


    // ACTION MESSAGES

    /**
     * Closes an existing action message
     */
    GetActionMessageResponse closeActionMessage(CloseActionMessage request);

    /**
     * Creates a new action message
     */
    GetActionMessageResponse createActionMessage(CreateActionMessage request);

    /**
     * Gets the specified action message
     */
    GetActionMessageResponse getActionMessage(GetActionMessage request);

    /**
     * Gets action messages
     */
    GetActionMessagesResponse getActionMessages(GetActionMessages request);


    // ADMINISTRATOR PERMISSIONS

    /**
     * Creates an administrator permission
     */
    GetAdministratorPermissionResponse createAdministratorPermission(CreateAdministratorPermission request);

    /**
     * Deletes an administrator permission
     */
    void deleteAdministratorPermission(DeleteAdministratorPermission request);

    /**
     * Gets an administrator permission
     */
    GetAdministratorPermissionResponse getAdministratorPermission(GetAdministratorPermission request);

    /**
     * Gets administrator permissions
     */
    GetAdministratorPermissionsResponse getAdministratorPermissions(GetAdministratorPermissions request);


    // BILLING:

    /**
     * Creates a new billable feature
     */
    GetBillableFeatureResponse createBillableFeature(CreateBillableFeature request);

    /**
     * Deletes an existing billable feature
     */
    void deleteBillableFeature(DeleteBillableFeature request);

    /**
     * Gets billable actions
     */
    GetBillableActionsResponse getBillableActions(GetBillableActions request);

    /**
     * Gets billable devices
     */
    GetBillableDevicesResponse getBillableDevices(GetBillableDevices request);

    /**
     * Gets billable emergencies
     */
    GetBillableEmergenciesResponse getBillableEmergencies(GetBillableEmergencies request);

    /**
     * Gets billable features
     */
    GetBillableFeaturesResponse getBillableFeatures(GetBillableFeatures request);




    // COMPLETED COURSES:

    /**
     * Records a completed course
     */
    GetCompletedCourseResponse createCompletedCourse(CreateCompletedCourse request);

    /**
     * Gets completed courses
     */
    GetCompletedCoursesResponse getCompletedCourses(GetCompletedCourses request);


    // COURSES:

    /**
     * Creates a new course
     */
    GetCourseResponse createCourse(CreateCourse request);

    /**
     * Deletes the specified course
     */
    void deleteCourse(DeleteCourse request);

    /**
     * Gets the specified course
     */
    GetCourseResponse getCourse(GetCourse request);

    /**
     * Gets courses
     */
    GetCoursesResponse getCourses(GetCourses request);

    /**
     * Modifies an existing course
     */
    GetCourseResponse modifyCourse(ModifyCourse request);


    // DEFAULT REQUIRED COURSES:

    /**
     * Create a default required course
     */
    GetDefaultRequiredCourseResponse createDefaultRequiredCourse(CreateDefaultRequiredCourse request);

    /**
     * Deletes a default required course
     */
    void deleteDefaultRequiredCourse(DeleteDefaultRequiredCourse request);

    /**
     * Gets default required courses
     */
    GetDefaultRequiredCoursesResponse getDefaultRequiredCourses(GetDefaultRequiredCourses request);


    // DEVICE ATTRIBUTES:

    /**
     * Creates a device attribute
     */
    GetDeviceAttributeResponse createDeviceAttribute(CreateDeviceAttribute request);

    /**
     * Gets the given device's attributes
     */
    GetDeviceAttributesResponse getDeviceAttributes(GetDeviceAttributes request);


    // DEVICE FIRMWARE BUILDS:

    /**
     * Deletes the given firmware build
     */
    void deleteDeviceFirmwareBuild(DeleteDeviceFirmwareBuild request);

    /**
     * Downloads the given firmware build
     */
    Download downloadDeviceFirmwareBuild(DownloadDeviceFirmwareBuild request);

    /**
     * Gets the given firmware build
     */
    GetDeviceFirmwareBuildResponse getDeviceFirmwareBuild(GetDeviceFirmwareBuild request);

    /**
     * Gets firmware builds
     */
    GetDeviceFirmwareBuildsResponse getDeviceFirmwareBuilds(GetDeviceFirmwareBuilds request);

    /**
     * Modifies the given firmware build
     */
    GetDeviceFirmwareBuildResponse modifyDeviceFirmwareBuild(ModifyDeviceFirmwareBuild request);

    /**
     * Uploads a new firmware build
     */
    GetDeviceFirmwareBuildResponse uploadDeviceFirmwareBuild(UploadDeviceFirmwareBuild request, InputStream inputStream);


    // DEVICE FIRMWARE BUILD MAPPINGS:

    /**
     * Create a firmware build mapping
     */
    GetDeviceFirmwareBuildMappingResponse createDeviceFirmwareBuildMapping(CreateDeviceFirmwareBuildMapping request);

    /**
     * Deletes a firmware build mapping
     */
    void deleteDeviceFirmwareBuildMapping(DeleteDeviceFirmwareBuildMapping request);

    /**
     * Gets a firmware build mapping
     */
    GetDeviceFirmwareBuildMappingResponse getDeviceFirmwareBuildMapping(GetDeviceFirmwareBuildMapping request);

    /**
     * Gets firmware build mappings
     */
    GetDeviceFirmwareBuildMappingsResponse getDeviceFirmwareBuildMappings(GetDeviceFirmwareBuildMappings request);

    /**
     * Modifies a firmware build mapping
     */
    GetDeviceFirmwareBuildMappingResponse modifyDeviceFirmwareBuildMapping(ModifyDeviceFirmwareBuildMapping request);


    // DEVICE FIRMWARE POLICIES:

    /**
     * Create a firmware policy
     */
    GetDeviceFirmwarePolicyResponse createDeviceFirmwarePolicy(CreateDeviceFirmwarePolicy request);

    /**
     * Deletes a firmware policy
     */
    void deleteDeviceFirmwarePolicy(DeleteDeviceFirmwarePolicy request);

    /**
     * Gets a firmware policy
     */
    GetDeviceFirmwarePolicyResponse getDeviceFirmwarePolicy(GetDeviceFirmwarePolicy request);

    /**
     * Gets firmware policies
     */
    GetDeviceFirmwarePoliciesResponse getDeviceFirmwarePolicies(GetDeviceFirmwarePolicies request);

    /**
     * Modifies a firmware policy
     */
    GetDeviceFirmwarePolicyResponse modifyDeviceFirmwarePolicy(ModifyDeviceFirmwarePolicy request);


    // DEVICE LOGSETS:

    /**
     * Deletes the specified device logset
     */
    void deleteDeviceLogset(DeleteDeviceLogset request);

    /**
     * Downloads the specified device logset
     */
    Download downloadDeviceLogset(DownloadDeviceLogset request);

    /**
     * Gets the specified device logset
     */
    GetDeviceLogsetResponse getDeviceLogset(GetDeviceLogset request);

    /**
     * Gets device logsets
     */
    GetDeviceLogsetsResponse getDeviceLogsets(GetDeviceLogsets request);

    /**
     * Uploads a new device logset
     */
    GetDeviceLogsetResponse uploadDeviceLogset(UploadDeviceLogset request, InputStream inputStream);


    // DEVICE MODEL

    /**
     * Creates a new device model
     */
    GetDeviceModelResponse createDeviceModel(CreateDeviceModel request);

    /**
     * Deletes an existing device model
     */
    void deleteDeviceModel(DeleteDeviceModel request);

    /**
     * Gets the specified device model
     */
    GetDeviceModelResponse getDeviceModel(GetDeviceModel request);

    /**
     * Gets the device models
     */
    GetDeviceModelsResponse getDeviceModels(GetDeviceModels request);

    /**
     * Modifies an existing device model
     */
    GetDeviceModelResponse modifyDeviceModel(ModifyDeviceModel request);


    // DEVICE SECURITY POLICY:

    /**
     * Creates a new device security policy
     */
    GetDeviceSecurityPolicyResponse createDeviceSecurityPolicy(CreateDeviceSecurityPolicy request);

    /**
     * Deletes an existing device security policy
     */
    void deleteDeviceSecurityPolicy(DeleteDeviceSecurityPolicy request);

    /**
     * Gets the specified device security policy
     */
    GetDeviceSecurityPolicyResponse getDeviceSecurityPolicy(GetDeviceSecurityPolicy request);

    /**
     * Gets the device security policies
     */
    GetDeviceSecurityPoliciesResponse getDeviceSecurityPolicies(GetDeviceSecurityPolicies request);

    /**
     * Modifies an existing device security policy
     */
    GetDeviceSecurityPolicyResponse modifyDeviceSecurityPolicy(ModifyDeviceSecurityPolicy request);


    // DEVICES:

    /**
     * Assigns a device to a specific user
     */
    GetDeviceResponse assignDevice(AssignDevice request);

    /**
     * Automatically assigns devices to users
     */
    void autoAssignDevices(AutoAssignDevices request);

    /**
     * Commits a rotated authorization for a device
     */
    GetDeviceResponse commitDeviceAuthorizationRotation(CommitDeviceAuthorizationRotation request);

    /**
     * Commits a device that has been initiated to be manufactured
     */
    GetDeviceResponse commitManufacturedDevice(CommitManufacturedDevice request);

    /**
     * Delegates a device to a group or division
     */
    GetDeviceResponse delegateDevice(DelegateDevice request);

    /**
     * Deletes the specified device
     */
    void deleteDevice(DeleteDevice request);

    /**
     * Expires uncommitted manufactured devices
     */
    void expireUncommittedManufacturedDevices(ExpireUncommittedManufacturedDevices request);

    /**
     * Gets the details of a single device
     */
    GetDeviceResponse getDevice(GetDevice request);

    /**
     * Gets devices
     */
    GetDevicesResponse getDevices(GetDevices request);

    /**
     * Initiates the manufacture of a new device
     */
    GetDeviceResponse manufactureDevice(ManufactureDevice request);

    /**
     * Modifies a device
     */
    GetDeviceResponse modifyDevice(ModifyDevice request);

    /**
     * Registers a device
     */
    GetDeviceResponse registerDevice(RegisterDevice request);

    /**
     * Unassigns a device from a specific user
     */
    GetDeviceResponse unassignDevice(UnassignDevice request);

    /**
     * Unregisters a device
     */
    GetDeviceResponse unregisterDevice(UnregisterDevice request);

    /**
     * Undelegates a device from a group or division
     */
    GetDeviceResponse undelegateDevice(UndelegateDevice request);


    // GUI BUILDS

    /**
     * Deletes the specified gui build
     */
    void deleteGuiBuild(DeleteGuiBuild request);

    /**
     * Downloads the specified gui build
     */
    Download downloadGuiBuild(DownloadGuiBuild request);

    /**
     * Gets the specified gui build
     */
    GetGuiBuildResponse getGuiBuild(GetGuiBuild request);

    /**
     * Gets gui builds
     */
    GetGuiBuildsResponse getGuiBuilds(GetGuiBuilds request);

    /**
     * Gets the latest gui build
     */
    GetLatestGuiBuildResponse getLatestGuiBuild(GetLatestGuiBuild request);

    /**
     * Uploads a new gui build
     */
    GetGuiBuildResponse uploadGuiBuild(UploadGuiBuild request, InputStream inputStream);


    // EMERGENCIES:

    /**
     * Closes an emergency on behalf of a device
     */
    GetSelfClosedEmergencyResponse closeEmergencyByDevice(CloseEmergencyByDevice closeEmergencyByDevice);

    /**
     * Closes an existing emergency as an emergency responder
     */
    GetEmergencyResponderClosedEmergencyResponse closeEmergencyByEmergencyResponder(CloseEmergencyByEmergencyResponder request);

    /**
     * Closes an existing emergency as a user
     */
    GetUserClosedEmergencyResponse closeEmergencyByUser(CloseEmergencyByUser request);

    /**
     * Gets emergencies
     */
    GetEmergenciesResponse getEmergencies(GetEmergencies request);

    /**
     * Gets the specified emergency
     */
    GetEmergencyResponse getEmergency(GetEmergency request);

    /**
     * Gets the emergencies closed by users
     */
    GetUserClosedEmergenciesResponse getUserClosedEmergencies(GetUserClosedEmergencies request);

    /**
     * Gets a specific emergency closed by a user
     */
    GetUserClosedEmergencyResponse getUserClosedEmergency(GetUserClosedEmergency request);

    /**
     * Initiates an emergency
     */
    GetEmergencyResponse registerEmergency(RegisterEmergency request);

    /**
     * Deletes the specified emergency
     */
    void deleteEmergency(DeleteEmergency request);


    // EMERGENCY ARTIFACTS:

    /**
     * Downloads the specified emergency artifact
     */
    Download downloadEmergencyArtifact(DownloadEmergencyArtifact request);

    /**
     * Gets the specified emergency artifact
     */
    GetEmergencyArtifactResponse getEmergencyArtifact(GetEmergencyArtifact request);

    /**
     * Gets the counts of emergency artifacts
     */
    GetEmergencyArtifactCountsResponse getEmergencyArtifactCounts(GetEmergencyArtifactCounts request);

    /**
     * Gets emergency artifacts
     */
    GetEmergencyArtifactsResponse getEmergencyArtifacts(GetEmergencyArtifacts request);

    /**
     * Uploads a new emergency artifact
     */
    GetEmergencyArtifactResponse uploadEmergencyArtifact(UploadEmergencyArtifact request, InputStream inputStream);


    // EMERGENCY CONTACT INFORMATION:

    /**
     * Gets the specified emergency contact information
     */
    GetEmergencyContactInformationResponse getEmergencyContactInformation(GetEmergencyContactInformation request);

    /**
     * Gets emergency contact information
     */
    GetEmergencyContactInformationsResponse getEmergencyContactInformations(GetEmergencyContactInformations request);


    // EMERGENCY NOTES:

    /**
     * Creates a new note on an emergency
     */
    GetEmergencyNoteResponse createEmergencyNote(CreateEmergencyNote request);

    /**
     * Gets the emergency notes
     */
    GetEmergencyNotesResponse getEmergencyNotes(GetEmergencyNotes request);


    // EMERGENCY RESPONDER CLOSED EMERGENCIES:

    /**
     * Gets the emergencies closed by emergency responders
     */
    GetEmergencyResponderClosedEmergenciesResponse getEmergencyResponderClosedEmergencies(GetEmergencyResponderClosedEmergencies request);

    /**
     * Gets a specific emergency closed by an emergency responder
     */
    GetEmergencyResponderClosedEmergencyResponse getEmergencyResponderClosedEmergency(GetEmergencyResponderClosedEmergency request);


    // EMERGENCY RESPONSE POLICIES

    /**
     * Creates a new emergency response policy
     */
    GetEmergencyResponsePolicyResponse createEmergencyResponsePolicy(CreateEmergencyResponsePolicy request);

    /**
     * Deletes an existing emergency response policy
     */
    void deleteEmergencyResponsePolicy(DeleteEmergencyResponsePolicy request);

    /**
     * Gets emergency response policies
     */
    GetEmergencyResponsePoliciesResponse getEmergencyResponsePolicies(GetEmergencyResponsePolicies request);

    /**
     * Gets a specific emergency response policy
     */
    GetEmergencyResponsePolicyResponse getEmergencyResponsePolicy(GetEmergencyResponsePolicy request);

    /**
     * Modifies an existing emergency response policy
     */
    GetEmergencyResponsePolicyResponse modifyEmergencyResponsePolicy(ModifyEmergencyResponsePolicy request);


    // EULAS

    /**
     * Downloads an EULA
     */
    Download downloadEula(DownloadEula request);

    /**
     * Gets a list of EULAs
     */
    GetEulasResponse getEulas(GetEulas request);

    /**
     * Uploads an EULA
     */
    GetEulaResponse uploadEula(UploadEula request, InputStream inputStream);


    // GPS POSITIONS:

    /**
     * Gets a list of GPS positions
     */
    GetGpsPositionsResponse getGpsPositions(GetGpsPositions request);


    // GEO FENCE:

    /**
     * Creates a new geo-fence
     */
    GetGeoFenceResponse createGeoFence(CreateGeoFence request);

    /**
     * Deletes an existing geo-fence
     */
    void deleteGeoFence(DeleteGeoFence request);

    /**
     * Gets the specified geo-fence
     */
    GetGeoFenceResponse getGeoFence(GetGeoFence request);

    /**
     * Gets geo-fences
     */
    GetGeoFencesResponse getGeoFences(GetGeoFences request);

    /**
     * Modifies an existing geo-fence
     */
    GetGeoFenceResponse modifyGeoFence(ModifyGeoFence request);


    // GEOS:

    /**
     * Joins the organization to GEOS fusion
     */
    GetOrganizationResponse joinGeosFusion(JoinGeosFusion request);

    /**
     * Receives notification of an action message change
     */
    void geosFusionNotifyActionMessage(GeosFusionNotifyActionMessage request);

    /**
     * Receives notification of an assignment change
     */
    void geosFusionNotifyDeviceAssignmentChanged(GeosFusionNotifyDeviceAssignmentChanged request);

    /**
     * Leaves GEOS fusion for the organization
     */
    GetOrganizationResponse leaveGeosFusion(LeaveGeosFusion request);

    /**
     * Gets the GEOS registered devices
     */
    GetGeosRegisteredDevicesResponse getGeosRegisteredDevices(GetGeosRegisteredDevices request);

    /**
     * Gets the specified GEOS registered device
     */
    GetGeosRegisteredDeviceResponse getGeosRegisteredDevice(GetGeosRegisteredDevice request);

    /**
     * Gets the GEOS registered emergencies
     */
    GetGeosRegisteredEmergenciesResponse getGeosRegisteredEmergencies(GetGeosRegisteredEmergencies request);

    /**
     * Gets the specified GEOS registered emergency
     */
    GetGeosRegisteredEmergencyResponse getGeosRegisteredEmergency(GetGeosRegisteredEmergency request);


    // LOGIN:

    /**
     * Logs a user in
     */
    LoginByUserResponse loginByUser(LoginByUser loginByUser);

    /**
     * Invalidates the specified multi-factor authentication code
     */
    void invalidateMfaCode(InvalidateMfaCode invalidateMfaCode);


    // NOTIFICATION FAILURES:

    /**
     * Deletes all notification failures
     */
    void deleteAllNotificationFailures(DeleteAllNotificationFailures request);

    /**
     * Gets a list of notification failures
     */
    GetNotificationFailuresResponse getNotificationFailures(GetNotificationFailures request);


    // ORGANIZATION DIVISIONS:

    /**
     * Creates a new organization division
     */
    GetOrganizationDivisionResponse createOrganizationDivision(CreateOrganizationDivision request);

    /**
     * Deletes an existing organization division
     */
    void deleteOrganizationDivision(DeleteOrganizationDivision request);

    /**
     * Gets the details of a single organization division
     */
    GetOrganizationDivisionResponse getOrganizationDivision(GetOrganizationDivision request);

    /**
     * Gets organization divisions
     */
    GetOrganizationDivisionsResponse getOrganizationDivisions(GetOrganizationDivisions request);

    /**
     * Modifies an existing organization division
     */
    GetOrganizationDivisionResponse modifyOrganizationDivision(ModifyOrganizationDivision request);

    /**
     * Modifies an existing organization division's emergency contact information
     */
    GetOrganizationDivisionResponse modifyOrganizationDivisionEmergencyContactInformation(ModifyOrganizationDivisionEmergencyContactInformation request);


    // ORGANIZATION GROUPS:

    /**
     * Creates a new organization group
     */
    GetOrganizationGroupResponse createOrganizationGroup(CreateOrganizationGroup request);

    /**
     * Deletes an existing organization group
     */
    void deleteOrganizationGroup(DeleteOrganizationGroup request);

    /**
     * Gets the details of a single organization group
     */
    GetOrganizationGroupResponse getOrganizationGroup(GetOrganizationGroup request);

    /**
     * Gets organization groups
     */
    GetOrganizationGroupsResponse getOrganizationGroups(GetOrganizationGroups request);

    /**
     * Modifies an existing organization group
     */
    GetOrganizationGroupResponse modifyOrganizationGroup(ModifyOrganizationGroup request);

    /**
     * Modifies an existing organization group's emergency contact information
     */
    GetOrganizationGroupResponse modifyOrganizationGroupEmergencyContactInformation(ModifyOrganizationGroupEmergencyContactInformation request);


    // ORGANIZATION PERMISSIONS:

    /**
     * Creates an organization permission
     */
    GetOrganizationPermissionResponse createOrganizationPermission(CreateOrganizationPermission request);

    /**
     * Deletes an organization permission
     */
    void deleteOrganizationPermission(DeleteOrganizationPermission request);

    /**
     * Gets an organization permission
     */
    GetOrganizationPermissionResponse getOrganizationPermission(GetOrganizationPermission request);

    /**
     * Gets organization permissions
     */
    GetOrganizationPermissionsResponse getOrganizationPermissions(GetOrganizationPermissions request);


    // ORGANIZATION SMTP SETTINGS:

    /**
     * Gets the SMTP settings of the organization
     */
    GetOrganizationSmtpSettingsResponse getOrganizationSmtpSettings(GetOrganizationSmtpSettings request);

    /**
     * Modifies the SMTP settings of an organization
     */
    void modifyOrganizationSmtpSettings(ModifyOrganizationSmtpSettings request);


    // ORGANIZATIONS:

    /**
     * Creates a new organization
     */
    GetOrganizationResponse createOrganization(CreateOrganization request);

    /**
     * Deletes an existing organization
     */
    void deleteOrganization(DeleteOrganization request);

    /**
     * Deletes an existing organization forcibly
     */
    void deleteOrganizationForcibly(DeleteOrganizationForcibly request);

    /**
     * Gets the details of a single organization
     */
    GetOrganizationResponse getOrganization(GetOrganization request);

    /**
     * Gets organizations
     */
    GetOrganizationsResponse getOrganizations(GetOrganizations request);

    /**
     * Modifies an existing organization
     */
    GetOrganizationResponse modifyOrganization(ModifyOrganization request);

    /**
     * Modifies an existing organization's emergency contact information
     */
    GetOrganizationResponse modifyOrganizationEmergencyContactInformation(ModifyOrganizationEmergencyContactInformation request);


    // PASSWORD:

    /**
     * Generates a password
     */
    GeneratePasswordResponse generatePassword(GeneratePassword generatePassword);


    // PING:

    /**
     * Pings the API
     */
    PingResponse ping(Ping ping);


    // POWER MANAGEMENT POLICIES:

    /**
     * Creates a new power management policy
     */
    GetPowerManagementPolicyResponse createPowerManagementPolicy(CreatePowerManagementPolicy request);

    /**
     * Deletes an existing power management policy
     */
    void deletePowerManagementPolicy(DeletePowerManagementPolicy request);

    /**
     * Gets the given policy
     */
    GetPowerManagementPolicyResponse getPowerManagementPolicy(GetPowerManagementPolicy request);

    /**
     * Gets power management policies
     */
    GetPowerManagementPoliciesResponse getPowerManagementPolicies(GetPowerManagementPolicies request);

    /**
     * Modifies an existing power management policy
     */
    GetPowerManagementPolicyResponse modifyPowerManagementPolicy(ModifyPowerManagementPolicy request);


    // REQUIRED COURSES:

    /**
     * Creates a required course
     */
    GetRequiredCourseResponse createRequiredCourse(CreateRequiredCourse request);

    /**
     * Deletes the specified required course
     */
    void deleteRequiredCourse(DeleteRequiredCourse request);

    /**
     * Gets required courses
     */
    GetRequiredCoursesResponse getRequiredCourses(GetRequiredCourses request);


    // SELF

    /**
     * Assigns a device to oneself
     */
    void selfAssignDevice(SelfAssignDevice request);

    /**
     * Gets the self-closed emergencies
     */
    GetSelfClosedEmergenciesResponse getSelfClosedEmergencies(GetSelfClosedEmergencies request);

    /**
     * Gets the self-assignable users
     */
    GetSelfAssignableUsersResponse getSelfAssignableUsers(GetSelfAssignableUsers request);

    /**
     * Modifies a user's primary photo
     */
    GetUserResponse modifyUserPrimaryPhoto(ModifyUserPrimaryPhoto request);

    /**
     * Sends a required training reminder email
     */
    void sendRequiredTrainingReminderEmail(SendRequiredTrainingReminderEmail request);

    /**
     * Modifies the authenticated user
     */
    GetUserResponse modifyUserBySelf(ModifyUserBySelf modifyUserBySelf);

    /**
     * Subscribes to email notifications
     */
    void subscribeEmail(SubscribeEmail request);

    /**
     * Subscribes to phone notifications
     */
    void subscribePhone(SubscribePhone request);

    /**
     * Unsubscribes from email notifications
     */
    void unsubscribeEmail(UnsubscribeEmail request);

    /**
     * Unsubscribes from phone notifications
     */
    void unsubscribePhone(UnsubscribePhone request);



    // USERS:

    /**
     * Creates a new user
     */
    GetUserResponse createUser(CreateUser request);

    /**
     * Deletes the specified user
     */
    void deleteUser(DeleteUser request);

    /**
     * Gets the specified user
     */
    GetUserResponse getUser(GetUser request);

    /**
     * Gets users
     */
    GetUsersResponse getUsers(GetUsers request);

    /**
     * Gets a user's old usernames
     */
    GetOldUsernamesResponse getOldUsernames(GetOldUsernames request);

    /**
     * Gets a list of user logs
     */
    GetUserLogsResponse getUserLogs(GetUserLogs request);

    /**
     * Downloads a user profile photo
     */
    Download downloadUserPhoto(DownloadUserPhoto request);

    /**
     * Gets the metadata for the specified user profile photo
     */
    GetUserPhotoResponse getUserPhoto(GetUserPhoto request);

    /**
     * Gets the metadatas for the specified user's profile photos
     */
    GetUserPhotosResponse getUserPhotos(GetUserPhotos request);

    /**
     * Imports from a database
     */
    void importFromDatabase(ImportFromDatabase request);

    /**
     * Clears a user's computer identities
     */
    void clearUserComputerIdentities(ClearUserComputerIdentities request);

    /**
     * Deletes the specified user profile photo
     */
    void deleteUserPhoto(DeleteUserPhoto request);

    /**
     * Resets the attack history
     */
    void resetAttackHistory(ResetAttackHistory request);

    /**
     * Resets the user's password
     */
    GetUserResponse resetUserPassword(ResetUserPassword request);

    /**
     * Modifies a user
     */
    GetUserResponse modifyUser(ModifyUser request);

    // Modifies a user's emergency contact information:
    GetUserResponse modifyUserEmergencyContactInformation(ModifyUserEmergencyContactInformation request);

    /**
     * Uploads a user profile photo
     */
    GetUserPhotoResponse uploadUserPhoto(UploadUserPhoto request, InputStream inputStream);


    // GALRAREX DEVICE API

    /**
     * Handles a call home from a device
     */
    CallHomeResponse callHomeByDevice(CallHomeByDevice callHomeByDevice);

    /**
     * Gets the device's startup config
     */
    GetDeviceStartupConfigResponse getDeviceStartupConfig(GetDeviceStartupConfig request);

    /**
     * Gets gui client statistics
     */
    GetGuiClientStatisticsResponse getGuiClientStatistics(GetGuiClientStatistics request);

    /**
     * Records gui client statistics
     */
    void recordGuiClientStatistics(RecordGuiClientStatistics request);
}
