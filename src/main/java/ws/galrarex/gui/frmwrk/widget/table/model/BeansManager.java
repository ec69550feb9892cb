/*
 * Keeps the sorted rows for a bean table, a map from each bean's id to its row, and a per-bean
 * cache of cell values. Each setBeans or setComparator call re-sorts a copy, rebuilds the id map
 * and empties the cache, and reads use these structures. Every non-private method is synchronized
 * on the instance, so the load worker and the AWT thread see one consistent state.
 */
package ws.galrarex.gui.frmwrk.widget.table.model;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.log4j.Logger;

import ws.galrarex.util.bean.BeanComparator;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.Duration;
import ws.galrarex.util.lang.Validations;

final class BeansManager<B extends Identifiable> {

    BeansManager(Class<B> beanType) {
        m_beanType = beanType;
        m_comparator = BeanComparator.createDefaultComparator(m_beanType);
    }

    synchronized void setBeans(Set<B> beans) {
        update(beans);
    }

    /**
     * Before any beans are set there is nothing to re-sort, so the comparator is only stored.
     */
    synchronized void setComparator(BeanComparator<B> comparator) {
        m_comparator = comparator;
        update(null == m_beans ? null : new HashSet<B>(m_beans));
    }

    synchronized BeanComparator<B> getComparator() {
        return m_comparator;
    }

    /**
     * Callers hold the instance lock, and a null set leaves the state unchanged. Rows get indexes
     * in sorted order: ids a and b sorted as [a, b] map to {a: 0, b: 1}. A bean with no id throws
     * IllegalStateException. The cache is cleared because rows and bean objects may have changed.
     */
    private void update(Set<B> beans) {

        if (null == beans) {
            return;
        }

        Duration duration = new Duration();

        List<B> sortedBeans = new ArrayList<B>(beans);
        // With a null comparator, the beans keep the iteration order of the given set.
        if (null != m_comparator) {
            Collections.sort(sortedBeans, m_comparator);
        }

        m_beans = sortedBeans;

        int rowIndex=-1;
        m_beanRowIndexes.clear();
        for (B bean : m_beans) {
            if (null == bean.getId()) {
                throw new IllegalStateException("Bean does not have an id: " + bean);
            }
            m_beanRowIndexes.put(bean.getId(), ++rowIndex);
        }

        m_propValues.clear();

        LOG.info("Updated " + BeansManager.class.getSimpleName() + "[" + m_beanType.getSimpleName() + "] backend for " + m_beans.size() + " beans [" + duration + "].");
    }

    synchronized int getBeanCount() {
        return null == m_beans ? 0 : m_beans.size();
    }

    synchronized B getBean(int row) {
        return m_beans.get(row);
    }

    /**
     * Unlike contains, this treats an unknown bean as an error.
     */
    synchronized int getRow(B bean) {
        Integer retval = contains(bean);
        if (null == retval) {
            throw new IllegalStateException("Bean not managed: " + bean);
        }
        return retval;
    }

    /**
     * Looks up by id alone, so a different object with the same id matches. Returns null when the
     * id is absent.
     */
    synchronized Integer contains(B bean) {
        Validations.verifyNotNull("Bean", bean);
        return m_beanRowIndexes.get(bean.getId());
    }

    /**
     * Returns null before any beans are loaded or for a row past the end. Results, null included,
     * are cached per bean id and column index, so the path passed for a given column must not
     * change. The cache lasts until the next update.
     */
    synchronized Object getPropValue(int rowIndex, int colIndex, List<String> propertyPath) {
        if (null == m_beans || rowIndex >= m_beans.size()) {
            return null;
        }
        Integer keyCol = colIndex;
        B bean = m_beans.get(rowIndex);
        Map<Integer,Object> propValues = m_propValues.get(bean.getId());
        if (null != propValues && propValues.containsKey(keyCol)) {
            return propValues.get(keyCol);
        }
        if (null == propValues) {
            propValues = new HashMap<Integer,Object>();
            m_propValues.put(bean.getId(), propValues);
        }
        Object retval = computePropValue(bean, propertyPath);
        propValues.put(keyCol, retval);
        return retval;
    }

    /**
     * Starts from the declared bean type and looks up each reader on the previous reader's
     * declared return type. It stops with null at the first null link and wraps any reflection
     * failure in a RuntimeException.
     */
    private Object computePropValue(B bean, List<String> propertyPath) {
        Class<?> clazz=m_beanType;
        Object retval = bean;
        for (String prop : propertyPath) {
            Method reader = BeanUtils.getReader(clazz, prop);
            clazz = reader.getReturnType();
            try {
                retval = reader.invoke(retval);
            } catch (Exception ex) {
                throw new RuntimeException("Failed to invoke: " + reader, ex);
            }
            if (null == retval) {
                return retval;
            }
        }
        return retval;
    }

    private final Map<UUID,Integer> m_beanRowIndexes = new HashMap<UUID,Integer>();
    private final Map<UUID,Map<Integer,Object>> m_propValues = new HashMap<UUID,Map<Integer,Object>>();
    private List<B> m_beans;
    private BeanComparator<B> m_comparator;
    private final Class<B> m_beanType;
    private static final Logger LOG = Logger.getLogger(BeansManager.class);
}
