/*
 * Request bean for an emergency responder closing an emergency, carrying a free-text note
 * alongside the shared authorization, correlation id and compression flag. Setters store values
 * unchecked and return this for chaining, and accessors are synchronized on the instance. Its
 * fields match CloseEmergencyByUserImpl exactly, and both declare the same API_CHECKSUM value.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CloseEmergencyByEmergencyResponder;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final
class CloseEmergencyByEmergencyResponderImpl
    extends BaseIdentifiable
    implements CloseEmergencyByEmergencyResponder
{
  /**
   * Creates a new empty instance.
   */
  public
  CloseEmergencyByEmergencyResponderImpl()
  {
    // Passes the CloseEmergencyByEmergencyResponder interface Class to the BaseIdentifiable
    // constructor.
    super(CloseEmergencyByEmergencyResponder.class);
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
  CloseEmergencyByEmergencyResponder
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
  CloseEmergencyByEmergencyResponder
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
  CloseEmergencyByEmergencyResponder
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
  CloseEmergencyByEmergencyResponder
  setNote(
    String i_value)
  {
    // Stores the note as given: null and empty strings are both kept, and no length limit is
    // applied here.
    m_note = i_value;
    return this;
  }

  private RestRequestAuthorization m_authorization;
  private String m_correlationId;
  private boolean m_disableResponseCompression = false;
  private String m_note;

  public static final int API_CHECKSUM = -478794273;
}
