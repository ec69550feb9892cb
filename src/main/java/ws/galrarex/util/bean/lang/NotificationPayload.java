package ws.galrarex.util.bean.lang;

/* <p>Indicates that a bean is the payload of a notification.</p> */
public interface NotificationPayload
  extends SimpleBeanSafeToProxy
{}
