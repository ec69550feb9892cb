/*
 * Keeps two caches for one bean type: one live instance per ID, held through weak references, and
 * result sets keyed by the hash code of the filter that produced them. serviceGetFromCache returns
 * null when no set is stored for a filter, and servicedGetFromSource stores one. Result sets older
 * than the configured milliseconds are dropped by a sweep that these calls trigger. The sweep is
 * skipped while under one elapsed second has passed since the last one. Each constructed cache
 * joins a static set, so invalidateAllCaches can clear them together.
 */
package ws.galrarex.gui.frmwrk.service;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import org.apache.log4j.Logger;

import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.Duration;
import ws.galrarex.util.lang.Validations;

public final class DomainObjectCache<B extends Identifiable> {
    public DomainObjectCache(final Class<B> beanType,
            final int millisToCacheResultSets) {
        Validations.verifyNotNull("Bean type", beanType);
        m_beanType = beanType;
        m_millisToCacheResultSets = millisToCacheResultSets;

        synchronized (ALL_CACHES) {
            ALL_CACHES.add(this);
        }
    }

    /**
     * Returns the bean already handed out for this ID while some caller still references it;
     * otherwise it creates a new bean, sets its ID and remembers it weakly. The check and the
     * creation run under the m_beans lock, so two threads asking for the same ID get the same
     * instance.
     */
    public B getInstance(final UUID id) {
        Validations.verifyNotNull("ID", id);

        expungeStaleEntries();

        synchronized (m_beans) {
            final WeakReference<B> wr = m_beans.get(id);
            if (null != wr) {
                final B bean = wr.get();
                if (null != bean) {
                    return bean;
                }
            }

            final B retval = BeanFactory.newBean(m_beanType);
            retval.setId(id);
            m_beans.put(id, new WeakReference<B>(retval));
            return retval;
        }
    }

    /**
     * A null filter is replaced by an empty RetrieveBeansFilterImpl, so it shares a key with any
     * filter of equal hash code. A hit returns a copy of the stored set, and a miss returns null.
     */
    public Set<B> serviceGetFromCache(RetrieveBeansFilter filter) {
        filter = ensureNonNullFilter(filter);

        synchronized (m_cachedResultSets) {
            final Integer key = null == filter ? null : filter.hashCode();
            if (m_cachedResultSets.containsKey(key)) {
                return new HashSet<B>(m_cachedResultSets.get(key));
            }
        }

        return null;
    }

    /**
     * Stores a copy of the result set under the filter's hash code and starts its age timer,
     * replacing any earlier entry for that key.
     */
    public void servicedGetFromSource(RetrieveBeansFilter filter, final Set<B> resultSet) {
        filter = ensureNonNullFilter(filter);

        synchronized (m_cachedResultSets) {
            final Integer key = null == filter ? null : filter.hashCode();
            m_cachedResultDurations.put(key, new Duration());
            m_cachedResultSets.put(key, new HashSet<B>(resultSet));
        }
    }

    private RetrieveBeansFilter ensureNonNullFilter(RetrieveBeansFilter filter) {
        expungeStaleEntries();
        if (null == filter) {
            filter = new RetrieveBeansFilterImpl();
        }
        return filter;
    }

    public void invalidateCache() {
        synchronized (m_cachedResultSets) {
            m_cachedResultSets.clear();
            m_cachedResultDurations.clear();
        }
    }

    /**
     * Returns early if under one elapsed second has passed since the last sweep. Calling size()
     * makes the WeakHashMap drop entries whose keys were collected. Each result set older than
     * m_millisToCacheResultSets is removed along with its timer. The key set is copied first
     * because the loop removes from the map. For example, with 5000 ms, a set stored 6000 ms ago
     * goes on the next sweep.
     */
    private void expungeStaleEntries() {
        synchronized (m_durationSinceLastExpunge) {
            if (1 > m_durationSinceLastExpunge.getElapsedSeconds())
                return;
        }

        synchronized (m_beans) {
            m_beans.size();
        }

        synchronized (m_cachedResultSets) {
            for (final Integer filter : new HashSet<Integer>(
                    m_cachedResultDurations.keySet())) {
                if (m_cachedResultDurations.get(filter).getElapsedMillis() > m_millisToCacheResultSets) {
                    m_cachedResultDurations.remove(filter);
                    m_cachedResultSets.remove(filter);
                }
            }
        }
        m_durationSinceLastExpunge.reset();
    }

    /**
     * Copies the registry under its lock and clears each cache outside it, so the static lock is
     * not held while each cache takes its own lock.
     */
    public static void invalidateAllCaches() {
        final Set<DomainObjectCache<?>> allCaches;
        synchronized (ALL_CACHES) {
            allCaches = new HashSet<DomainObjectCache<?>>(ALL_CACHES);
        }

        for (final DomainObjectCache<?> cache : allCaches) {
            cache.invalidateCache();
        }

        LOG.info("Invalidated all " + DomainObjectCache.class.getSimpleName()
                + "s.");
    }

    private final Map<Integer, Set<B>> m_cachedResultSets = new HashMap<Integer, Set<B>>();
    private final Map<Integer, Duration> m_cachedResultDurations = new HashMap<Integer, Duration>();
    private final Duration m_durationSinceLastExpunge = new Duration();
    private final Map<UUID, WeakReference<B>> m_beans = new WeakHashMap<UUID, WeakReference<B>>();
    private final Class<B> m_beanType;
    private final int m_millisToCacheResultSets;

    /**
     * Registry of every constructed cache, guarded by synchronizing on the set itself.
     */
    private static final Set<DomainObjectCache<?>> ALL_CACHES = new HashSet<DomainObjectCache<?>>();
    private static final Logger LOG = Logger
            .getLogger(DomainObjectCache.class);
}
