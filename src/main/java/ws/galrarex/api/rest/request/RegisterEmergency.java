/*
 * Declares the request body for creating an emergency. It combines the shared emergency creation
 * parameters with a closing date and an optional device reference. Its annotations name which
 * callers may send it and which response type answers it.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.emergency.shared.EmergencyCreateParams;
import ws.galrarex.api.dao.shared.DateClosedObservable;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeAllDevices;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByUserId;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetEmergencyResponse;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Three authorization rules are declared. The user rule follows the property chain deviceId then
 * userId, so it reads the user through the referenced device.
 */
@AuthorizeAllDevices
@AuthorizeAdministrators(AdministratorPermissionType.TRIGGER_EMERGENCY_REMOTELY)
@AuthorizeUsersByUserId(requirePermission = OrganizationPermissionType.TRIGGER_EMERGENCY_REMOTELY,
        propertyChainToUserId = {"deviceId", "userId"})
@ResponseType(GetEmergencyResponse.class)
public interface RegisterEmergency extends CreateBeanRestRequest,
        EmergencyCreateParams<RegisterEmergency>,
        DateClosedObservable<RegisterEmergency> {

    // Property name that matches the getter below. It is also the first link of the user property
    // chain above, so keep all three in step if one is renamed.
    String DEVICE_ID = "deviceId";

    @Optional
    @References(Device.class)
    UUID getDeviceId();

    RegisterEmergency setDeviceId(UUID deviceId);

    // Overridden only to mark the inherited closing date as optional for this request.
    @Override
    @Optional
    Long getDateClosed();

    // Overridden to mark the policy id as optional and to declare that it references an
    // EmergencyResponsePolicy.
    @Override
    @Optional
    @References(EmergencyResponsePolicy.class)
    UUID getEmergencyResponsePolicyId();

}
