package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.device.DeviceModel;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetDeviceModelsResponse extends GetBeansRestResponse<DeviceModel> {

	/**
	 * The list of DeviceModel objects returned to the client in the rest
	 * response.
	 * 
	 * @return The list of DeviceModel objects returned to the client in the
	 *         rest response.
	 * 
	 */
	@Optional
	@MaxArrayLength(100000)
	public DeviceModel[] getResults();

}
