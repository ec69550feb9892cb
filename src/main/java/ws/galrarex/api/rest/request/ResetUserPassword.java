/*
 * Declares the request that sets a new password on the user named by the inherited id, and the
 * updated user comes back as the response. Three authorization rules are declared, and each one
 * reaches the target user through the id property.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeSelfUser;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByUserId;
import ws.galrarex.api.rest.frmwrk.request.OperateOnBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetUserResponse;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;
import ws.galrarex.util.bean.lang.Secret;

/**
 * The self-user rule reads the id property. The administrator rule lists two permission types.
 */
@AuthorizeSelfUser(propertyChainToUserId = {"id"})
@AuthorizeAdministrators({
        AdministratorPermissionType.OWNER,
        AdministratorPermissionType.ORGANIZATION_ADMIN_PASSWORD_RESET
})
@AuthorizeUsersByUserId(requirePermission = OrganizationPermissionType.USERS_RESET_PASSWORD,
        propertyChainToUserId = {"id"})
@ResponseType(GetUserResponse.class)
public interface ResetUserPassword extends OperateOnBeanRestRequest {

    // Property name that matches the getter below, so keep the two in step.
    String PASSWORD = "password";

    // The password is marked optional and secret, and it is capped at 12288 characters.
    @Optional
    @Secret
    @MaxStringLength(12288)
    String getPassword();

    ResetUserPassword setPassword(String password);

}
