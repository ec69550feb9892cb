package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.device.DeviceLogset;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

/**
 * Response containing a single {@link DeviceLogset} object.
 */
public interface GetDeviceLogsetResponse extends GetBeanRestResponse<DeviceLogset> {

	/**
	 * The Device Log Set object returned to the client in the rest response.
	 * 
	 * @return The Device Log Set object returned to the client in the rest
	 *         response.
	 *
	 */
	public DeviceLogset getResult();

}
