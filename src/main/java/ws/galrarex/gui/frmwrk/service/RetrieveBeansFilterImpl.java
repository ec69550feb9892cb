/*
 * Holds a list of bean filters plus an any/all flag, with equality based on their values. equals
 * and hashCode compare a cached set of strings built from the filters. Both setters discard that
 * set so it is rebuilt on next use. Every public method synchronizes on the instance.
 */
package ws.galrarex.gui.frmwrk.service;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ws.galrarex.api.rest.frmwrk.request.GetBeansFilter;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Validations;

public final class RetrieveBeansFilterImpl implements RetrieveBeansFilter {
    /**
     * Starts with no filters; the set-taking constructor rejects a null set.
     */
    public RetrieveBeansFilterImpl() {
        this(new HashSet<GetBeansFilter>());
    }

    public RetrieveBeansFilterImpl(final GetBeansFilter... filters) {
        this(CollectionFactory.toSet(filters));
    }

    public RetrieveBeansFilterImpl(final Set<GetBeansFilter> filters) {
        Validations.verifyNotNull("Filters", filters);
        m_filters = new ArrayList<GetBeansFilter>(filters);
    }

    @Override
    public synchronized RetrieveBeansFilterImpl setAny(final boolean value) {
        invalidateEqualityRepresentation();
        m_any = value;
        return this;
    }

    @Override
    public synchronized boolean isAny() {
        return m_any;
    }

    @Override
    public synchronized GetBeansFilter[] getFilters() {
        return CollectionFactory.toArray(GetBeansFilter.class, m_filters);
    }

    @Override
    public synchronized RetrieveBeansFilter setFilters(
            final GetBeansFilter[] filters) {
        invalidateEqualityRepresentation();
        m_filters = CollectionFactory.toList(filters);
        return this;
    }

    /**
     * The hash follows the current filters and flag, so it changes after a setter. A key computed
     * before such a change no longer matches.
     */
    @Override
    public synchronized int hashCode() {
        return getEqualityRepresentation().hashCode();
    }

    @Override
    public synchronized boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (null == o) {
            return false;
        } else if (!(o instanceof RetrieveBeansFilterImpl)) {
            return false;
        }

        // Two filters are equal when their representation sets match, regardless of filter order
        // or repeated criteria.
        return getEqualityRepresentation().equals(
                ((RetrieveBeansFilterImpl) o).getEqualityRepresentation());
    }

    private void invalidateEqualityRepresentation() {
        m_equalityRepresentation = null;
    }

    private Set<String> getEqualityRepresentation() {
        if (null == m_equalityRepresentation) {
            m_equalityRepresentation = constructEqualityRepresentation(this);
        }
        return m_equalityRepresentation;
    }

    /**
     * Each filter becomes property;operator;value, so order and duplicates do not matter. The any
     * flag counts only when more than one distinct string exists. One criterion gives the same set
     * whether the flag is true or false. Two criteria give three strings, the third being ANY=true
     * or ANY=false.
     */
    private static Set<String> constructEqualityRepresentation(
            final RetrieveBeansFilterImpl o) {
        final Set<String> retval = new HashSet<String>();
        for (final GetBeansFilter filter : o.getFilters()) {
            retval.add(filter.getProperty() + ";" + filter.getOperator() + ";"
                    + filter.getValue());
        }
        if (1 < retval.size()) {
            // More than one filter criteria. Add ANY to to string.
            retval.add("ANY=" + o.isAny());
        }
        return retval;
    }

    @Override
    public synchronized String toString() {
        return super.toString() + "<" + getEqualityRepresentation() + ">";
    }

    private boolean m_any = false;
    private List<GetBeansFilter> m_filters;
    /**
     * Cached equality set; null means it must be rebuilt on next use.
     */
    private Set<String> m_equalityRepresentation;
}
