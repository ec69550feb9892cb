package ws.galrarex.api.impl.gui;

import ws.galrarex.api.gui.MapAutoRefeshMode;
import ws.galrarex.api.gui.MapAutoRefreshBean;

/**
 * The API class implementation of <code>ws.galrarex.api.gui.MapAutoRefreshBean</code>.
 */
public final class MapAutoRefreshBeanImpl
    implements
        MapAutoRefreshBean {

    /**
     * Implements <code>getValue</code> in <code>MapAutoRefreshBean</code>.
     */
    @Override public synchronized MapAutoRefeshMode getValue() {
        // Null until set, since the field has no initializer; a switch on a null result throws
        // NullPointerException.
        return m_value;
    }

    /**
     * Implements <code>setValue</code> in <code>MapAutoRefreshBean</code>.
     */
    @Override public synchronized MapAutoRefreshBean setValue(MapAutoRefeshMode value) {
        m_value = value;
        return this;
    }

    /**
     * The field corresponding to property <code>value</code>.
     */
    private MapAutoRefeshMode m_value;

    /**
     * The checksum of the API represented by this class.
     */
    public static final int API_CHECKSUM = -753190587;
}
