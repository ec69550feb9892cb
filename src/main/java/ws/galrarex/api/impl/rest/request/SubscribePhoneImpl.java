/*
 * Bean for a subscribe-phone request with the same properties as SubscribeEmailImpl:
 * authorization, correlation id, dao and a response-compression flag. Only the interface type
 * differs. That type is what the setters return and what the constructor passes to
 * BaseIdentifiable. Each accessor is synchronized on this instance.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.SubscribePhone;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class SubscribePhoneImpl extends BaseIdentifiable implements SubscribePhone
{
  public SubscribePhoneImpl()
  {
    super(SubscribePhone.class);
  }
  public synchronized RestRequestAuthorization getAuthorization()
  {
    return(m_authorization);
  }
  public synchronized SubscribePhone setAuthorization(RestRequestAuthorization p_value)
  {
    m_authorization = p_value;
    return(this);
  }
  private RestRequestAuthorization m_authorization;
  /**
   * Null until set; no correlation id is generated here.
   */
  public synchronized String getCorrelationId()
  {
    return(m_correlationId);
  }
  public synchronized SubscribePhone setCorrelationId(String p_value)
  {
    m_correlationId = p_value;
    return(this);
  }
  private String m_correlationId;
  public synchronized String getDao()
  {
    return(m_dao);
  }
  public synchronized SubscribePhone setDao(String p_value)
  {
    m_dao = p_value;
    return(this);
  }
  private String m_dao;
  public synchronized boolean isDisableResponseCompression()
  {
    return(m_disableResponseCompression);
  }
  public synchronized SubscribePhone setDisableResponseCompression(boolean p_value)
  {
    m_disableResponseCompression = p_value;
    return(this);
  }
  private boolean m_disableResponseCompression = false;
  /**
   * Identical to the value in the other three subscribe and unsubscribe beans.
   */
  public static final int API_CHECKSUM = 1085628258;
}
