package ws.galrarex.gui.rb.service.frmwrk;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

import ws.galrarex.gui.frmwrk.service.BeansRetriever;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.service.SeedSpecification;
import ws.galrarex.util.service.ServiceManagerSupport;

/**
 * The service manager of the administration client. It finds every service API reachable from its seeds (the
 * interfaces extending {@link BeansRetriever}, such as the REST services and the aggregating screen bean services),
 * creates the "Impl" of each, initializes it with this manager and the GalraRex client, and then hands out the
 * services by their API type and the retrievers by the bean type they serve.
 */
@SuppressWarnings("rawtypes")
public final class BeansServiceManagerImpl implements BeansServiceManager {
    private final Map<Class<?>, BeansRetriever<?>> m_services = new HashMap<>();
    private final Map<Class<?>, BeansRetriever<?>> m_retrievers = new HashMap<>();

    public BeansServiceManagerImpl(SeedSpecification seedSpec, GalraRexClient client) {
        Validations.verifyNotNull("Seed spec", seedSpec);
        Validations.verifyNotNull("Client", client);

        Map<Class<? extends BeansRetriever>, Class<? extends BeansRetriever>> impls = SUPPORT.findImpls(seedSpec);
        for (Map.Entry<Class<? extends BeansRetriever>, Class<? extends BeansRetriever>> entry : impls.entrySet()) {
            BeansRetriever<?> service = newInstance(entry.getValue());
            m_services.put(entry.getKey(), service);

            BeansRetriever<?> other = m_retrievers.put(service.getServicedType(), service);
            if (null != other) {
                throw new IllegalStateException(other.getClass().getName() + " and " + service.getClass().getName()
                        + " both serve " + service.getServicedType().getName() + ".");
            }
        }

        // Services look each other up, so they are initialized only once all of them exist.
        for (BeansRetriever<?> service : m_services.values()) {
            if (!(service instanceof GalraRexBeansRetriever)) {
                throw new IllegalStateException(service.getClass().getName() + " is not a "
                        + GalraRexBeansRetriever.class.getSimpleName() + ".");
            }
            ((GalraRexBeansRetriever) service).setInitParams(this, client);
        }

        LOG.info("Initialized " + m_services.size() + " services from " + seedSpec + ".");
    }

    private static BeansRetriever<?> newInstance(Class<? extends BeansRetriever> impl) {
        try {
            Constructor<? extends BeansRetriever> constructor = impl.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception ex) {
            throw new RuntimeException("Failed to create service " + impl.getName() + ".", ex);
        }
    }

    @Override
    public <S extends BeansRetriever<?>> S getService(Class<S> serviceType) {
        BeansRetriever<?> retval = m_services.get(serviceType);
        if (null == retval) {
            throw new IllegalArgumentException("No service of type " + serviceType.getName() + ".");
        }
        return serviceType.cast(retval);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Identifiable> BeansRetriever<T> getRetriever(Class<T> beanType) {
        BeansRetriever<?> retval = m_retrievers.get(beanType);
        if (null == retval) {
            throw new IllegalArgumentException("No retriever of " + beanType.getName() + ".");
        }
        return (BeansRetriever<T>) retval;
    }

    private static final ServiceManagerSupport<BeansRetriever> SUPPORT = new ServiceManagerSupport<>(BeansRetriever.class);
    private static final Logger LOG = Logger.getLogger(BeansServiceManagerImpl.class);
}
