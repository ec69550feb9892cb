/*
 * Notification payload carrying an emergency and a password string, with setters that return the
 * payload for chaining.
 */
package ws.galrarex.api.rest.notification;

import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.NotificationPayload;

public interface EmergencyRegisteredNotification extends NotificationPayload {

  public final static String EMERGENCY = "emergency";
  public final static String PASSWORD = "password";

  public Emergency getEmergency();
  public EmergencyRegisteredNotification setEmergency( Emergency emergency );

  /**
   * The annotation limits the password to 50 characters.
   */
  @MaxStringLength( 50 )
  public String getPassword();
  public EmergencyRegisteredNotification setPassword( String password );

}
