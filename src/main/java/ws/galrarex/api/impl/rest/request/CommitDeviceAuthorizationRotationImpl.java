/*
 * Request bean for committing a device authorization rotation, carrying a password hash with the
 * shared authorization, correlation id and compression flag. The hash is held as the String
 * supplied; this class neither computes nor checks it. Setters return this for chaining, and all
 * accessors are synchronized on the instance.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CommitDeviceAuthorizationRotation;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final
class CommitDeviceAuthorizationRotationImpl
    extends BaseIdentifiable
    implements CommitDeviceAuthorizationRotation
{
  /**
   * Creates a new empty instance.
   */
  public
  CommitDeviceAuthorizationRotationImpl()
  {
    // Passes the CommitDeviceAuthorizationRotation interface Class to the BaseIdentifiable
    // constructor.
    super(CommitDeviceAuthorizationRotation.class);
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
  CommitDeviceAuthorizationRotation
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
  CommitDeviceAuthorizationRotation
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
  CommitDeviceAuthorizationRotation
  setDisableResponseCompression(
    boolean i_value)
  {
    m_disableResponseCompression = i_value;
    return this;
  }

  @Override
  public synchronized
  String
  getPasswordHash()
  {
    return m_passwordHash;
  }

  @Override
  public synchronized
  CommitDeviceAuthorizationRotation
  setPasswordHash(
    String i_value)
  {
    // Replaces any earlier hash outright, and passing null clears it.
    m_passwordHash = i_value;
    return this;
  }

  /**
   * Holds whatever setAuthorization last received; null until then.
   */
  private RestRequestAuthorization m_authorization;
  private String m_correlationId;
  private boolean m_disableResponseCompression = false;
  private String m_passwordHash;

  public static final int API_CHECKSUM = -347679109;
}
