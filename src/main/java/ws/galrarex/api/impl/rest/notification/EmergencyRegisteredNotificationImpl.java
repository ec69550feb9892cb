/*
 * Holds the emergency and password carried by an emergency-registered notification as a mutable
 * bean. Its fluent setters return the same instance, so a caller can build it in one chained
 * expression, and every accessor locks on the instance.
 */
package ws.galrarex.api.impl.rest.notification;

import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.api.rest.notification.EmergencyRegisteredNotification;

public final
class EmergencyRegisteredNotificationImpl
    implements EmergencyRegisteredNotification
{
  @Override
  public synchronized
  Emergency
  getEmergency()
  {
    return m_emergency;
  }

  @Override
  public synchronized
  EmergencyRegisteredNotification
  setEmergency(
    Emergency i_value)
  {
    m_emergency = i_value;
    return this;
  }

  @Override
  public synchronized
  String
  getPassword()
  {
    return m_password;
  }

  @Override
  public synchronized
  EmergencyRegisteredNotification
  setPassword(
    String i_value)
  {
    m_password = i_value;
    return this;
  }

  private Emergency m_emergency;
  private String m_password;

  public static final int API_CHECKSUM = -1075629860;
}
