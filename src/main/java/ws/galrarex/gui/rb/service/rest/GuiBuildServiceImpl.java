package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.system.GuiBuild;
import ws.galrarex.api.rest.request.DeleteGuiBuild;
import ws.galrarex.api.rest.request.GetGuiBuilds;
import ws.galrarex.api.rest.request.UploadGuiBuild;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

/**
 * Implementation of the {@link GuiBuildService} interface.
 */
final class GuiBuildServiceImpl
	extends BaseRestService<GuiBuild>
	implements GuiBuildService {
	
	/**
	 * Construct the implementation of the {@link GuiBuildService} interface.
	 */
	GuiBuildServiceImpl() {
		// GUI builds are added by upload and can be deleted, but there is no modify request.
		super(GuiBuild.class,
			  GetGuiBuilds.class,
			  UploadGuiBuild.class,
			  null,
			  DeleteGuiBuild.class);
	}
}
