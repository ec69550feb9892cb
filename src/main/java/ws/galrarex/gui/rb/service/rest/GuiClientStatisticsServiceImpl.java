/*
 * Serves GUI client statistics through the shared REST base class, wired with only a fetch request
 * type and no behaviour of its own.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.system.GuiClientStatistics;
import ws.galrarex.api.rest.request.GetGuiClientStatistics;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class GuiClientStatisticsServiceImpl extends BaseRestService<GuiClientStatistics> implements GuiClientStatisticsService {
    GuiClientStatisticsServiceImpl() {
        super(GuiClientStatistics.class, GetGuiClientStatistics.class, null, null, null);
    }
}
