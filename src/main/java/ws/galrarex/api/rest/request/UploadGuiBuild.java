/*
 * Declares the upload of a GUI build with its creation parameters and an end-to-end MD5 hash,
 * answered with the stored build.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.system.shared.GuiBuildCreateParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.MaximumKB;
import ws.galrarex.api.rest.frmwrk.request.UploadRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.request.shared.EndToEndMd5HashObservable;
import ws.galrarex.api.rest.response.GetGuiBuildResponse;

/**
 * Authorized for administrators holding the GUI permission, with the upload capped at 32767
 * kilobytes.
 */
@AuthorizeAdministrators(AdministratorPermissionType.GUI)
@MaximumKB(32767)
@ResponseType(GetGuiBuildResponse.class)
public interface UploadGuiBuild extends UploadRestRequest, GuiBuildCreateParams<UploadGuiBuild>,
        EndToEndMd5HashObservable<UploadGuiBuild> {

}
