package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetDeviceFirmwarePolicyResponse extends GetBeanRestResponse<DeviceFirmwarePolicy> {

	/**
	 * The DeviceFirmwarePolicy object returned to the client in the rest
	 * response.
	 * 
	 * @return The DeviceFirmwarePolicy object returned to the client in the
	 *         rest response.
	 *
	 */
	public DeviceFirmwarePolicy getResult();

}
