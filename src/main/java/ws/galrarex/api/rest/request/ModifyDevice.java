/*
 * Declares the request that modifies a device from the inherited device modification parameters
 * and returns it as GetDeviceResponse.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.device.shared.DeviceModifyParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByOrganizationId;
import ws.galrarex.api.rest.frmwrk.request.ModifyBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceResponse;
import ws.galrarex.util.bean.db.References;

/**
 * Standard organization administrators and device administrators may call it. So may users holding
 * DEVICE_MANAGEMENT at group, division or organization level in the organization reached by
 * following the id to its organizationId.
 */
@AuthorizeAdministrators({AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD,
        AdministratorPermissionType.DEVICE_ADMIN})
@AuthorizeUsersByOrganizationId(
        requirePermission = OrganizationPermissionType.DEVICE_MANAGEMENT,
        requireOrganizationLevel = AuthorizeUsersByOrganizationId.RequireOrganizationLevel.GROUP_OR_DIV_OR_ORG,
        specifiedOrganizationLevelViaPropertyChain = AuthorizeUsersByOrganizationId.SpecifiedOrganizationLevel.ORGANIZATION,
        propertyChainToOrganizationEntityId = {"id", "organizationId"}
)
@ResponseType(GetDeviceResponse.class)
public interface ModifyDevice extends ModifyBeanRestRequest, DeviceModifyParams<ModifyDevice> {
    // The id is declared to reference a Device, which is the first link of the organization chain
    // above.
    @Override
    @References(Device.class)
    public UUID getId();
}
