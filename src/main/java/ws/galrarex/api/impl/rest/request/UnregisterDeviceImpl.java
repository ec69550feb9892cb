/*
 * Request bean for unregistering a device. It holds only authorization, correlation id and a
 * response-compression flag, the same layout as SendRequiredTrainingReminderEmailImpl. Chained
 * setters return this, and each getter and setter locks the instance.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.UnregisterDevice;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class UnregisterDeviceImpl extends BaseIdentifiable implements UnregisterDevice
{
  public UnregisterDeviceImpl()
  {
    super(UnregisterDevice.class);
  }
  public synchronized RestRequestAuthorization getAuthorization()
  {
    return(m_authorization);
  }
  /**
   * Keeps the reference as given, so getAuthorization returns the same object; nothing is copied.
   */
  public synchronized UnregisterDevice setAuthorization(RestRequestAuthorization p_value)
  {
    m_authorization = p_value;
    return(this);
  }
  private RestRequestAuthorization m_authorization;
  public synchronized String getCorrelationId()
  {
    return(m_correlationId);
  }
  public synchronized UnregisterDevice setCorrelationId(String p_value)
  {
    m_correlationId = p_value;
    return(this);
  }
  private String m_correlationId;
  public synchronized boolean isDisableResponseCompression()
  {
    return(m_disableResponseCompression);
  }
  public synchronized UnregisterDevice setDisableResponseCompression(boolean p_value)
  {
    m_disableResponseCompression = p_value;
    return(this);
  }
  private boolean m_disableResponseCompression = false;
  /**
   * Equals SendRequiredTrainingReminderEmailImpl's constant, matching their identical properties.
   */
  public static final int API_CHECKSUM = 1808719014;
}
