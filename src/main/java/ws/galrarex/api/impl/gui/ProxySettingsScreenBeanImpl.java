/*
 * Holds proxy connection settings as four strings (host, port, user and password) for a screen
 * form. Synchronized setters store each value and return this for chaining, and the getters return
 * each value exactly as it was stored.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.gui.ProxySettingsScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class ProxySettingsScreenBeanImpl extends BaseIdentifiable implements ProxySettingsScreenBean
{
    @Override
    public synchronized String getHost()
    {
        return m_host;
    }

    @Override
    public synchronized ProxySettingsScreenBean setHost(final String host)
    {
        m_host = host;
        return this;
    }

    @Override
    public synchronized String getPassword()
    {
        return m_password;
    }

    @Override
    public synchronized ProxySettingsScreenBean setPassword(final String password)
    {
        m_password = password;
        return this;
    }

    /**
     * The port is kept as a String, so this class does no parsing or range checking; a value like
     * "abc" is stored and returned unchanged.
     */
    @Override
    public synchronized String getPort()
    {
        return m_port;
    }

    @Override
    public synchronized ProxySettingsScreenBean setPort(final String port)
    {
        m_port = port;
        return this;
    }

    @Override
    public synchronized String getUser()
    {
        return m_user;
    }

    @Override
    public synchronized ProxySettingsScreenBean setUser(final String user)
    {
        m_user = user;
        return this;
    }

    /**
     * Passes the ProxySettingsScreenBean interface class to BaseIdentifiable; all four fields
     * start null.
     */
    public ProxySettingsScreenBeanImpl()
    {
        super(ProxySettingsScreenBean.class);
    }
    
    private String m_host;
    private String m_password;
    private String m_port;
    private String m_user;
    
    public final static int API_CHECKSUM = -1574923612;
}
