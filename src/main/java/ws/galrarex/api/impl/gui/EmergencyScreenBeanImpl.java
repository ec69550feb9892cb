package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.api.dao.emergency.EmergencyResponderClosedEmergency;
import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.emergency.GeosRegisteredEmergency;
import ws.galrarex.api.dao.emergency.SelfClosedEmergency;
import ws.galrarex.api.dao.emergency.UserClosedEmergency;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.EmergencyCloserType;
import ws.galrarex.api.gui.EmergencyScreenBean;
import ws.galrarex.api.gui.EmergencyStatus;
import ws.galrarex.api.gui.GeosEmergencyStatus;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * The API class implementation of <code>ws.galrarex.api.gui.EmergencyScreenBean</code>.
 */
public final class EmergencyScreenBeanImpl
    extends
        BaseIdentifiable
    implements
        EmergencyScreenBean {

    /**
     * Implements <code>getClosedByEmergencyResponder</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized EmergencyResponderClosedEmergency getClosedByEmergencyResponder() {
        // The three closedBy fields and closer are separate; nothing here keeps them consistent,
        // so several may be non-null at once or disagree with getCloser.
        return m_closedByEmergencyResponder;
    }

    /**
     * Implements <code>setClosedByEmergencyResponder</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized EmergencyScreenBean setClosedByEmergencyResponder(EmergencyResponderClosedEmergency value) {
        // Setting this does not change closer, closedBySelf or closedByUser.
        m_closedByEmergencyResponder = value;
        return this;
    }

    /**
     * Implements <code>getClosedBySelf</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized SelfClosedEmergency getClosedBySelf() {
        return m_closedBySelf;
    }

    /**
     * Implements <code>setClosedBySelf</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized EmergencyScreenBean setClosedBySelf(SelfClosedEmergency value) {
        // Stored by reference with no null check; passing null clears the value.
        m_closedBySelf = value;
        return this;
    }

    /**
     * Implements <code>getClosedByUser</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized UserClosedEmergency getClosedByUser() {
        return m_closedByUser;
    }

    /**
     * Implements <code>setClosedByUser</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized EmergencyScreenBean setClosedByUser(UserClosedEmergency value) {
        m_closedByUser = value;
        return this;
    }

    /**
     * Implements <code>getCloser</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized EmergencyCloserType getCloser() {
        // Null until set, since the field has no initializer.
        return m_closer;
    }

    /**
     * Implements <code>setCloser</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized EmergencyScreenBean setCloser(EmergencyCloserType value) {
        // Does not clear or fill the matching closedBy field; the caller must keep closer and
        // those fields in step.
        m_closer = value;
        return this;
    }

    /**
     * Implements <code>getDevice</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized Device getDevice() {
        return m_device;
    }

    /**
     * Implements <code>setDevice</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized EmergencyScreenBean setDevice(Device value) {
        m_device = value;
        return this;
    }

    /**
     * Implements <code>getEmergency</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized Emergency getEmergency() {
        // The emergency is stored apart from device, user and policy; none of them is derived from
        // it here.
        return m_emergency;
    }

    /**
     * Implements <code>setEmergency</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized EmergencyScreenBean setEmergency(Emergency value) {
        m_emergency = value;
        return this;
    }

    /**
     * Implements <code>getGeosEmergency</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized GeosRegisteredEmergency getGeosEmergency() {
        // geosEmergency and geosStatus are set separately, so a status may be present with no
        // emergency and the other way round.
        return m_geosEmergency;
    }

    /**
     * Implements <code>setGeosEmergency</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized EmergencyScreenBean setGeosEmergency(GeosRegisteredEmergency value) {
        m_geosEmergency = value;
        return this;
    }

    /**
     * Implements <code>getGeosStatus</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized GeosEmergencyStatus getGeosStatus() {
        // Independent of getStatus; the two status values are not kept in step.
        return m_geosStatus;
    }

    /**
     * Implements <code>setGeosStatus</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized EmergencyScreenBean setGeosStatus(GeosEmergencyStatus value) {
        m_geosStatus = value;
        return this;
    }

    /**
     * Implements <code>getNumArtifacts</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized int getNumArtifacts() {
        // Primitive int, so an unset count reads as 0, not null; 0 cannot tell none from not set.
        return m_numArtifacts;
    }

    /**
     * Implements <code>setNumArtifacts</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized EmergencyScreenBean setNumArtifacts(int value) {
        // Negative counts are accepted as given.
        m_numArtifacts = value;
        return this;
    }

    /**
     * Implements <code>getPolicy</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized EmergencyResponsePolicy getPolicy() {
        return m_policy;
    }

    /**
     * Implements <code>setPolicy</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized EmergencyScreenBean setPolicy(EmergencyResponsePolicy value) {
        m_policy = value;
        return this;
    }

    /**
     * Implements <code>getStatus</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized EmergencyStatus getStatus() {
        // Null until set.
        return m_status;
    }

    /**
     * Implements <code>setStatus</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized EmergencyScreenBean setStatus(EmergencyStatus value) {
        // Each setter locks this instance on its own, so a sequence of setters is not atomic;
        // another thread may read a mix of old and new values between calls.
        m_status = value;
        return this;
    }

    /**
     * Implements <code>getUser</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized User getUser() {
        return m_user;
    }

    /**
     * Implements <code>setUser</code> in <code>EmergencyScreenBean</code>.
     */
    @Override public synchronized EmergencyScreenBean setUser(User value) {
        // Returns this so calls can be chained.
        m_user = value;
        return this;
    }

    /**
     * The field corresponding to property <code>closedByEmergencyResponder</code>.
     */
    private EmergencyResponderClosedEmergency m_closedByEmergencyResponder;

    /**
     * The field corresponding to property <code>closedBySelf</code>.
     */
    private SelfClosedEmergency m_closedBySelf;

    /**
     * The field corresponding to property <code>closedByUser</code>.
     */
    private UserClosedEmergency m_closedByUser;

    /**
     * The field corresponding to property <code>closer</code>.
     */
    private EmergencyCloserType m_closer;

    /**
     * The field corresponding to property <code>device</code>.
     */
    private Device m_device;

    /**
     * The field corresponding to property <code>emergency</code>.
     */
    private Emergency m_emergency;

    /**
     * The field corresponding to property <code>geosEmergency</code>.
     */
    private GeosRegisteredEmergency m_geosEmergency;

    /**
     * The field corresponding to property <code>geosStatus</code>.
     */
    private GeosEmergencyStatus m_geosStatus;

    /**
     * The field corresponding to property <code>numArtifacts</code>.
     */
    private int m_numArtifacts;

    /**
     * The field corresponding to property <code>policy</code>.
     */
    private EmergencyResponsePolicy m_policy;

    /**
     * The field corresponding to property <code>status</code>.
     */
    private EmergencyStatus m_status;

    /**
     * The field corresponding to property <code>user</code>.
     */
    private User m_user;

    /**
     * The checksum of the API represented by this class.
     */
    public static final int API_CHECKSUM = 509976884;

    /**
     * Constructor which creates an empty instance.
     */
    public EmergencyScreenBeanImpl() {
        // Only passes the interface type to BaseIdentifiable; numArtifacts starts at 0 and every
        // other property at null.
        super(EmergencyScreenBean.class);
    }
}
