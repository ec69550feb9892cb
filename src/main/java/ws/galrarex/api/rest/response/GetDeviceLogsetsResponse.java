package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.device.DeviceLogset;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Response containing a list of {@link DeviceLogset} objects.
 */
public interface GetDeviceLogsetsResponse extends GetBeansRestResponse<DeviceLogset> {

	/**
	 * The list of DeviceLogset objects returned to the client in the rest
	 * response.
	 * 
	 * @return The list of DeviceLogset objects returned to the client in the
	 *         rest response. This value may be null.
	 *
	 */
	@MaxArrayLength(100000)
	@Optional
	public DeviceLogset[] getResults();

}
