package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.device.DeviceAttribute;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

/**
 * Returns one DeviceAttribute; the plural response wraps an array capped at 100000.
 */
public interface GetDeviceAttributeResponse extends GetBeanRestResponse<DeviceAttribute> {

	/**
	 * The DeviceAttribute object to return to the client.
	 * 
	 * @return The DeviceAttribute object to return to the client.
	 *
	 */
	public DeviceAttribute getResult();

}
