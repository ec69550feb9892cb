package ws.galrarex.api.impl.gui;

import java.util.UUID;

import ws.galrarex.api.gui.ImportGeoFencesBean;

/**
 * The API class implementation of <code>ws.galrarex.api.gui.ImportGeoFencesBean</code>.
 */
public final class ImportGeoFencesBeanImpl
    implements
        ImportGeoFencesBean {

    /**
     * Implements <code>getData</code> in <code>ImportGeoFencesBean</code>.
     */
    @Override public synchronized byte[] getData() {
        // Returns a fresh copy on each call, so changes to the result do not reach the bean; the
        // whole array is copied every time it is read.
        return null == m_data ? null : m_data.clone();
    }

    /**
     * Implements <code>setData</code> in <code>ImportGeoFencesBean</code>.
     */
    @Override public synchronized ImportGeoFencesBean setData(byte[] value) {
        // Copies the input so later writes to the caller's array do not change the stored data;
        // null stays null.
        m_data = null == value ? null : value.clone();
        return this;
    }

    /**
     * Implements <code>getDivisionId</code> in <code>ImportGeoFencesBean</code>.
     */
    @Override public synchronized UUID getDivisionId() {
        return m_divisionId;
    }

    /**
     * Implements <code>setDivisionId</code> in <code>ImportGeoFencesBean</code>.
     */
    @Override public synchronized ImportGeoFencesBean setDivisionId(UUID value) {
        m_divisionId = value;
        return this;
    }

    /**
     * The field corresponding to property <code>data</code>.
     */
    private byte[] m_data;

    /**
     * The field corresponding to property <code>divisionId</code>.
     */
    private UUID m_divisionId;

    /**
     * The checksum of the API represented by this class.
     */
    public static final int API_CHECKSUM = 1351082278;
}
