/*
 * Single-result response that redeclares GetBeanRestResponse's getResult to return DeviceModel.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.device.DeviceModel;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetDeviceModelResponse extends GetBeanRestResponse<DeviceModel> {

	public DeviceModel getResult();

}
