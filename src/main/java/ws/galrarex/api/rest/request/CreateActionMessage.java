/*
 * Create request for an action message, with fields from ActionMessageCreateParams, answered with
 * GetActionMessageResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.emergency.shared.ActionMessageCreateParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByUserId;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetActionMessageResponse;

/**
 * Administrators need ORGANIZATION_ADMIN_STANDARD, and users located through the userId property
 * need USERS_CREATE_ACTION_MESSAGES.
 */
@AuthorizeAdministrators( AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD )
@AuthorizeUsersByUserId( propertyChainToUserId = "userId", requirePermission = OrganizationPermissionType.USERS_CREATE_ACTION_MESSAGES )
@ResponseType( GetActionMessageResponse.class )
public interface CreateActionMessage extends CreateBeanRestRequest, ActionMessageCreateParams<CreateActionMessage> {

}
