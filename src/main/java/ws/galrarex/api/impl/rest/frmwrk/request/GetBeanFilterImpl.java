package ws.galrarex.api.impl.rest.frmwrk.request;

import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;

/**
 * A filter for a request on a single bean (record)
 */
public final class GetBeanFilterImpl implements GetBeanFilter {

    /**
     * The GetBean property to filter on
     */
    @Override
    public synchronized String getProperty() {
        return m_property;
    }

    /**
     * The GetBean property to filter on
     */
    @Override
    public synchronized GetBeanFilter setProperty(String value) {
        m_property = value;
        return this;
    }

    /**
     * The value of the filter
     */
    @Override
    public synchronized String getValue() {
        return m_value;
    }

    /**
     * The value of the filter
     */
    @Override
    public synchronized GetBeanFilter setValue(String value) {
        m_value = value;
        return this;
    }

    /**
     * Both start null. The value is always a string, whatever the type of the property; nothing
     * here converts or checks it.
     */
    private String m_property;
    private String m_value;

    /**
     * Class version ID; do not modify.
     */
    public static final int API_CHECKSUM = -755383222;

}
