package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.emergency.UserClosedEmergency;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

/**
 * Returns the record of an emergency closed by a user.
 */
public interface GetUserClosedEmergencyResponse extends GetBeanRestResponse<UserClosedEmergency> {
    /**
     * Declares the result with the same type the generic parameter names.
     */
    UserClosedEmergency getResult();
}
