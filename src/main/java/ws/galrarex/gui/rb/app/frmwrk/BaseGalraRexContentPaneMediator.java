package ws.galrarex.gui.rb.app.frmwrk;

import java.util.UUID;

import ws.galrarex.gui.frmwrk.app.BaseContentPaneMediator;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansFilter;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanFactory;

/**
 * Base content pane mediator for API.
 */
public abstract class BaseGalraRexContentPaneMediator extends BaseContentPaneMediator<GalraRexContentPaneMediatorInitParams> {
	/**
	 * Null means no organization is set; filterIfOrg then returns an empty filter instead of the
	 * caller's.
	 */
	private volatile UUID m_organizationId;
	
	/* Base mediator fields: volatile to let this thread read them by memory barriers, but really set in another thread */
	protected volatile BeansServiceManager m_serviceManager;
	protected volatile GalraRexClient m_client;
	protected volatile GalraRexContentPaneMediatorInitParams m_initParams;
	
	@Override
	// So by memory barriers the values are visible by this mediator's thread
	public synchronized void setInitParams(final GalraRexContentPaneMediatorInitParams initParams) {
		// The base state is set first, then these fields. The volatile writes let the mediator's
		// own thread see values set by another thread.
		super.setInitParams(initParams);
		m_organizationId = initParams.getOrganizationId();
		m_initParams = initParams;
		m_client = initParams.getClient();
		m_serviceManager = initParams.getServiceManager();
	}
	
	/**
	 * Returns the given filter if an organization ID is set, or a new empty filter otherwise.
	 * 
	 * @param filter
	 * 
	 * @return filter.
	 */
	protected final RetrieveBeansFilter filterIfOrg(final RetrieveBeansFilter filter) {
		// With no organization, the caller's filter is ignored and a new empty filter is returned.
		if (null == m_organizationId) {
			return BeanFactory.newBean(RetrieveBeansFilter.class);
		} else {
			return filter;
		}
	}

	/**
	 * @return the organizationId
	 */
	protected final UUID getOrganizationId() {
		return m_organizationId;
	}
}
