/*
 * Request bean for undelegating a device, with the common authorization, correlation id and
 * response-compression flag plus a force flag. Setters return this for chaining. Every accessor is
 * synchronized, so the two boolean flags are read and written under the same lock as the other
 * fields.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.UndelegateDevice;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class UndelegateDeviceImpl extends BaseIdentifiable implements UndelegateDevice
{
  public UndelegateDeviceImpl()
  {
    // BaseIdentifiable receives UndelegateDevice.class.
    super(UndelegateDevice.class);
  }
  public synchronized RestRequestAuthorization getAuthorization()
  {
    return(m_authorization);
  }
  public synchronized UndelegateDevice setAuthorization(RestRequestAuthorization p_value)
  {
    m_authorization = p_value;
    return(this);
  }
  private RestRequestAuthorization m_authorization;
  public synchronized String getCorrelationId()
  {
    return(m_correlationId);
  }
  public synchronized UndelegateDevice setCorrelationId(String p_value)
  {
    m_correlationId = p_value;
    return(this);
  }
  private String m_correlationId;
  public synchronized boolean isDisableResponseCompression()
  {
    return(m_disableResponseCompression);
  }
  public synchronized UndelegateDevice setDisableResponseCompression(boolean p_value)
  {
    m_disableResponseCompression = p_value;
    return(this);
  }
  private boolean m_disableResponseCompression = false;
  public synchronized boolean isForce()
  {
    return(m_force);
  }
  /**
   * Both boolean flags start false, so a fresh request is unforced until this is called with true.
   */
  public synchronized UndelegateDevice setForce(boolean p_value)
  {
    m_force = p_value;
    return(this);
  }
  /**
   * The explicit false matches Java's default for a boolean field.
   */
  private boolean m_force = false;
  public static final int API_CHECKSUM = 286041052;
}
