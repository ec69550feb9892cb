package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetDeviceFirmwareBuildsResponse extends GetBeansRestResponse<DeviceFirmwareBuild> {

	/**
	 * The list of DeviceFirmwareBuild objects returned to the client in the
	 * rest response.
	 * 
	 * @return The list of DeviceFirmwareBuild objects returned to the client in
	 *         the rest response. This value may be null.
	 *
	 */
	@MaxArrayLength(100000)
	@Optional
	public DeviceFirmwareBuild[] getResults();

}
