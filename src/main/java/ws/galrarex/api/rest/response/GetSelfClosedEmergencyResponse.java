package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.emergency.SelfClosedEmergency;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

/**
 * Returns the record of an emergency closed by the device user himself.
 */
public interface GetSelfClosedEmergencyResponse extends GetBeanRestResponse<SelfClosedEmergency> {
    /**
     * Declares the result with the same type the generic parameter names.
     */
    SelfClosedEmergency getResult();
}
