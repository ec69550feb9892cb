package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.device.DeviceFirmwareBuildMapping;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetDeviceFirmwareBuildMappingsResponse extends GetBeansRestResponse<DeviceFirmwareBuildMapping> {

	/**
	 * The list of DeviceFirmwareBuildMapping objects returned to the client in
	 * the rest response.
	 * 
	 * @return The list of DeviceFirmwareBuildMapping objects returned to the
	 *         client in the rest response.
	 * 
	 */
	@Optional
	@MaxArrayLength(100000)
	public DeviceFirmwareBuildMapping[] getResults();

}
