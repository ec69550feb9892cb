/*
 * Declares the upload of a device firmware build. It combines the software build creation
 * parameters, a name and an end-to-end MD5 hash. The response returns the stored build.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.api.dao.shared.SoftwareBuildCreateParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.MaximumKB;
import ws.galrarex.api.rest.frmwrk.request.UploadRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.request.shared.EndToEndMd5HashObservable;
import ws.galrarex.api.rest.response.GetDeviceFirmwareBuildResponse;

/**
 * Authorized for administrators holding the firmware permission, and the next annotation caps the
 * upload at 3084 kilobytes.
 */
@AuthorizeAdministrators(AdministratorPermissionType.DEVICE_FIRMWARE)
@MaximumKB(3084)
@ResponseType(GetDeviceFirmwareBuildResponse.class)
public interface UploadDeviceFirmwareBuild extends UploadRestRequest,
        SoftwareBuildCreateParams<UploadDeviceFirmwareBuild>,
        NameObservable<UploadDeviceFirmwareBuild>,
        EndToEndMd5HashObservable<UploadDeviceFirmwareBuild> {

}
