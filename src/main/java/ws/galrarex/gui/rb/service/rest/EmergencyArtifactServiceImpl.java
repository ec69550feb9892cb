/*
 * Provides a REST service for EmergencyArtifact beans that can list them through the inherited
 * setup and download one artifact's bytes by id via downloadInternal.
 */
package ws.galrarex.gui.rb.service.rest;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.EmergencyArtifact;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.DownloadEmergencyArtifact;
import ws.galrarex.api.rest.request.GetEmergencyArtifacts;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;
import ws.galrarex.util.bean.BeanFactory;

/**
 * Implementation of the {@link EmergencyArtifactService} interface.
 */
final class EmergencyArtifactServiceImpl
	extends BaseRestService<EmergencyArtifact>
	implements EmergencyArtifactService {
	
	/**
	 * Construct the implementation of the {@link EmergencyArtifactService} interface.
	 */
	EmergencyArtifactServiceImpl() {
		// Only the Get request class is given; the create, modify and delete slots are null.
		super(EmergencyArtifact.class,
			  GetEmergencyArtifacts.class,
			  null,
			  null,
			  null);
	}
	
	@Override
	public byte[] download(UUID id) {
		var request = BeanFactory.newBean(DownloadEmergencyArtifact.class);
		// The filter is built in one chain, so setFilter receives what setValue returns; this
		// depends on the setters returning the filter, unlike DeviceLogsetServiceImpl, which
		// configures it through getFilter.
		request.setFilter(BeanFactory.newBean(GetBeanFilter.class)
										  .setProperty("id")
										  .setValue(id.toString()));
		return super.downloadInternal(request);
	}
	
}
