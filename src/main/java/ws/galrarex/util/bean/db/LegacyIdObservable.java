package ws.galrarex.util.bean.db;

import java.util.UUID;

import ws.galrarex.util.bean.lang.Identifiable;

/* <p>Represents beans who have had their ids regenerated in response to being modified</p> */
public interface LegacyIdObservable
    extends Identifiable
{
  /**
   * Property name for the regenerated id, matching the getNewId and setNewId accessors.
   */
  public static final String NEW_ID = "newId";

  public UUID getNewId();

  public LegacyIdObservable setNewId(UUID value);
}
