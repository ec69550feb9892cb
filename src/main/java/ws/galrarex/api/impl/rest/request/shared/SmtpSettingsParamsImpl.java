/*
 * Holds SMTP connection settings: end point, sender address, username, password, port and TLS
 * flag. Each accessor is synchronized on the instance and each setter returns this, so a caller
 * can set several values in one chain.
 */
package ws.galrarex.api.impl.rest.request.shared;

import ws.galrarex.api.rest.request.shared.SmtpSettingsParams;

public final class SmtpSettingsParamsImpl implements SmtpSettingsParams
{
  @Override
  public synchronized String getEndPoint()
  {
    return m_endPoint;
  }

  @Override
  public synchronized SmtpSettingsParams setEndPoint(String value)
  {
    m_endPoint = value;
    return this;
  }

  @Override
  public synchronized String getFromEmailAddress()
  {
    return m_fromEmailAddress;
  }

  @Override
  public synchronized SmtpSettingsParams setFromEmailAddress(String value)
  {
    m_fromEmailAddress = value;
    return this;
  }

  @Override
  public synchronized String getPassword()
  {
    // Returns the password string exactly as stored, with no masking.
    return m_password;
  }

  @Override
  public synchronized SmtpSettingsParams setPassword(String value)
  {
    m_password = value;
    return this;
  }

  @Override
  public synchronized int getPort()
  {
    return m_port;
  }

  @Override
  public synchronized SmtpSettingsParams setPort(int value)
  {
    // Accepts any int without a range check; the default of 587 stays only while setPort is never
    // called.
    m_port = value;
    return this;
  }

  @Override
  public synchronized boolean isTls()
  {
    return m_tls;
  }

  @Override
  public synchronized SmtpSettingsParams setTls(boolean value)
  {
    // Changing the TLS flag never changes m_port; the two are set independently.
    m_tls = value;
    return this;
  }

  @Override
  public synchronized String getUsername()
  {
    return m_username;
  }

  @Override
  public synchronized SmtpSettingsParams setUsername(String value)
  {
    m_username = value;
    return this;
  }

  private String m_endPoint;
  private String m_fromEmailAddress;
  private String m_password;
  private int m_port = 587;
  /**
   * Has no initializer, so it starts false and TLS is off until setTls(true) is called.
   */
  private boolean m_tls;
  private String m_username;

  public static final int API_CHECKSUM = -448110441;

}
