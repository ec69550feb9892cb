package ws.galrarex.api.impl.gui;

import ws.galrarex.api.gui.EnumBean;

/**
 * The API class implementation of <code>ws.galrarex.api.gui.EnumBean</code>.
 */
public final class EnumBeanImpl
    implements
        EnumBean {

    /**
     * Implements <code>getProp</code> in <code>EnumBean</code>.
     */
    @Override public synchronized Enum getProp() {
        // Raw Enum type: a constant of any enum class can be stored, so callers casting the result
        // must know which class was set, or a ClassCastException follows.
        return m_prop;
    }

    /**
     * Implements <code>setProp</code> in <code>EnumBean</code>.
     */
    @Override public synchronized EnumBean setProp(Enum value) {
        m_prop = value;
        return this;
    }

    /**
     * The field corresponding to property <code>prop</code>.
     */
    private Enum m_prop;

    /**
     * The checksum of the API represented by this class.
     */
    public static final int API_CHECKSUM = -271478275;
}
