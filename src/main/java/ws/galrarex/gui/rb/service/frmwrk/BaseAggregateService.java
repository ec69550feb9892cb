/*
 * Builds aggregate screen beans around database beans. The constructor reads annotations on the
 * aggregate type once to find the single backing property and to sort auto-populated properties
 * into first-load, second-load and indirect groups. Each retrieve call loads the backing beans and
 * attaches each one to its aggregate instance. It then runs the first-load and indirect retrievers
 * together with the registered custom populators on a shared work pool, followed by the
 * second-load retrievers and finally the subclass hook. Each retriever gathers the ids it needs
 * for one property into a single retrieval and writes the results back by reflection.
 */
package ws.galrarex.gui.rb.service.frmwrk;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.AutoPopulateIndirectly;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansFilter;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.thread.ThreadUtils;
import ws.galrarex.util.thread.wp.WorkPool;
import ws.galrarex.util.thread.wp.WorkPoolFactory;

/**
 * Base class for services that build aggregate beans from backing database beans.
 *
 */
@SuppressWarnings("rawtypes")
public abstract class BaseAggregateService<B extends DatabaseBean, A extends Identifiable>
        extends BaseGuiService<A> {

    /**
     * Constructor called by implementations of the actual beans.
     */
    protected BaseAggregateService(Class<B> databaseBeanType, Class<A> aggregateBeanType) {
        super(aggregateBeanType);
        m_databaseBeanType = databaseBeanType;
        Validations.verifyNotNull("Database bean type", m_databaseBeanType);
        Set<String> backingBeanProperties = new HashSet();
        // The backing property is the one whose getter carries BackingBeanProperty. Its return
        // type must be the database bean type or a subtype, or construction fails.
        for (String prop : BeanUtils.getPropertyNames(m_beanType)) {

            // Deal with the backing bean property.

            Method reader = BeanUtils.getReader(m_beanType, prop);
            if (null != reader.getAnnotation(BackingBeanProperty.class)) {
                if (!m_databaseBeanType.isAssignableFrom(reader.getReturnType())) {
                    throw new RuntimeException("Illegal backing type: " + reader);
                }
                backingBeanProperties.add(prop);
            }
        }
        // An id property never counts as the backing property, and exactly one other must remain;
        // zero, or two or more, fail construction.
        backingBeanProperties.remove("id");
        if (1 != backingBeanProperties.size()) {
            throw new RuntimeException("Expected 1 property to not have " + AutoPopulateFrom.class.getSimpleName()
                    + " annotation, but was: " + backingBeanProperties);
        }
        m_backingBeanProperty = backingBeanProperties.iterator().next();
        // This second scan runs once the backing property is known and sorts every
        // AutoPopulateFrom and AutoPopulateIndirectly property into a group.
        for (String prop : BeanUtils.getPropertyNames(m_beanType)) {
            Method reader = BeanUtils.getReader(m_beanType, prop);
            AutoPopulateFrom popFrom = reader.getAnnotation(AutoPopulateFrom.class);
            if (null != popFrom) {
                Class<? extends DatabaseBean> r1 = getAutoPopulateReferencedType(popFrom.value());
                Class<? extends DatabaseBean> r2 = getAutoPopulateReferencedType(popFrom.alternate());
                Class<? extends DatabaseBean> r3 = getAutoPopulateReferencedType(popFrom.lastResort());
                // The primary path is required, a last-resort path needs an alternate, and every
                // path given must end at the same referenced type.
                if (null == r1) {
                    throw new RuntimeException("Must define a property path for " + prop + ".");
                } else if (null == r2 && null != r3) {
                    throw new RuntimeException("Prop paths invalid for " + prop + ".");
                } else if (null != r2 && r1 != r2) {
                    throw new RuntimeException("Conflicting referenced types for " + prop + ".");
                } else if (null != r3 && r1 != r3) {
                    throw new RuntimeException("Conflicting referenced types for " + prop + ".");
                }
                // A property is first-load only when every path it declares starts at the backing
                // property. If any path starts elsewhere, the property waits for the second pass.
                if (!popFrom.value()[0].equals(m_backingBeanProperty)
                        || (0 < popFrom.alternate().length && !popFrom.alternate()[0].equals(m_backingBeanProperty))
                        || (0 < popFrom.lastResort().length && !popFrom.lastResort()[0].equals(m_backingBeanProperty))
                        ) {
                    m_secondLoadBeanProperties.add(prop);
                } else {
                    m_firstLoadBeanProperties.add(prop);
                }
                // Records which database type to retrieve for this property, taken from the
                // primary path's referenced type.
                m_beanProperties.put(prop, r1);
            }
            AutoPopulateIndirectly popIndirect = reader.getAnnotation(AutoPopulateIndirectly.class);
            if (null != popIndirect) {
                // For indirect properties, the property's own type must have an id getter
                // annotated as referencing this service's database type, because the aggregate's
                // own id is used to look it up.
                Method indirectTypeIdReader = BeanUtils.getReader(reader.getReturnType(), "id");
                if (null == indirectTypeIdReader) {
                    throw new RuntimeException(AutoPopulateIndirectly.class.getSimpleName() + " illegal on: " + reader);
                }
                References indirectTypeIdReferences = indirectTypeIdReader.getAnnotation(References.class);
                if (null == indirectTypeIdReferences || indirectTypeIdReferences.value() != m_databaseBeanType) {
                    throw new RuntimeException(AutoPopulateIndirectly.class.getSimpleName()
                            + " on property '" + prop + "' is for indirect type " + reader.getReturnType().getName()
                            + ", but this type references "
                            + (null == indirectTypeIdReferences ? "null" : indirectTypeIdReferences.value())
                            + " and not " + m_databaseBeanType.getName() + ".");
                }
                Class<? extends DatabaseBean> type = (Class) reader.getReturnType();
                m_beanProperties.put(prop, type);
                m_indirectLoadBeanProperties.add(prop);
            }
        }
    }

    /**
     * Walks getters along the path starting from the aggregate type, searching each step in the
     * previous getter's return type. It returns the type named by References on the last getter;
     * an empty path yields null.
     */
    private Class<? extends DatabaseBean> getAutoPopulateReferencedType(String[] propPath) {
        if (0 == propPath.length) {
            return null;
        }
        Class<?> clazz = m_beanType;
        Method r = null;
        for (String p : propPath) {
            r = BeanUtils.getReader(clazz, p);
            clazz = r.getReturnType();
        }
        if (null == r) {
            throw new RuntimeException("Failed to determine " + AutoPopulateFrom.class.getSimpleName() + ".");
        }
        if (null == r.getAnnotation(References.class)) {
            throw new RuntimeException("No " + References.class.getSimpleName() + " annotation "
                    + "at end of prop chain.");
        }
        return r.getAnnotation(References.class).value();
    }

    @Override
    public A retrieve(UUID id) {
        verifyInitialized();
        B result = m_serviceManager.getRetriever(m_databaseBeanType).retrieve(id);
        // A missing backing bean yields null. Otherwise a one-element set is aggregated and its
        // only element returned.
        return null == result ? null : constructAggregateBeans(CollectionFactory.toSet(result)).iterator().next();
    }

    @Override
    public Set<A> retrieve(Set<UUID> ids) {
        verifyInitialized();
        Set<B> result = m_serviceManager.getRetriever(m_databaseBeanType).retrieve(ids);
        return constructAggregateBeans(result);
    }

    @Override
    public Set<A> retrieve(RetrieveBeansFilter filter) {
        verifyInitialized();
        Set<B> result = m_serviceManager.getRetriever(m_databaseBeanType).retrieve(filter);
        return constructAggregateBeans(result);
    }

    @SuppressWarnings("unchecked")
    private Set<A> constructAggregateBeans(Set<B> backingBeans) {

        // First we need to create an aggregate bean for each backing bean, and possibly cache the result... we will
        // need the aggregate beans before performing first-load-property population so we grab these first.
        Set<A> retval = new HashSet();
        // Each backing bean is written into its aggregate before any retriever runs, because
        // first-load paths begin at the backing property.
        for (B bb : backingBeans) {
            // Aggregate instances come from m_cache, keyed by the backing bean's id.
            A ab = m_cache.getInstance(bb.getId());
            retval.add(ab);
            try {
                Method writer = BeanUtils.getWriter(m_beanType, m_backingBeanProperty);
                writer.invoke(ab, bb);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }

        // Perform additional operations in parallel at the same time.
        Set<Runnable> additionalPopulators = new HashSet();
        // Indirect retrievers need only each aggregate's id, so they join the first pass along
        // with the custom populators.
        for (ConcurrentCustomPopulator<A> populator : m_concurrentCustomPopulators) {
            additionalPopulators.add(new ParallelCustomPopulationWorker(populator, retval));
        }
        for (String prop : m_indirectLoadBeanProperties) {
            additionalPopulators.add(new PopulatingRetriever(prop, retval, true));
        }

        // Now we collect beans for all the properties whose paths start at the backing bean.
        performPopulation(m_firstLoadBeanProperties, retval, additionalPopulators);

        // Now to populate all the other properties.
        performPopulation(m_secondLoadBeanProperties, retval, null);

        // Allows inheritors to customize their result if needed.
        performCustomPopulationAfterAutoPopulation(retval);

        return retval;
    }

    /**
     * Wraps each property in a retriever and submits them, plus any extra runnables, to the shared
     * pool as one batch; a null extra set adds nothing.
     */
    private void performPopulation(Set<String> props, Set<A> beans, Set<Runnable> additionalPopulators) {
        Set<Runnable> populators = new HashSet();
        if (null != additionalPopulators) {
            populators.addAll(additionalPopulators);
        }
        for (String prop : props) {
            populators.add(new PopulatingRetriever(prop, beans, false));
        }
        // The second call in constructAggregateBeans begins only after this call returns.
        ThreadUtils.invokeAndWait(RETRIEVE_WP, populators);
    }

    /**
     * Adapts a custom populator to Runnable so the pool can run it.
     */
    private final class ParallelCustomPopulationWorker implements Runnable {

        private final ConcurrentCustomPopulator<A> m_populator;
        private final Set<A> m_beans;

        private ParallelCustomPopulationWorker(ConcurrentCustomPopulator<A> populator, Set<A> beans) {
            m_populator = populator;
            // Each worker gets its own copy of the set, but the aggregate beans inside are shared
            // with every worker running at the same time, so populators must not write the same
            // properties.
            m_beans = new HashSet(beans);
        }

        @Override
        public void run() {
            m_populator.populateInParallelWithAutoPopulation(m_beans);
        }
    }

    /**
     * Fills one property on every aggregate. It first collects the referenced id for each
     * aggregate, then retrieves all distinct ids at once and writes the matches.
     */
    private final class PopulatingRetriever implements Runnable {

        private final Set<A> m_beans;

        private PopulatingRetriever(String prop, Set<A> beans, boolean indirect) {
            m_prop = prop;
            m_writer = BeanUtils.getWriter(m_beanType, m_prop);
            m_beans = new HashSet(beans);
            m_indirect = indirect;
        }

        @Override
        public void run() {
            computeBeanIdMap();
            populateNestedBeans();
        }

        private void computeBeanIdMap() {
            for (A bean : m_beans) {
                // An indirect property is looked up by the aggregate's own id.
                if (m_indirect) {
                    m_ids.put(bean, bean.getId());
                } else {
                    try {
                        Method reader = BeanUtils.getReader(m_beanType, m_prop);
                        AutoPopulateFrom popFrom = reader.getAnnotation(AutoPopulateFrom.class);
                        // Paths are tried in the order value, alternate, lastResort, and the first
                        // non-null id wins.
                        UUID id = getReferencedId(bean, popFrom.value());
                        if (null == id) {
                            id = getReferencedId(bean, popFrom.alternate());
                            if (null == id) {
                                id = getReferencedId(bean, popFrom.lastResort());
                            }
                        }
                        // When no path yields an id, the property is set to null at once and the
                        // aggregate is left out of the batch.
                        if (null == id) {
                            m_writer.invoke(bean, (Object) null);
                        } else {
                            m_ids.put(bean, id);
                        }
                    } catch (Exception ex) {
                        throw new RuntimeException("Failed to set backing bean.", ex);
                    }
                }
            }
        }

        private UUID getReferencedId(A ab, String[] propPath) {
            if (0 == propPath.length) {
                return null;
            }
            // The value at the end of the path is cast to UUID.
            return (UUID) BeanUtils.getValueFromPropertyPath(ab, CollectionFactory.toList(propPath));
        }

        private void populateNestedBeans() {
            // No referenced ids means no retrieval at all.
            if (m_ids.isEmpty()) {
                return;
            }
            Class<? extends DatabaseBean> type = m_beanProperties.get(m_prop);
            if (null == type) {
                throw new RuntimeException("No type for property: " + m_prop);
            }
            BeansRetriever<?> retriever = m_serviceManager.getRetriever(type);
            // Only distinct ids are retrieved; three aggregates pointing at two records cause one
            // retrieval of two ids.
            Set<UUID> ids = new HashSet(m_ids.values());
            Method writer = BeanUtils.getWriter(m_beanType, m_prop);
            Map<UUID, ?> beans = BeanUtils.toMap(retriever.retrieve(ids));
            for (Map.Entry<A, UUID> ee : m_ids.entrySet()) {
                try {
                    // An id the retriever did not return is written as null, because the map
                    // lookup misses.
                    writer.invoke(ee.getKey(), beans.get(ee.getValue()));
                } catch (Exception ex) {
                    throw new RuntimeException("Failed to set " + beans.get(ee.getValue()) + " onto " + ee.getKey()
                            + ".  Tried to write " + beans.get(ee.getValue()) + " via " + writer + ".", ex);
                }
            }
        }

        /**
         * Keyed by aggregate bean; filled by computeBeanIdMap before populateNestedBeans reads it.
         */
        private final Map<A, UUID> m_ids = new HashMap();
        private final String m_prop;
        private final Method m_writer;
        private final boolean m_indirect;
    }

    /**
     * Allows inheritors to perform custom population tasks based on the autopopulated bean values.
     */
    protected void performCustomPopulationAfterAutoPopulation(Set<A> beans) {

    }

    /**
     * Called by inheritors to add populators that run in parallel with auto population.  May be called any number
     * of times.
     */
    protected final void addConcurrentCustomPopulator(ConcurrentCustomPopulator<A> populator) {
        Validations.verifyNotNull("Populator", populator);
        // A copy-on-write list, so the loop in constructAggregateBeans iterates over a snapshot
        // even if another registration happens meanwhile.
        m_concurrentCustomPopulators.add(populator);
    }

    private final Class<B> m_databaseBeanType;
    private final String m_backingBeanProperty;
    /**
     * Property name groups fixed by the constructor. Indirect ones load by aggregate id,
     * first-load ones have every path starting at the backing property, and second-load ones have
     * at least one path starting elsewhere.
     */
    private final Set<String> m_indirectLoadBeanProperties = new HashSet();
    private final Set<String> m_firstLoadBeanProperties = new HashSet();
    private final Set<String> m_secondLoadBeanProperties = new HashSet();
    private final List<ConcurrentCustomPopulator<A>> m_concurrentCustomPopulators = new CopyOnWriteArrayList();
    /**
     * Database type to retrieve for each auto-populated property.
     */
    private final Map<String, Class<? extends DatabaseBean>> m_beanProperties = new HashMap();
    /**
     * One static pool shared by every instance and subclass of this service.
     */
    private static final WorkPool RETRIEVE_WP = WorkPoolFactory.createWorkPool(16, "AggSvcRet");
}
