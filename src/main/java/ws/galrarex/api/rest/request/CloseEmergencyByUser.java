/*
 * Create request for a user-closed emergency with an attached note, answered with
 * GetUserClosedEmergencyResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.emergency.shared.EmergencyNoteObservable;
import ws.galrarex.api.dao.emergency.shared.UserClosedEmergencyCreateParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByUserId;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetUserClosedEmergencyResponse;

/**
 * Administrators need CLOSE_EMERGENCIES, and users located through id then userId need
 * EMERGENCIES_CLOSE; these two names come from separate enums, AdministratorPermissionType and
 * OrganizationPermissionType.
 */
@AuthorizeAdministrators( AdministratorPermissionType.CLOSE_EMERGENCIES )
@AuthorizeUsersByUserId( propertyChainToUserId = { "id", "userId" }, requirePermission = OrganizationPermissionType.EMERGENCIES_CLOSE )
@ResponseType( GetUserClosedEmergencyResponse.class )
public interface CloseEmergencyByUser extends CreateBeanRestRequest, UserClosedEmergencyCreateParams<CloseEmergencyByUser>, EmergencyNoteObservable<CloseEmergencyByUser> {

}
