/*
 * Describes the reply listing GuiClientStatistics beans; the typed results array is annotated as
 * optional, with a length limit of 100000 entries.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.system.GuiClientStatistics;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetGuiClientStatisticsResponse extends GetBeansRestResponse<GuiClientStatistics> {
    @Optional
    @MaxArrayLength(100000)
    GuiClientStatistics[] getResults();
}
