/*
 * Request bean for a device closing an emergency, holding only the authorization, a correlation id
 * and the compression flag; unlike the user and responder variants it has no note field. Each
 * setter returns this for chaining. Each get or set is synchronized on the instance, though a
 * chain of calls can interleave with another thread's.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CloseEmergencyByDevice;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final
class CloseEmergencyByDeviceImpl
    extends BaseIdentifiable
    implements CloseEmergencyByDevice
{
  /**
   * Creates a new empty instance.
   */
  public
  CloseEmergencyByDeviceImpl()
  {
    // Passes the CloseEmergencyByDevice interface Class to BaseIdentifiable.
    super(CloseEmergencyByDevice.class);
  }

  @Override
  public synchronized
  RestRequestAuthorization
  getAuthorization()
  {
    return m_authorization;
  }

  @Override
  public synchronized
  CloseEmergencyByDevice
  setAuthorization(
    RestRequestAuthorization i_value)
  {
    m_authorization = i_value;
    return this;
  }

  @Override
  public synchronized
  String
  getCorrelationId()
  {
    return m_correlationId;
  }

  @Override
  public synchronized
  CloseEmergencyByDevice
  setCorrelationId(
    String i_value)
  {
    m_correlationId = i_value;
    return this;
  }

  @Override
  public synchronized
  boolean
  isDisableResponseCompression()
  {
    return m_disableResponseCompression;
  }

  @Override
  public synchronized
  CloseEmergencyByDevice
  setDisableResponseCompression(
    boolean i_value)
  {
    m_disableResponseCompression = i_value;
    return this;
  }

  private RestRequestAuthorization m_authorization;
  private String m_correlationId;
  private boolean m_disableResponseCompression = false;

  public static final int API_CHECKSUM = 1808719014;
}
