package ws.galrarex.api.impl.gui;

import ws.galrarex.api.gui.KeyValueStringBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * The API class implementation of <code>ws.galrarex.api.gui.KeyValueStringBean</code>.
 */
public final class KeyValueStringBeanImpl
    extends
        BaseIdentifiable
    implements
        KeyValueStringBean {

    /**
     * Implements <code>getKey</code> in <code>KeyValueStringBean</code>.
     */
    @Override public synchronized String getKey() {
        // Null until set; key and value are set independently, so either may be null while the
        // other is not.
        return m_key;
    }

    /**
     * Implements <code>setKey</code> in <code>KeyValueStringBean</code>.
     */
    @Override public synchronized KeyValueStringBean setKey(String value) {
        // No null or empty check; the string is stored as given.
        m_key = value;
        return this;
    }

    /**
     * Implements <code>getValue</code> in <code>KeyValueStringBean</code>.
     */
    @Override public synchronized String getValue() {
        return m_value;
    }

    /**
     * Implements <code>setValue</code> in <code>KeyValueStringBean</code>.
     */
    @Override public synchronized KeyValueStringBean setValue(String value) {
        m_value = value;
        return this;
    }

    /**
     * The field corresponding to property <code>key</code>.
     */
    private String m_key;

    /**
     * The field corresponding to property <code>value</code>.
     */
    private String m_value;

    /**
     * The checksum of the API represented by this class.
     */
    public static final int API_CHECKSUM = -1268460830;

    /**
     * Constructor which creates an empty instance.
     */
    public KeyValueStringBeanImpl() {
        // Only passes the interface type to BaseIdentifiable; key and value start as null.
        super(KeyValueStringBean.class);
    }
}
