/*
 * Single-result response that redeclares getResult from GetBeanRestResponse with
 * DeviceFirmwareBuildMapping as its return type.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.device.DeviceFirmwareBuildMapping;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetDeviceFirmwareBuildMappingResponse extends GetBeanRestResponse<DeviceFirmwareBuildMapping> {

	public DeviceFirmwareBuildMapping getResult();

}
