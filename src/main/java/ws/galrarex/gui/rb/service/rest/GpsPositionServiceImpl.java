package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.device.GpsPosition;
import ws.galrarex.api.rest.request.GetGpsPositions;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

/**
 * Implementation of the {@link GpsPositionService} interface.
 */
final class GpsPositionServiceImpl
	extends BaseRestService<GpsPosition>
	implements GpsPositionService {
	
	/**
	 * Construct the implementation of the {@link GpsPositionService} interface.
	 */
	GpsPositionServiceImpl() {
		// Positions are read-only here; only the get slot is filled.
		super(GpsPosition.class,
			  GetGpsPositions.class,
			  null,
			  null,
			  null);
	}
}
