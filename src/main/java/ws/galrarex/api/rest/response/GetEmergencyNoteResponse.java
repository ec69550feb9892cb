/*
 * Describes the reply carrying one EmergencyNote, with its result getter typed to that bean.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.emergency.EmergencyNote;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetEmergencyNoteResponse extends GetBeanRestResponse<EmergencyNote> {
    EmergencyNote getResult();
}
