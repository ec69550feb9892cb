package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.system.GuiClientStatistics;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

/**
 * Interface for handling {@link GuiClientStatistics} REST API requests.
 */
public interface GuiClientStatisticsService extends BeansRestRetriever<GuiClientStatistics> {
	
}
