/*
 * Carries the inputs of a self-assign-device request: authorization, correlation id, a
 * response-compression flag and a user name. Setters return this for chaining. All accessors lock
 * the instance, so a value set on one thread is seen by a later getter on another.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.SelfAssignDevice;

/**
 * Implements SelfAssignDevice directly and extends no base class, unlike the sibling request beans
 * beside it.
 */
public final class SelfAssignDeviceImpl implements SelfAssignDevice
{
  public SelfAssignDeviceImpl()
  {
    // Reaches Object's constructor, since no superclass is declared.
    super();
  }
  public synchronized RestRequestAuthorization getAuthorization()
  {
    return(m_authorization);
  }
  public synchronized SelfAssignDevice setAuthorization(RestRequestAuthorization p_value)
  {
    m_authorization = p_value;
    return(this);
  }
  private RestRequestAuthorization m_authorization;
  public synchronized String getCorrelationId()
  {
    return(m_correlationId);
  }
  public synchronized SelfAssignDevice setCorrelationId(String p_value)
  {
    m_correlationId = p_value;
    return(this);
  }
  private String m_correlationId;
  public synchronized boolean isDisableResponseCompression()
  {
    return(m_disableResponseCompression);
  }
  public synchronized SelfAssignDevice setDisableResponseCompression(boolean p_value)
  {
    m_disableResponseCompression = p_value;
    return(this);
  }
  private boolean m_disableResponseCompression = false;
  public synchronized String getUserName()
  {
    return(m_userName);
  }
  /**
   * Keeps the user name exactly as passed; null is stored and later returned by getUserName.
   */
  public synchronized SelfAssignDevice setUserName(String p_value)
  {
    m_userName = p_value;
    return(this);
  }
  private String m_userName;
  public static final int API_CHECKSUM = -1766428299;
}
