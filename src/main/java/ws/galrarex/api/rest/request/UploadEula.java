/*
 * Declares a EULA upload with no fields of its own. It is authorized for administrators holding
 * the GUI permission, capped at 32767 kilobytes and answered with the stored EULA.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.MaximumKB;
import ws.galrarex.api.rest.frmwrk.request.UploadRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetEulaResponse;

@AuthorizeAdministrators(AdministratorPermissionType.GUI)
@MaximumKB(32767)
@ResponseType(GetEulaResponse.class)
public interface UploadEula extends UploadRestRequest {

}
