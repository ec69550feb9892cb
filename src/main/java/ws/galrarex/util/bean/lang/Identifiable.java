package ws.galrarex.util.bean.lang;

import java.util.UUID;

/* <p>Indicates that a bean can be compared based upon its ID.</p> */
public interface Identifiable
    extends SimpleBeanSafeToProxy
{
  /**
   * Property name of the id, matching the getId and setId accessors.
   */
  public static final String ID = "id";

  public UUID getId();

  public Identifiable setId(UUID value);
}
