/*
 * Declares a request with no fields of its own, aimed at one user. It is authorized for standard
 * organization administrators and for users holding the users-view permission over that user. It
 * returns no payload.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByUserId;
import ws.galrarex.api.rest.frmwrk.request.OperateOnBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;
import ws.galrarex.util.bean.db.References;

@AuthorizeAdministrators(AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD)
@AuthorizeUsersByUserId(requirePermission = OrganizationPermissionType.USERS_VIEW,
        propertyChainToUserId = {"id"})
@NoResponse
public interface SendRequiredTrainingReminderEmail extends OperateOnBeanRestRequest {

    // The inherited id is overridden to mark it as a User reference, and it is the property the
    // user authorization chain reads.
    @Override
    @References(User.class)
    UUID getId();

}
