package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetDeviceFirmwarePoliciesResponse extends GetBeansRestResponse<DeviceFirmwarePolicy> {

	/**
	 * The list of Device Firmware Policy objects returned to the client in the
	 * rest response.
	 * 
	 * @return The list of Device Firmware Policy objects returned to the client
	 *         in the rest response.
	 *
	 */
	@MaxArrayLength(100000)
	@Optional
	public DeviceFirmwarePolicy[] getResults();

}
