/*
 * Redeclares getResults with UserClosedEmergency elements, marking the result optional and capping
 * the array at 100000 entries.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.emergency.UserClosedEmergency;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Returns records of emergencies closed by users.
 */
public interface GetUserClosedEmergenciesResponse extends GetBeansRestResponse<UserClosedEmergency> {
    @Optional
    @MaxArrayLength(100000)
    UserClosedEmergency[] getResults();
}
