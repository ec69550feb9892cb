/*
 * Declares a request marked @AuthorizeAnonymous and @NoResponse whose single property is a device
 * UUID, named by DEVICE_ID and set through a chaining setter.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.authorization.AuthorizeAnonymous;
import ws.galrarex.api.rest.frmwrk.request.GeosFusionRestRequest;
import ws.galrarex.api.rest.frmwrk.request.NotSupportedBySdk;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;

@NotSupportedBySdk @AuthorizeAnonymous @NoResponse
public interface GeosFusionNotifyDeviceAssignmentChanged extends GeosFusionRestRequest
{
	String DEVICE_ID= "deviceId";
	UUID getDeviceId();
	GeosFusionNotifyDeviceAssignmentChanged setDeviceId( UUID deviceId );
}
