package ws.galrarex.api.impl.gui;

import ws.galrarex.api.gui.ImportUsersBean;

/**
 * The API class implementation of <code>ws.galrarex.api.gui.ImportUsersBean</code>.
 */
public final class ImportUsersBeanImpl
    implements
        ImportUsersBean {

    /**
     * Implements <code>getData</code> in <code>ImportUsersBean</code>.
     */
    @Override public synchronized byte[] getData() {
        // Each call copies the whole array; keep the result in a local rather than calling
        // repeatedly.
        return null == m_data ? null : m_data.clone();
    }

    /**
     * Implements <code>setData</code> in <code>ImportUsersBean</code>.
     */
    @Override public synchronized ImportUsersBean setData(byte[] value) {
        // Stores a copy, so the caller may reuse its array; null is kept as null and an empty
        // array becomes a new empty array.
        m_data = null == value ? null : value.clone();
        return this;
    }

    /**
     * Implements <code>isSendEmailInvite</code> in <code>ImportUsersBean</code>.
     */
    @Override public synchronized boolean isSendEmailInvite() {
        // Defaults to true from the field initializer, so a fresh bean has both invite flags on.
        return m_sendEmailInvite;
    }

    /**
     * Implements <code>setSendEmailInvite</code> in <code>ImportUsersBean</code>.
     */
    @Override public synchronized ImportUsersBean setSendEmailInvite(boolean value) {
        m_sendEmailInvite = value;
        return this;
    }

    /**
     * Implements <code>isSendSmsInvite</code> in <code>ImportUsersBean</code>.
     */
    @Override public synchronized boolean isSendSmsInvite() {
        return m_sendSmsInvite;
    }

    /**
     * Implements <code>setSendSmsInvite</code> in <code>ImportUsersBean</code>.
     */
    @Override public synchronized ImportUsersBean setSendSmsInvite(boolean value) {
        // Must be set to false explicitly to turn it off; it is independent of sendEmailInvite.
        m_sendSmsInvite = value;
        return this;
    }

    /**
     * The field corresponding to property <code>data</code>.
     */
    private byte[] m_data;

    /**
     * The field corresponding to property <code>sendEmailInvite</code>.
     */
    private boolean m_sendEmailInvite = true;

    /**
     * The field corresponding to property <code>sendSmsInvite</code>.
     */
    private boolean m_sendSmsInvite = true;

    /**
     * The checksum of the API represented by this class.
     */
    public static final int API_CHECKSUM = 1208818306;
}
