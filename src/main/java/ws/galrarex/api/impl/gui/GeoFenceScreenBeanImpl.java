package ws.galrarex.api.impl.gui;

import java.util.UUID;

import ws.galrarex.api.dao.organization.GeoFence;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.gui.GeoFenceScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * The API class implementation of <code>ws.galrarex.api.gui.GeoFenceScreenBean</code>.
 */
public final class GeoFenceScreenBeanImpl
    extends
        BaseIdentifiable
    implements
        GeoFenceScreenBean {

    /**
     * Implements <code>getDivision</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized OrganizationDivision getDivision() {
        // Division and divisionId are stored separately; setting one never updates the other, so
        // they can name different divisions.
        return m_division;
    }

    /**
     * Implements <code>setDivision</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized GeoFenceScreenBean setDivision(OrganizationDivision value) {
        // Stored by reference with no null check.
        m_division = value;
        return this;
    }

    /**
     * Implements <code>getDivisionId</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized UUID getDivisionId() {
        return m_divisionId;
    }

    /**
     * Implements <code>setDivisionId</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized GeoFenceScreenBean setDivisionId(UUID value) {
        // Null until set; not derived from division.
        m_divisionId = value;
        return this;
    }

    /**
     * Implements <code>getGeoFence</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized GeoFence getGeoFence() {
        // The geoFence reference is independent of the coordinate, altitude, name and priority
        // fields; setting it does not copy its values into them.
        return m_geoFence;
    }

    /**
     * Implements <code>setGeoFence</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized GeoFenceScreenBean setGeoFence(GeoFence value) {
        m_geoFence = value;
        return this;
    }

    /**
     * Implements <code>getLat1</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized double getLat1() {
        // Primitive double, so an unset corner reads as 0.0 rather than null.
        return m_lat1;
    }

    /**
     * Implements <code>setLat1</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized GeoFenceScreenBean setLat1(double value) {
        // No range check: values outside -90 to 90, NaN or infinity are stored as given.
        m_lat1 = value;
        return this;
    }

    /**
     * Implements <code>getLat2</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized double getLat2() {
        return m_lat2;
    }

    /**
     * Implements <code>setLat2</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized GeoFenceScreenBean setLat2(double value) {
        m_lat2 = value;
        return this;
    }

    /**
     * Implements <code>getLat3</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized double getLat3() {
        return m_lat3;
    }

    /**
     * Implements <code>setLat3</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized GeoFenceScreenBean setLat3(double value) {
        m_lat3 = value;
        return this;
    }

    /**
     * Implements <code>getLat4</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized double getLat4() {
        return m_lat4;
    }

    /**
     * Implements <code>setLat4</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized GeoFenceScreenBean setLat4(double value) {
        m_lat4 = value;
        return this;
    }

    /**
     * Implements <code>getLon1</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized double getLon1() {
        return m_lon1;
    }

    /**
     * Implements <code>setLon1</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized GeoFenceScreenBean setLon1(double value) {
        // No range check; any double, including NaN, is stored as given.
        m_lon1 = value;
        return this;
    }

    /**
     * Implements <code>getLon2</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized double getLon2() {
        return m_lon2;
    }

    /**
     * Implements <code>setLon2</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized GeoFenceScreenBean setLon2(double value) {
        m_lon2 = value;
        return this;
    }

    /**
     * Implements <code>getLon3</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized double getLon3() {
        return m_lon3;
    }

    /**
     * Implements <code>setLon3</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized GeoFenceScreenBean setLon3(double value) {
        m_lon3 = value;
        return this;
    }

    /**
     * Implements <code>getLon4</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized double getLon4() {
        return m_lon4;
    }

    /**
     * Implements <code>setLon4</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized GeoFenceScreenBean setLon4(double value) {
        m_lon4 = value;
        return this;
    }

    /**
     * Implements <code>getMaxAltitudeInMeters</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized int getMaxAltitudeInMeters() {
        // Defaults to 5000 from the field initializer, not 0.
        return m_maxAltitudeInMeters;
    }

    /**
     * Implements <code>setMaxAltitudeInMeters</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized GeoFenceScreenBean setMaxAltitudeInMeters(int value) {
        // No check against the minimum; a maximum below the minimum is stored as given.
        m_maxAltitudeInMeters = value;
        return this;
    }

    /**
     * Implements <code>getMinAltitudeInMeters</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized int getMinAltitudeInMeters() {
        // Defaults to -1000, so a fresh bean spans -1000 to 5000, a band of 6000 metres.
        return m_minAltitudeInMeters;
    }

    /**
     * Implements <code>setMinAltitudeInMeters</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized GeoFenceScreenBean setMinAltitudeInMeters(int value) {
        // Negative values are expected by the default and accepted; no bound is enforced.
        m_minAltitudeInMeters = value;
        return this;
    }

    /**
     * Implements <code>getName</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized String getName() {
        // Null until set; an empty string is stored as given.
        return m_name;
    }

    /**
     * Implements <code>setName</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized GeoFenceScreenBean setName(String value) {
        m_name = value;
        return this;
    }

    /**
     * Implements <code>getOrganization</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized Organization getOrganization() {
        return m_organization;
    }

    /**
     * Implements <code>setOrganization</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized GeoFenceScreenBean setOrganization(Organization value) {
        m_organization = value;
        return this;
    }

    /**
     * Implements <code>getPriority</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized int getPriority() {
        // Defaults to 500 from the field initializer.
        return m_priority;
    }

    /**
     * Implements <code>setPriority</code> in <code>GeoFenceScreenBean</code>.
     */
    @Override public synchronized GeoFenceScreenBean setPriority(int value) {
        // Any int, including negatives, is accepted.
        m_priority = value;
        return this;
    }

    /**
     * The field corresponding to property <code>division</code>.
     */
    private OrganizationDivision m_division;

    /**
     * The field corresponding to property <code>divisionId</code>.
     */
    private UUID m_divisionId;

    /**
     * The field corresponding to property <code>geoFence</code>.
     */
    private GeoFence m_geoFence;

    /**
     * The field corresponding to property <code>lat1</code>.
     */
    private double m_lat1;

    /**
     * The field corresponding to property <code>lat2</code>.
     */
    private double m_lat2;

    /**
     * The field corresponding to property <code>lat3</code>.
     */
    private double m_lat3;

    /**
     * The field corresponding to property <code>lat4</code>.
     */
    private double m_lat4;

    /**
     * The field corresponding to property <code>lon1</code>.
     */
    private double m_lon1;

    /**
     * The field corresponding to property <code>lon2</code>.
     */
    private double m_lon2;

    /**
     * The field corresponding to property <code>lon3</code>.
     */
    private double m_lon3;

    /**
     * The field corresponding to property <code>lon4</code>.
     */
    private double m_lon4;

    /**
     * The field corresponding to property <code>maxAltitudeInMeters</code>.
     */
    private int m_maxAltitudeInMeters = 5000;

    /**
     * The field corresponding to property <code>minAltitudeInMeters</code>.
     */
    private int m_minAltitudeInMeters = -1000;

    /**
     * The field corresponding to property <code>name</code>.
     */
    private String m_name;

    /**
     * The field corresponding to property <code>organization</code>.
     */
    private Organization m_organization;

    /**
     * The field corresponding to property <code>priority</code>.
     */
    private int m_priority = 500;

    /**
     * The checksum of the API represented by this class.
     */
    public static final int API_CHECKSUM = -1114522872;

    /**
     * Constructor which creates an empty instance.
     */
    public GeoFenceScreenBeanImpl() {
        // Only passes the interface type to BaseIdentifiable; the field initializers for priority
        // and the altitude bounds run after this call returns.
        super(GeoFenceScreenBean.class);
    }
}
