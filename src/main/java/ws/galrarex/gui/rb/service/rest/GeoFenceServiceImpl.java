package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.GeoFence;
import ws.galrarex.api.rest.request.CreateGeoFence;
import ws.galrarex.api.rest.request.DeleteGeoFence;
import ws.galrarex.api.rest.request.GetGeoFences;
import ws.galrarex.api.rest.request.ModifyGeoFence;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

/**
 * Implementation of the {@link GeoFenceService} interface.
 */
final class GeoFenceServiceImpl
	extends BaseRestService<GeoFence>
	implements GeoFenceService {
	
	/**
	 * Construct the implementation of the {@link GeoFenceService} interface.
	 */
	GeoFenceServiceImpl() {
		// Geofences support every operation. Keep the request classes in get, create, modify,
		// delete order.
		super(GeoFence.class,
			  GetGeoFences.class,
			  CreateGeoFence.class,
			  ModifyGeoFence.class,
			  DeleteGeoFence.class);
	}
}
