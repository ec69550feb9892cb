package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.emergency.SelfClosedEmergency;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Returns records of emergencies closed by the device users themselves.
 */
public interface GetSelfClosedEmergenciesResponse extends GetBeansRestResponse<SelfClosedEmergency> {
    @Optional
    @MaxArrayLength(100000)
    SelfClosedEmergency[] getResults();
}
