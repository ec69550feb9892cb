package ws.galrarex.api.impl.rest.frmwrk.request;

import ws.galrarex.api.rest.frmwrk.request.FilterOperatorType;
import ws.galrarex.api.rest.frmwrk.request.GetBeansFilter;

/**
 * Filter used in a request that retrieves multiple beans (records).
 */
public final class GetBeansFilterImpl implements GetBeansFilter {

    /**
     * The operator applied to the property and value
     */
    @Override
    public synchronized FilterOperatorType getOperator() {
        return m_operator;
    }

    /**
     * The operator applied to the property and value
     */
    @Override
    public synchronized GetBeansFilter setOperator(FilterOperatorType value) {
        m_operator = value;
        return this;
    }

    /**
     * The property being tested
     */
    @Override
    public synchronized String getProperty() {
        return m_property;
    }

    /**
     * The property being tested
     */
    @Override
    public synchronized GetBeansFilter setProperty(String value) {
        m_property = value;
        return this;
    }

    /**
     * The test value being applied to the property with the specified operator
     */
    @Override
    public synchronized String getValue() {
        return m_value;
    }

    /**
     * The test value being applied to the property with the specified operator
     */
    @Override
    public synchronized GetBeansFilter setValue(String value) {
        m_value = value;
        return this;
    }

    /**
     * Null until set; nothing here checks that the operator suits the property or the value.
     */
    private FilterOperatorType m_operator;
    private String m_property;
    /**
     * Always a string, whatever the type of the property being tested.
     */
    private String m_value;

    /**
     * Class version ID; do not modify.
     */
    public static final int API_CHECKSUM = -538649864;

}
