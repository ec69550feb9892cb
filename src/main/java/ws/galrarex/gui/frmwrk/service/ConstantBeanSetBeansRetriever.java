/*
 * Serves a fixed collection of beans from memory, keyed by their IDs, behind the BeansRetriever
 * interface.
 */
package ws.galrarex.gui.frmwrk.service;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.Validations;

public final class ConstantBeanSetBeansRetriever<T extends Identifiable> implements BeansRetriever<T> {
    private final Map<UUID, T> m_beans;
    private final Class<T> m_beanType;

    public ConstantBeanSetBeansRetriever(final Class<T> beanType, final Collection<T> beans) {
        // Beans without an ID receive a random UUID before the map is built, so each can be found
        // by ID. This changes the passed-in beans themselves.
        for (final T bean : beans) {
            if (null == bean.getId()) {
                bean.setId(UUID.randomUUID());
            }
        }
        
        m_beanType = beanType;
        m_beans = BeanUtils.toMap(beans);
        Validations.verifyNotNull("Bean type", m_beanType);
    }

    @Override
    public Class<T> getServicedType() {
        return m_beanType;
    }

    @Override
    public T retrieve(final UUID id) {
        return m_beans.get(id);
    }

    @Override
    public Set<T> retrieve(final Set<UUID> ids) {
        final Set<T> retval = new HashSet<T>();
        for (final UUID id : ids) {
            retval.add(retrieve(id));
        }
        return retval;
    }

    @Override
    public Set<T> retrieve(RetrieveBeansFilter filter) {
        return new HashSet<T>(m_beans.values());
    }

    @Override
    public Set<T> retrieveAll() {
        // Returns a new set on each call, so callers cannot add or remove the stored beans.
        return new HashSet<T>(m_beans.values());
    }
}
