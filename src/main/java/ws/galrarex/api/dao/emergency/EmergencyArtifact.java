/*
 * Declares the stored record for one binary artifact of an emergency, with the data held in the
 * emergency-artifact bucket named by PersistsToGalraRexBucket. The creation fields (emergency id,
 * type, name and creation date) come from EmergencyArtifactCreateParams. This interface adds an
 * optional GPS position reference and its joined GpsPosition object. The unique index on name
 * together with emergencyId lets different emergencies reuse an artifact name, but one emergency
 * cannot hold two artifacts with the same name. Listing falls back to creation order through the
 * default sort on dateCreated.
 */
package ws.galrarex.api.dao.emergency;

import java.util.UUID;

import ws.galrarex.api.dao.device.GpsPosition;
import ws.galrarex.api.dao.emergency.shared.EmergencyArtifactCreateParams;
import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.api.s3.PersistsBinaryData;
import ws.galrarex.api.s3.PersistsToGalraRexBucket;
import ws.galrarex.api.s3.GalraRexBucket;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.NonUniqueIndexes;
import ws.galrarex.util.bean.db.NotPersisted;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.db.UniqueIndexes;
import ws.galrarex.util.bean.lang.Optional;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Contain binary artifact details recorded for an emergency.
 */
@PersistsToGalraRexBucket (GalraRexBucket.EMERGENCY_ARTIFACT)
@UniqueIndexes (
                       @Index ({ "name", "emergencyId" })
               )
@NonUniqueIndexes ({
                           @Index ("dateCreated"),
                           @Index ("dateRegistered")
                   })
@DefaultSortSpecification (@SortBy ("dateCreated"))
public interface EmergencyArtifact extends DatabaseBean,
                                           DateRegisteredObservable <EmergencyArtifact>,
                                           EmergencyArtifactCreateParams <EmergencyArtifact>,
                                           PersistsBinaryData <EmergencyArtifact> {

    // These property-name constants match the getter names below: one for the persisted id and one
    // for the joined object.
    public static final String GPS_POSITION_ID = "gpsPositionId";
    public static final String GPS_POSITION = "gpsPosition";



    /**
     * Indicates the physical location where this emergency artifact was created, if known.
     * May be <code>null</code>.
     */
    @Optional
    @CascadeDelete (CascadeDelete.WhenReferenceIsDeleted.SET_NULL)
    @References (GpsPosition.class)
    public UUID getGpsPositionId ();
    public EmergencyArtifact setGpsPositionId (UUID gpsPositionId);

    /**
     * Joined field, populated via {@link #getGpsPositionId()}.  May be <code>null</code>.
     */
    @Optional
    @NotPersisted
    @References (GpsPosition.class)
    public GpsPosition getGpsPosition ();
    // This setter is separate from setGpsPositionId, and only the id is persisted, so a change of
    // position must update the id to survive storage.
    public EmergencyArtifact setGpsPosition (GpsPosition gpsPosition);

}
