/*
 * Extends GetBeanRestRequest without adding properties, carries @AuthorizeAllDevices and
 * @AuthorizeAllAdministrators, and names GetDeviceFirmwareBuildResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAllAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeAllDevices;
import ws.galrarex.api.rest.frmwrk.request.GetBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceFirmwareBuildResponse;

@AuthorizeAllDevices @AuthorizeAllAdministrators @ResponseType( GetDeviceFirmwareBuildResponse.class )
public interface GetDeviceFirmwareBuild extends GetBeanRestRequest
{
}
