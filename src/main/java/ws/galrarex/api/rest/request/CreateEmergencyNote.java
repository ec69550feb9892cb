/*
 * Declares the request for adding a note to an emergency. Three authorization annotations cover
 * emergency responders, administrators and organization users. Two of them reach the emergency's
 * user through the same property chain rather than through a field on the request.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.emergency.shared.EmergencyNoteCreateParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeEmergencyResponders;
import ws.galrarex.api.rest.authorization.AuthorizeUsersByUserId;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetEmergencyNoteResponse;

/**
 * Each propertyChainToUserId is read in order: it starts at this request's emergencyId and then
 * takes userId from what that id refers to. The responder rule and the organization-user rule
 * below, which requires EMERGENCIES_CLOSE, both use this chain. Administrators are named
 * separately, with CLOSE_EMERGENCIES.
 */
@AuthorizeEmergencyResponders( propertyChainToUserId = {
	"emergencyId",
	"userId"
})
@AuthorizeAdministrators( AdministratorPermissionType.CLOSE_EMERGENCIES )
@AuthorizeUsersByUserId(
	requirePermission = OrganizationPermissionType.EMERGENCIES_CLOSE,
	propertyChainToUserId = {
		"emergencyId",
		"userId"
	})
@ResponseType( GetEmergencyNoteResponse.class )
public interface CreateEmergencyNote extends
	EmergencyNoteCreateParams< CreateEmergencyNote >,
	CreateBeanRestRequest {}
