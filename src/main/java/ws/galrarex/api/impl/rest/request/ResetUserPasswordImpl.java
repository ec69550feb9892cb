/*
 * Holds the inputs of a password-reset request as a mutable bean: an authorization, a correlation
 * id, a response-compression flag and the new password. Every accessor is synchronized on the
 * instance. Each setter returns this so calls chain, as in new
 * ResetUserPasswordImpl().setPassword(p).setCorrelationId(id).
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ResetUserPassword;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class ResetUserPasswordImpl extends BaseIdentifiable implements ResetUserPassword
{
  public ResetUserPasswordImpl()
  {
    // Passes the ResetUserPassword interface class up to BaseIdentifiable.
    super(ResetUserPassword.class);
  }
  public synchronized RestRequestAuthorization getAuthorization()
  {
    return(m_authorization);
  }
  public synchronized ResetUserPassword setAuthorization(RestRequestAuthorization p_value)
  {
    m_authorization = p_value;
    return(this);
  }
  private RestRequestAuthorization m_authorization;
  public synchronized String getCorrelationId()
  {
    return(m_correlationId);
  }
  public synchronized ResetUserPassword setCorrelationId(String p_value)
  {
    m_correlationId = p_value;
    return(this);
  }
  private String m_correlationId;
  public synchronized boolean isDisableResponseCompression()
  {
    return(m_disableResponseCompression);
  }
  public synchronized ResetUserPassword setDisableResponseCompression(boolean p_value)
  {
    m_disableResponseCompression = p_value;
    return(this);
  }
  /**
   * Starts false; the explicit initializer matches Java's default for a boolean field.
   */
  private boolean m_disableResponseCompression = false;
  public synchronized String getPassword()
  {
    return(m_password);
  }
  /**
   * Stores the string reference as given, with no check for null or empty, and getPassword returns
   * that same reference.
   */
  public synchronized ResetUserPassword setPassword(String p_value)
  {
    m_password = p_value;
    return(this);
  }
  private String m_password;
  public static final int API_CHECKSUM = -326742140;
}
