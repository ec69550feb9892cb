/*
 * Provides the REST service for Eula beans, with GetEulas and UploadEula passed to the inherited
 * setup, plus a download that fetches one EULA's bytes by id through downloadInternal.
 */
package ws.galrarex.gui.rb.service.rest;

import java.util.UUID;

import ws.galrarex.api.dao.system.Eula;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.DownloadEula;
import ws.galrarex.api.rest.request.GetEulas;
import ws.galrarex.api.rest.request.UploadEula;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;
import ws.galrarex.util.bean.BeanFactory;

/**
 * Implementation of the {@link EulaService} interface.
 */
final class EulaServiceImpl
	extends BaseRestService<Eula>
	implements EulaService {
	
	/**
	 * Construct the implementation of the {@link EulaService} interface.
	 */
	EulaServiceImpl() {
		// UploadEula takes the slot other services use for a Create request; the modify and delete
		// slots are null.
		super(Eula.class,
			  GetEulas.class,
			  UploadEula.class,
			  null,
			  null);
	}
	
	@Override
	public byte[] download(UUID eulaId) {
		var request = BeanFactory.newBean(DownloadEula.class);
		// The filter matches the id property against the UUID's canonical string; a null eulaId
		// throws NullPointerException on toString.
		request.setFilter(BeanFactory.newBean(GetBeanFilter.class)
										  .setProperty("id")
										  .setValue(eulaId.toString()));
		return super.downloadInternal(request);
	}
}
