/*
 * Models a send-required-training-reminder-email request that carries only the common fields:
 * authorization, correlation id and a response-compression flag. It has no payload property, so a
 * caller fills only these three. Each setter returns this, and each accessor is synchronized.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.SendRequiredTrainingReminderEmail;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class SendRequiredTrainingReminderEmailImpl extends BaseIdentifiable implements SendRequiredTrainingReminderEmail
{
  public SendRequiredTrainingReminderEmailImpl()
  {
    // Hands the SendRequiredTrainingReminderEmail interface class to BaseIdentifiable.
    super(SendRequiredTrainingReminderEmail.class);
  }
  /**
   * Returns null until setAuthorization has been called.
   */
  public synchronized RestRequestAuthorization getAuthorization()
  {
    return(m_authorization);
  }
  public synchronized SendRequiredTrainingReminderEmail setAuthorization(RestRequestAuthorization p_value)
  {
    m_authorization = p_value;
    return(this);
  }
  private RestRequestAuthorization m_authorization;
  public synchronized String getCorrelationId()
  {
    return(m_correlationId);
  }
  public synchronized SendRequiredTrainingReminderEmail setCorrelationId(String p_value)
  {
    m_correlationId = p_value;
    return(this);
  }
  private String m_correlationId;
  public synchronized boolean isDisableResponseCompression()
  {
    return(m_disableResponseCompression);
  }
  public synchronized SendRequiredTrainingReminderEmail setDisableResponseCompression(boolean p_value)
  {
    m_disableResponseCompression = p_value;
    return(this);
  }
  private boolean m_disableResponseCompression = false;
  /**
   * Same value as UnregisterDeviceImpl, whose properties are the same three.
   */
  public static final int API_CHECKSUM = 1808719014;
}
