/*
 * Implements bean retrieval and changes over REST. Each subclass supplies its bean type and the
 * request classes for get, create, modify and delete, and a null class makes that operation throw
 * UnsupportedOperationException. Retrieval by id turns ids into OR-combined id filters. Every
 * filtered retrieval first consults the inherited cache, then runs a get request through the
 * client and copies the results into cached instances. Each operation checks initialization before
 * contacting the server.
 */
package ws.galrarex.gui.rb.service.frmwrk;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.request.DeleteBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.request.DownloadRestRequest;
import ws.galrarex.api.rest.frmwrk.request.FilterOperatorType;
import ws.galrarex.api.rest.frmwrk.request.GetBeansFilter;
import ws.galrarex.api.rest.frmwrk.request.GetBeansRestRequest;
import ws.galrarex.api.rest.frmwrk.request.ModifyBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.request.UploadRestRequest;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.api.rest.frmwrk.response.RestResponse;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansFilter;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansFilterImpl;
import ws.galrarex.sdk.rb.client.Download;
import ws.galrarex.util.bean.BeanCopier;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Validations;

public abstract class BaseRestService<B extends DatabaseBean> extends BaseGuiService<B> {
    /**
     * Request classes used to build each call; only the get type must be non-null.
     */
    private final Class<? extends GetBeansRestRequest>     m_getBeansRestRequestType;
    private final Class<? extends CreateBeanRestRequest>   m_createBeanRestRequestType;
    private final Class<? extends ModifyBeanRestRequest>   m_modifyBeanRestRequestType;
    private final Class<? extends DeleteBeanRestRequest>   m_deleteBeanRestRequestType;

    protected BaseRestService(Class<B> beanType, Class<? extends GetBeansRestRequest> getBeansRestRequestType, Class<? extends CreateBeanRestRequest> createBeanRestRequestType, Class<? extends ModifyBeanRestRequest> modifyBeanRestRequestType, Class<? extends DeleteBeanRestRequest> deleteBeanRestRequestType) {
        super(beanType);

        m_getBeansRestRequestType = getBeansRestRequestType;
        m_createBeanRestRequestType = createBeanRestRequestType;
        m_modifyBeanRestRequestType = modifyBeanRestRequestType;
        m_deleteBeanRestRequestType = deleteBeanRestRequestType;

        Validations.verifyNotNull("Get beans REST request type", m_getBeansRestRequestType);
    }

    @Override
    public B retrieve(UUID id) {
        Set<B> retval = retrieve(CollectionFactory.toSet(id));
        if (1 != retval.size()) return null;
        return retval.iterator().next();
    }

    @Override
    public Set<B> retrieve(Set<UUID> ids) {
        Validations.verifyNotNull("Ids", ids);
        if (ids.contains(null)) throw new IllegalArgumentException("Ids cannot contain null.");

        // Large id sets are split: the first 1000 ids, then the remainder recursively.
        if (1000 < ids.size()) {
            Set<B> retval = new HashSet<>();

            Set<UUID> segment1 = new HashSet<>();
            for (UUID id : ids) {
                segment1.add(id);

                // True once, when the first 1000 ids are collected: those are fetched, then all
                // other ids are fetched recursively. For example, 2500 ids become 1000 here plus a
                // recursive call on 1500, which splits again into 1000 and 500. Later iterations
                // keep adding to segment1 but never enter this branch again.
                if (1000 == segment1.size()) {
                    retval.addAll(retrieve(segment1));

                    Set<UUID> segment2 = new HashSet<>(ids);
                    segment2.removeAll(segment1);
                    retval.addAll(retrieve(segment2));
                }
            }

            return retval;
        }


        // One EQUALS filter on the id property per UUID; setAny(true) makes a bean match when any
        // single filter matches, that is when its id is in the set.
        Set<GetBeansFilter> filters = new HashSet<>();
        for (UUID id : ids) {
            filters.add(BeanFactory.newBean(GetBeansFilter.class)
                                   .setProperty("id")
                                   .setOperator(FilterOperatorType.EQUALS)
                                   .setValue(id.toString()));
        }


        return retrieve(new RetrieveBeansFilterImpl(filters).setAny(true));
    }

    @Override
    public Set<B> retrieve(RetrieveBeansFilter filter) {
        verifyInitialized();

        // Null means a cache miss; any non-null set, even an empty one, is returned as is without
        // contacting the server.
        Set<B> cachedResult = m_cache.serviceGetFromCache(filter);
        if (null != cachedResult) {
            LOG.info("Will service GET " + m_beanType.getSimpleName() + " from cache.");
            return cachedResult;
        }
        LOG.info("Will service GET " + m_beanType.getSimpleName() + " from source.");


        GetBeansRestRequest request = BeanFactory.newBean(m_getBeansRestRequestType);
        // The limit is set on every request; when filter is null no filters are sent, so this is
        // the only bound on the result.
        request.setLimit(100000);

        if (null != filter) {
            request.setAny(filter.isAny());
            request.setFilters(filter.getFilters());
        }

        Set<B> retval = new HashSet<>();
        GetBeansRestResponse<?> response = m_client.getSupport().execute(GetBeansRestResponse.class, request);
        for (DatabaseBean wireBean : response.getResults()) {
            @SuppressWarnings("unchecked")
            B bean = (B) m_cache.getInstance(wireBean.getId());
            BeanCopier.copy(bean, wireBean);

            retval.add(bean);
        }

        // Reports the fetched set to the cache for this filter, the counterpart of the
        // serviceGetFromCache lookup above.
        m_cache.servicedGetFromSource(filter, retval);
        return retval;
    }

    @SuppressWarnings("unused")
    public void upload(B bean, byte[] data) {
        verifyInitialized();

        if (null == m_createBeanRestRequestType) throw new UnsupportedOperationException(getClass().getSimpleName() + " does not support this method call.");
        if (!UploadRestRequest.class.isAssignableFrom(m_createBeanRestRequestType)) throw new UnsupportedOperationException(getClass().getSimpleName() + " does not support this method call.");


        ByteArrayInputStream inputStream = new ByteArrayInputStream(data);

        UploadRestRequest request = (UploadRestRequest) BeanFactory.newBean(m_createBeanRestRequestType);
        BeanCopier.copy(request, bean);

        m_client.getSupport().execute(RestResponse.class, request, inputStream);
    }

    @SuppressWarnings("unused")
    public RestResponse create(B bean) {
        verifyInitialized();

        if (null == m_createBeanRestRequestType) throw new UnsupportedOperationException(getClass().getSimpleName() + " does not support this method call.");


        CreateBeanRestRequest request = BeanFactory.newBean(m_createBeanRestRequestType);
        BeanCopier.copy(request, bean);

        return m_client.getSupport().execute(request);
    }

    @SuppressWarnings("unused")
    public void modify(B original, B modified) {
        // Compare every API property of the two beans and collect the ones that differ.
        Set<String> modifiedProperties = new HashSet<>();
        for (String prop : BeanUtils.getPropertyNames(BeanFactory.getApi(modified.getClass()))) {
            Method reader = BeanUtils.getReader(modified.getClass(), prop);

            try {
                Object o1 = reader.invoke(original);
                Object o2 = reader.invoke(modified);

                if ((null == o1) != (null == o2)) {
                    modifiedProperties.add(prop);
                }
                else if ((null != o1) && !o1.equals(o2)) {
                    modifiedProperties.add(prop);
                }
            }
            catch (Exception ex) {
                throw new RuntimeException("Failed to compare original and new values via " + reader + ".", ex);
            }
        }


        modify(modified, CollectionFactory.toArray(String.class, modifiedProperties));
    }

    @SuppressWarnings("unused")
    public void modify(B bean, String... modifiedProperties) {
        modifyInternal(m_modifyBeanRestRequestType, bean, modifiedProperties);
    }

    /**
     * Sorting only makes the log line stable. The list is then trimmed to properties the request
     * type exposes, and if none remain no request is sent. The whole bean is copied into the
     * request, and the remaining names are set as the properties to modify.
     */
    protected final void modifyInternal(Class<? extends ModifyBeanRestRequest> modifyBeanRestRequestType, B bean, String... modifiedProperties) {
        verifyInitialized();

        if (null == modifyBeanRestRequestType) throw new UnsupportedOperationException(getClass().getSimpleName() + " does not support this method call.");


        List<String> sortedModifiedProperties = CollectionFactory.toList(modifiedProperties);
        Collections.sort(sortedModifiedProperties);
        LOG.info("Properties modified: " + sortedModifiedProperties);

        // Drop properties the modify request type does not expose.
        Set<String> modifiableProperties = BeanUtils.getPropertyNames(modifyBeanRestRequestType);
        // Iterates over a copy because removing from the list while iterating it directly would
        // throw ConcurrentModificationException.
        for (String prop : new HashSet<>(sortedModifiedProperties)) {
            if (!modifiableProperties.contains(prop)) {
                LOG.info("Property is not modifiable: " + prop);
                sortedModifiedProperties.remove(prop);
            }
        }
        if (sortedModifiedProperties.isEmpty()) return;


        ModifyBeanRestRequest request = BeanFactory.newBean(modifyBeanRestRequestType);
        BeanCopier.copy(request, bean);

        request.setPropertiesToModify(CollectionFactory.toArray(String.class, sortedModifiedProperties));


        m_client.getSupport().execute(request);
    }

    @SuppressWarnings("unused")
    public void delete(UUID id) {
        verifyInitialized();

        if (null == m_deleteBeanRestRequestType) throw new UnsupportedOperationException(getClass().getSimpleName() + " does not support this method call.");


        DeleteBeanRestRequest request = BeanFactory.newBean(m_deleteBeanRestRequestType);
        request.setId(id);

        m_client.getSupport().execute(request);
    }

    /**
     * For subclasses: runs a download request built by the caller and returns its data bytes.
     */
    protected final byte[] downloadInternal(DownloadRestRequest request) {
        verifyInitialized();


        Download response = m_client.getSupport().execute(request);

        return response.getData();
    }
}
