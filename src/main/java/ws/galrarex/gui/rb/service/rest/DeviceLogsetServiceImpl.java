/*
 * Provides the REST service for DeviceLogset beans and adds a download of one logset's bytes. The
 * download builds a DownloadDeviceLogset request whose filter matches the id property against the
 * given UUID, then passes it to the inherited downloadInternal.
 */
package ws.galrarex.gui.rb.service.rest;

import java.util.UUID;

import ws.galrarex.api.dao.device.DeviceLogset;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.DeleteDeviceLogset;
import ws.galrarex.api.rest.request.DownloadDeviceLogset;
import ws.galrarex.api.rest.request.GetDeviceLogsets;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;
import ws.galrarex.util.bean.BeanFactory;

/**
 * Implementation of the {@link DeviceLogsetService} interface.
 */
final class DeviceLogsetServiceImpl
	extends BaseRestService<DeviceLogset>
	implements DeviceLogsetService {
	
	/**
	 * Construct the implementation of the {@link DeviceLogsetService} interface.
	 */
	DeviceLogsetServiceImpl() {
		// Null fills the create and modify slots, so no request classes are given for those
		// operations.
		super(DeviceLogset.class,
			  GetDeviceLogsets.class,
			  null,
			  null,
			  DeleteDeviceLogset.class);
	}
	
	// *** Public Methods ***
	
	@Override
	public byte[] download(UUID logsetId) {
		var request = BeanFactory.newBean(DownloadDeviceLogset.class);
		// The filter must be attached first, because the next two lines reach it through
		// getFilter.
		request.setFilter(BeanFactory.newBean(GetBeanFilter.class));
		request.getFilter().setProperty("id");
		// UUID.toString gives the 36-character hyphenated form, e.g.
		// 123e4567-e89b-12d3-a456-426614174000, and a null logsetId throws NullPointerException
		// here.
		request.getFilter().setValue(logsetId.toString());
		return super.downloadInternal(request);
	}
	
}
