/*
 * Bean for an unsubscribe-phone request with the same four properties as the other subscribe and
 * unsubscribe beans: authorization, correlation id, dao and the response-compression flag. Each
 * setter returns this as UnsubscribePhone for chaining. Each accessor is synchronized on the
 * instance.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.UnsubscribePhone;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class UnsubscribePhoneImpl extends BaseIdentifiable implements UnsubscribePhone
{
  public UnsubscribePhoneImpl()
  {
    // BaseIdentifiable receives UnsubscribePhone.class.
    super(UnsubscribePhone.class);
  }
  public synchronized RestRequestAuthorization getAuthorization()
  {
    return(m_authorization);
  }
  public synchronized UnsubscribePhone setAuthorization(RestRequestAuthorization p_value)
  {
    m_authorization = p_value;
    return(this);
  }
  private RestRequestAuthorization m_authorization;
  public synchronized String getCorrelationId()
  {
    return(m_correlationId);
  }
  public synchronized UnsubscribePhone setCorrelationId(String p_value)
  {
    m_correlationId = p_value;
    return(this);
  }
  private String m_correlationId;
  public synchronized String getDao()
  {
    return(m_dao);
  }
  /**
   * Keeps the dao string unchecked; null or empty values are stored as they are.
   */
  public synchronized UnsubscribePhone setDao(String p_value)
  {
    m_dao = p_value;
    return(this);
  }
  private String m_dao;
  public synchronized boolean isDisableResponseCompression()
  {
    return(m_disableResponseCompression);
  }
  public synchronized UnsubscribePhone setDisableResponseCompression(boolean p_value)
  {
    m_disableResponseCompression = p_value;
    return(this);
  }
  private boolean m_disableResponseCompression = false;
  /**
   * Same constant as the three other beans that have these properties.
   */
  public static final int API_CHECKSUM = 1085628258;
}
