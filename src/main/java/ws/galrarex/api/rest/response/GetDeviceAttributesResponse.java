package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.device.DeviceAttribute;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetDeviceAttributesResponse extends GetBeansRestResponse<DeviceAttribute> {

	/**
	 * The array of DeviceAttribute objects to return to the client.
	 * 
	 * @return The array of DeviceAttribute objects to return to the client.
	 *
	 */
	@MaxArrayLength(100000)
	@Optional
	public DeviceAttribute[] getResults();

}
