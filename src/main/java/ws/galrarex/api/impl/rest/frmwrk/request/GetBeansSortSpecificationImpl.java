package ws.galrarex.api.impl.rest.frmwrk.request;

import ws.galrarex.api.rest.frmwrk.request.GetBeansSortSpecification;

/**
 * Sort order specification for the GetBeans API
 */
public final class GetBeansSortSpecificationImpl implements GetBeansSortSpecification {

    /**
     * If true, ascending sort; if false, descending sort
     */
    @Override
    public synchronized boolean isAscending() {
        return m_ascending;
    }

    /**
     * If true, ascending sort; if false, descending sort
     */
    @Override
    public synchronized GetBeansSortSpecification setAscending(boolean value) {
        m_ascending = value;
        return this;
    }

    /**
     * The property name used for sorting
     */
    @Override
    public synchronized String getProperty() {
        return m_property;
    }

    /**
     * The property name used for sorting
     */
    @Override
    public synchronized GetBeansSortSpecification setProperty(String value) {
        m_property = value;
        return this;
    }

    /**
     * Defaults to ascending. The property starts null and must be set for the specification to
     * name a sort key.
     */
    private boolean m_ascending = true;
    private String m_property;

    /**
     * Class version ID; do not modify.
     */
    public static final int API_CHECKSUM = 1328197943;

}
