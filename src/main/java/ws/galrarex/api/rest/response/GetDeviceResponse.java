/*
 * Single-result response that redeclares GetBeanRestResponse's getResult to return Device.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetDeviceResponse extends GetBeanRestResponse<Device> {

	public Device getResult();

}
