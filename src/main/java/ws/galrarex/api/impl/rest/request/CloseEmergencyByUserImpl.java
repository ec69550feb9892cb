/*
 * Request bean for a user closing an emergency, holding an optional note plus the shared
 * authorization, correlation id and compression flag. Setters return this so a request is built in
 * one chained expression. Each accessor locks on the instance, so a value set on one thread is
 * visible to the next reader.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CloseEmergencyByUser;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final
class CloseEmergencyByUserImpl
    extends BaseIdentifiable
    implements CloseEmergencyByUser
{
  /**
   * Creates a new empty instance.
   */
  public
  CloseEmergencyByUserImpl()
  {
    // Passes the CloseEmergencyByUser interface Class to BaseIdentifiable.
    super(CloseEmergencyByUser.class);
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
  CloseEmergencyByUser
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
  CloseEmergencyByUser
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
  CloseEmergencyByUser
  setDisableResponseCompression(
    boolean i_value)
  {
    m_disableResponseCompression = i_value;
    return this;
  }

  @Override
  public synchronized
  String
  getNote()
  {
    return m_note;
  }

  @Override
  public synchronized
  CloseEmergencyByUser
  setNote(
    String i_value)
  {
    m_note = i_value;
    return this;
  }

  private RestRequestAuthorization m_authorization;
  private String m_correlationId;
  private boolean m_disableResponseCompression = false;
  /**
   * Null until setNote is called; getNote then returns null rather than an empty string.
   */
  private String m_note;

  public static final int API_CHECKSUM = -478794273;
}
