package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

/**
 * DeviceFirmwareBuild is also the type that CallHomeResponse.requiredFirmwareUpgrade references by
 * id.
 */
public interface GetDeviceFirmwareBuildResponse extends GetBeanRestResponse<DeviceFirmwareBuild> {

	/**
	 * The DeviceFirmwareBuild object returned to the client in the rest
	 * response.
	 * 
	 * @return The DeviceFirmwareBuild object returned to the client in the rest
	 *         response.
	 *
	 */
	public DeviceFirmwareBuild getResult();

}
