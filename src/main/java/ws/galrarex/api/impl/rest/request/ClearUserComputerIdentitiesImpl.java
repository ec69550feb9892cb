/*
 * Request bean that carries only the three fields every request here shares: authorization,
 * correlation id and the flag that turns off response compression. Setters store values without
 * checks and return this for chaining, and each accessor locks on the instance.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ClearUserComputerIdentities;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final
class ClearUserComputerIdentitiesImpl
    extends BaseIdentifiable
    implements ClearUserComputerIdentities
{
  /**
   * Creates a new empty instance.
   */
  public
  ClearUserComputerIdentitiesImpl()
  {
    // Passes the ClearUserComputerIdentities interface Class, not this implementation's, to
    // BaseIdentifiable.
    super(ClearUserComputerIdentities.class);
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
  ClearUserComputerIdentities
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
  ClearUserComputerIdentities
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
  ClearUserComputerIdentities
  setDisableResponseCompression(
    boolean i_value)
  {
    m_disableResponseCompression = i_value;
    return this;
  }

  private RestRequestAuthorization m_authorization;
  private String m_correlationId;
  private boolean m_disableResponseCompression = false;

  /**
   * Same value as in CloseActionMessageImpl and CloseEmergencyByDeviceImpl, which declare the
   * identical three fields.
   */
  public static final int API_CHECKSUM = 1808719014;
}
