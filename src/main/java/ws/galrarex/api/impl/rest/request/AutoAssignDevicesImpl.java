/*
 * Mutable request bean for auto-assigning devices to a set of users, with the usual authorization,
 * correlation id and compression flag. Unlike the single-user requests it does not extend
 * BaseIdentifiable and has only the implicit no-argument constructor.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.AutoAssignDevices;

public final
class AutoAssignDevicesImpl
    implements AutoAssignDevices
{
  @Override
  public synchronized
  RestRequestAuthorization
  getAuthorization()
  {
    return m_authorization;
  }

  @Override
  public synchronized
  AutoAssignDevices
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
  AutoAssignDevices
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
  AutoAssignDevices
  setDisableResponseCompression(
    boolean i_value)
  {
    m_disableResponseCompression = i_value;
    return this;
  }

  @Override
  public synchronized
  UUID[]
  getUserIds()
  {
    // Returns a fresh copy, so a caller that edits the returned array cannot change the stored
    // ids; null stays null, and an empty array comes back as a new empty array.
    return (null == m_userIds) ? null : m_userIds.clone();
  }

  @Override
  public synchronized
  AutoAssignDevices
  setUserIds(
    UUID[] i_value)
  {
    // Copies the incoming array, so later edits to the caller's array do not reach this request.
    m_userIds = (null == i_value) ? null : i_value.clone();
    return this;
  }

  private RestRequestAuthorization m_authorization;
  private String m_correlationId;
  private boolean m_disableResponseCompression = false;
  private UUID[] m_userIds;

  public static final int API_CHECKSUM = -266212870;
}
