/*
 * Describes the reply listing GeosRegisteredDevice beans; the typed results array is annotated as
 * optional, with a length limit of 100000 entries.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.device.GeosRegisteredDevice;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetGeosRegisteredDevicesResponse extends GetBeansRestResponse<GeosRegisteredDevice> {
    @Optional
    @MaxArrayLength(100000)
    GeosRegisteredDevice[] getResults();
}
