/*
 * Holds an unassign-device request: the common authorization, correlation id and compression flag,
 * plus the UUID of the device. Callers build it by chaining setters, each returning this, and read
 * it back through getters synchronized on the instance.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.UnassignDevice;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class UnassignDeviceImpl extends BaseIdentifiable implements UnassignDevice
{
  public UnassignDeviceImpl()
  {
    // Passes UnassignDevice.class up to BaseIdentifiable.
    super(UnassignDevice.class);
  }
  public synchronized RestRequestAuthorization getAuthorization()
  {
    return(m_authorization);
  }
  public synchronized UnassignDevice setAuthorization(RestRequestAuthorization p_value)
  {
    m_authorization = p_value;
    return(this);
  }
  private RestRequestAuthorization m_authorization;
  public synchronized String getCorrelationId()
  {
    return(m_correlationId);
  }
  public synchronized UnassignDevice setCorrelationId(String p_value)
  {
    m_correlationId = p_value;
    return(this);
  }
  private String m_correlationId;
  public synchronized UUID getDeviceId()
  {
    return(m_deviceId);
  }
  /**
   * Accepts any UUID, including null. Because UUID is immutable, the stored id cannot change after
   * it is set.
   */
  public synchronized UnassignDevice setDeviceId(UUID p_value)
  {
    m_deviceId = p_value;
    return(this);
  }
  /**
   * Null until setDeviceId is called.
   */
  private UUID m_deviceId;
  public synchronized boolean isDisableResponseCompression()
  {
    return(m_disableResponseCompression);
  }
  public synchronized UnassignDevice setDisableResponseCompression(boolean p_value)
  {
    m_disableResponseCompression = p_value;
    return(this);
  }
  private boolean m_disableResponseCompression = false;
  public static final int API_CHECKSUM = 1099652029;
}
