package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.device.GpsPosition;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

/**
 * Interface for handling {@link GpsPosition} REST API requests.
 */
public interface GpsPositionService extends BeansRestRetriever<GpsPosition> {
}
