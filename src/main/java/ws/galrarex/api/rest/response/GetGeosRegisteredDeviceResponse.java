/*
 * Describes the reply carrying one GeosRegisteredDevice, with its result getter typed to that
 * bean.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.device.GeosRegisteredDevice;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetGeosRegisteredDeviceResponse  extends GetBeanRestResponse<GeosRegisteredDevice> {
    GeosRegisteredDevice getResult();
}
