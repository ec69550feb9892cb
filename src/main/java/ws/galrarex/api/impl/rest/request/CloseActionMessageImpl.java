/*
 * Request bean for closing an action message that holds only the shared authorization, correlation
 * id and compression flag; no message identifier is stored here. Setters return this so the three
 * values can be set in one chain, and synchronized accessors keep a value set on one thread
 * visible to another.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CloseActionMessage;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final
class CloseActionMessageImpl
    extends BaseIdentifiable
    implements CloseActionMessage
{
  /**
   * Creates a new empty instance.
   */
  public
  CloseActionMessageImpl()
  {
    // Hands the CloseActionMessage interface Class to the BaseIdentifiable constructor.
    super(CloseActionMessage.class);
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
  CloseActionMessage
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
  CloseActionMessage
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
  CloseActionMessage
  setDisableResponseCompression(
    boolean i_value)
  {
    m_disableResponseCompression = i_value;
    return this;
  }

  private RestRequestAuthorization m_authorization;
  private String m_correlationId;
  /**
   * Compression stays on unless a caller sets this to true.
   */
  private boolean m_disableResponseCompression = false;

  public static final int API_CHECKSUM = 1808719014;
}
