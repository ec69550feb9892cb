/*
 * Describes the reply listing EmergencyContactInformation beans; the typed results array is
 * annotated as optional, with a length limit of 100000 entries.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.system.EmergencyContactInformation;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetEmergencyContactInformationsResponse extends GetBeansRestResponse<EmergencyContactInformation> {
    @Optional
    @MaxArrayLength(100000)
    EmergencyContactInformation[] getResults();
}
