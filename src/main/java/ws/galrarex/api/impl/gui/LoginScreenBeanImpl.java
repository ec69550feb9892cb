package ws.galrarex.api.impl.gui;

import ws.galrarex.api.gui.LoginScreenBean;

/**
 * The API class implementation of <code>ws.galrarex.api.gui.LoginScreenBean</code>.
 */
public final class LoginScreenBeanImpl
    implements
        LoginScreenBean {

    /**
     * Implements <code>getPassword</code> in <code>LoginScreenBean</code>.
     */
    @Override public synchronized String getPassword() {
        // Null until set; like the other fields, the string is stored as given with no trimming or
        // check.
        return m_password;
    }

    /**
     * Implements <code>setPassword</code> in <code>LoginScreenBean</code>.
     */
    @Override public synchronized LoginScreenBean setPassword(String value) {
        m_password = value;
        return this;
    }

    /**
     * Implements <code>getRegion</code> in <code>LoginScreenBean</code>.
     */
    @Override public synchronized String getRegion() {
        return m_region;
    }

    /**
     * Implements <code>setRegion</code> in <code>LoginScreenBean</code>.
     */
    @Override public synchronized LoginScreenBean setRegion(String value) {
        // Region is a free string; no check against a known set is made here.
        m_region = value;
        return this;
    }

    /**
     * Implements <code>getUserName</code> in <code>LoginScreenBean</code>.
     */
    @Override public synchronized String getUserName() {
        return m_userName;
    }

    /**
     * Implements <code>setUserName</code> in <code>LoginScreenBean</code>.
     */
    @Override public synchronized LoginScreenBean setUserName(String value) {
        // Each setter locks this instance separately, so filling userName, password and region is
        // three steps another thread may see partly done.
        m_userName = value;
        return this;
    }

    /**
     * The field corresponding to property <code>password</code>.
     */
    private String m_password;

    /**
     * The field corresponding to property <code>region</code>.
     */
    private String m_region;

    /**
     * The field corresponding to property <code>userName</code>.
     */
    private String m_userName;

    /**
     * The checksum of the API represented by this class.
     */
    public static final int API_CHECKSUM = -1004438114;
}
