/*
 * Describes a user in the shape GeosFusion uses: names, notes, a UUID id and a username, each with
 * a setter returning the bean for chaining.
 */
package ws.galrarex.api.sdkthrdprty;

import java.util.UUID;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * A user as GeosFusion knows it.
 */
public interface GeosFusionUser
    extends SimpleBeanSafeToProxy
{
    String getFirstName ();
    GeosFusionUser setFirstName (String firstName);

    String getLastName ();
    GeosFusionUser setLastName (String lastName);

    String getNotes ();
    GeosFusionUser setNotes (String notes);

    UUID getUserId ();
    GeosFusionUser setUserId (UUID userId);

    String getUsername ();
    GeosFusionUser setUsername (String username);
}
