/*
 * Describes the reply listing EmergencyResponderClosedEmergency beans. The results getter returns
 * a typed array that is annotated as optional, with an array-length limit of 100000 entries.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.emergency.EmergencyResponderClosedEmergency;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetEmergencyResponderClosedEmergenciesResponse extends GetBeansRestResponse<EmergencyResponderClosedEmergency> {
    @Optional
    @MaxArrayLength(100000)
    EmergencyResponderClosedEmergency[] getResults();
}
