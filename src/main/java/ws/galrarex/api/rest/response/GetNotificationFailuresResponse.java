/*
 * Describes the reply listing NotificationFailure beans; the typed results array is annotated as
 * optional, with a length limit of 100000 entries.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.NotificationFailure;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetNotificationFailuresResponse extends GetBeansRestResponse<NotificationFailure> {
    @Optional
    @MaxArrayLength(100000)
    NotificationFailure[] getResults();
}
