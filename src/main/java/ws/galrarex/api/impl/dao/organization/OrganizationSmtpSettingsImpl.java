package ws.galrarex.api.impl.dao.organization;

import ws.galrarex.api.dao.organization.OrganizationSmtpSettings;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * SMTP connection settings for one organization. Defaults are port 587 with TLS off; every string
 * field starts null.
 */
public final class OrganizationSmtpSettingsImpl 
    extends    BaseIdentifiable
    implements OrganizationSmtpSettings
{
    // ---------------- Constructor ----------------------
    
    /**
     * Constructor.
     */
    public OrganizationSmtpSettingsImpl()
    {
        super( OrganizationSmtpSettings.class );
    }


    /** The end point for posting SMTP messages. */
    @Override
    public synchronized String 
    getEndPoint()
    {
        return m_endPoint;
    }
    @Override
    public synchronized OrganizationSmtpSettings
    setEndPoint(
        String value
        )
    {
        m_endPoint = value;
        
        return this;
    }


    /** The "from" address for this organization's emails. */
    @Override
    public synchronized String 
    getFromEmailAddress()
    {
        return m_fromEmailAddress;
    }
    @Override
    public synchronized OrganizationSmtpSettings
    setFromEmailAddress(
        String value
        )
    {
        m_fromEmailAddress = value;
        
        return this;
    }


    /** The password to be used to login on the email server. */
    @Override
    public synchronized String 
    getPassword()
    {
        return m_password;
    }
    @Override
    public synchronized OrganizationSmtpSettings
    setPassword(
        String value
        )
    {
        // Stored as given and returned unchanged by getPassword.
        m_password = value;
        
        return this;
    }


    /** The port to be used to communicate with the SMTP server.
     */
    @Override
    public synchronized int 
    getPort()
    {
        return m_port;
    }

    @Override
    public synchronized OrganizationSmtpSettings
    setPort(
        int value
        )
    {
        // Any int is stored; zero, negative values and values above 65535 are not rejected here.
        m_port = value;
        
        return this;
    }

    /** Whether TLS is used to communicate with the SMTP server.
     */
    @Override
    public synchronized boolean 
    isTls()
    {
        return m_tls;
    }

    @Override
    public synchronized OrganizationSmtpSettings
    setTls(
        boolean value
        )
    {
        // Port and TLS are independent, so changing one never adjusts the other.
        m_tls = value;
        
        return this;
    }

    
    /** The username to be used to login on the email server. */
    @Override
    public synchronized String 
    getUsername()
    {
        return m_username;
    }
    @Override
    public synchronized OrganizationSmtpSettings
    setUsername(
        String value
        )
    {
        m_username = value;
        
        return this;
    }


    //---------------------------------------------------------------------------------------------
    //  Private members
    //---------------------------------------------------------------------------------------------

    private String  m_endPoint;

    private String  m_fromEmailAddress;

    private String  m_password;

    /**
     * 587 is the standard mail submission port.
     */
    private int     m_port = 587;

    private boolean m_tls;

    private String  m_username;

    //---------------------------------------------------------------------------------------------
    //  Constants
    //---------------------------------------------------------------------------------------------

    /** The computed checksum for this class at compile time. */
    public static final int API_CHECKSUM = -141842610;

}
