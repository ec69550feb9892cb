/*
 * Declares the request that takes an organization out of GeosFusion and replies with the
 * organization. It has the same authorization annotations as the join request but carries no
 * credentials, only the organization id and a force switch.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByOrganizationId;
import ws.galrarex.api.rest.frmwrk.request.OperateOnBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetOrganizationResponse;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;

/**
 * Callers are either standard organization administrators or users with OWNER permission at
 * organization level in the organization named by id.
 */
@AuthorizeAdministrators({AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD
})
@AuthorizeUsersByOrganizationId(
        requirePermission = OrganizationPermissionType.OWNER,
        requireOrganizationLevel = AuthorizeUsersByOrganizationId.RequireOrganizationLevel.ORGANIZATION,
        specifiedOrganizationLevelViaPropertyChain = AuthorizeUsersByOrganizationId.SpecifiedOrganizationLevel.ORGANIZATION,
        propertyChainToOrganizationEntityId = {"id"}
)
@ResponseType(GetOrganizationResponse.class)
public interface LeaveGeosFusion extends OperateOnBeanRestRequest {
    // This is the property name of the force flag.
    public static final String FORCE = "force";

    // The id must reference an Organization, which is also the first and only link of the
    // authorization chain.
    @Override
    @References(Organization.class)
    public UUID getId();

    // Force is false when the caller leaves it out.
    @DefaultBooleanValue(false)
    public boolean isForce();

    public LeaveGeosFusion setForce(boolean force);
}
