/*
 * Mutable request bean for assigning a device, holding authorization, correlation id, a
 * compression-off flag and one user UUID. Setters store values without checks and return this for
 * chaining, and getters hand back the stored reference. All accessors synchronize on the instance,
 * so each single get or set is atomic, but a sequence of chained calls is not one atomic step.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.AssignDevice;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final
class AssignDeviceImpl
    extends BaseIdentifiable
    implements AssignDevice
{
  /**
   * Creates a new empty instance.
   */
  public
  AssignDeviceImpl()
  {
    // Hands the AssignDevice interface Class, not AssignDeviceImpl.class, to the BaseIdentifiable
    // constructor.
    super(AssignDevice.class);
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
  AssignDevice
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
  AssignDevice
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
  AssignDevice
  setDisableResponseCompression(
    boolean i_value)
  {
    m_disableResponseCompression = i_value;
    return this;
  }

  @Override
  public synchronized
  UUID
  getUserId()
  {
    return m_userId;
  }

  @Override
  public synchronized
  AssignDevice
  setUserId(
    UUID i_value)
  {
    m_userId = i_value;
    return this;
  }

  private RestRequestAuthorization m_authorization;
  private String m_correlationId;
  private boolean m_disableResponseCompression = false;
  private UUID m_userId;

  public static final int API_CHECKSUM = 23298249;
}
