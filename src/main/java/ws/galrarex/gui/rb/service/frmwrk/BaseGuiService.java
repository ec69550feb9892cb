/*
 * Abstract base for the bean services. It fixes the serviced bean type and owns a cache for that
 * type. It receives the service manager and client through setInitParams, which must run before
 * any subclass operation that calls verifyInitialized.
 */
package ws.galrarex.gui.rb.service.frmwrk;

import java.util.Set;

import org.apache.log4j.Logger;

import ws.galrarex.gui.frmwrk.service.BeansRetriever;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.service.DomainObjectCache;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansFilter;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.Validations;

abstract class BaseGuiService<B extends Identifiable> implements GalraRexBeansRetriever, BeansRetriever<B> {
    /**
     * Volatile so values stored by setInitParams are visible to threads that call the service
     * later.
     */
    protected volatile BeansServiceManager m_serviceManager;
    protected volatile GalraRexClient      m_client;

    protected final Class<B>         m_beanType;
    protected final DomainObjectCache<B> m_cache;

    protected BaseGuiService(Class<B> beanType) {
        m_beanType = beanType;
        m_cache = new DomainObjectCache<>(m_beanType, 9000);

        Validations.verifyNotNull("Bean type", m_beanType);
    }

    @Override
    public final void setInitParams(BeansServiceManager serviceManager, GalraRexClient client) {
        Validations.verifyNotNull("Service manager", serviceManager);
        Validations.verifyNotNull("Client", client);

        m_serviceManager = serviceManager;
        m_client = client;
    }

    @Override
    public final Set<B> retrieveAll() {
        // The cast selects the filter overload, since a bare null would also match retrieve(UUID)
        // and retrieve(Set); a null filter means no filtering.
        return retrieve((RetrieveBeansFilter) null);
    }

    protected final void verifyInitialized() {
        // Only the service manager is tested, although setInitParams assigns it together with the
        // client.
        if (null == m_serviceManager) {
            throw new IllegalStateException("Service not yet initialized.");
        }
    }

    @Override
    public final Class<B> getServicedType() {
        return m_beanType;
    }


    protected static final Logger LOG = Logger.getLogger(BaseGuiService.class);
}
