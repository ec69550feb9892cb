/*
 * Records the billable usage of one emergency for an organization: photo count, photo bytes, GPS
 * count and the user involved. Creation and closing dates and the serial number come from shared
 * interfaces, and setters return the record for chaining.
 */
package ws.galrarex.api.dao.billing;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.shared.DateClosedObservable;
import ws.galrarex.api.dao.shared.DateCreatedObservable;
import ws.galrarex.api.dao.shared.SerialNumberObservable;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.NonUniqueIndexes;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Non-unique indexes, so many rows may share a date or serial number.
 */
@NonUniqueIndexes({ @Index("dateCreated"), @Index("dateClosed"), @Index("serialNumber") })
public interface BillableEmergency extends DatabaseBean, DateCreatedObservable<BillableEmergency>, DateClosedObservable<BillableEmergency>,
        SerialNumberObservable<BillableEmergency> {

    String ORGANIZATION_ID = "organizationId";
    String EMERGENCY_ID = "emergencyId";
    String NUM_PHOTOS = "numPhotos";
    String BYTES_OF_PHOTOS = "bytesOfPhotos";
    String NUM_GPS = "numGps";
    String USER_NAME = "userName";

    @CascadeDelete
    @References(Organization.class)
    UUID getOrganizationId();

    BillableEmergency setOrganizationId(UUID organizationId);

    // Unlike the organization reference, this one is Optional and uses the SET_NULL cascade mode,
    // so the emergency id may be null while the billing row remains.
    @Optional
    @CascadeDelete(CascadeDelete.WhenReferenceIsDeleted.SET_NULL)
    @References(Emergency.class)
    UUID getEmergencyId();

    BillableEmergency setEmergencyId(UUID emergencyId);

    int getNumPhotos();

    BillableEmergency setNumPhotos(int numPhotos);

    // Bytes are a long because an int tops out at 2,147,483,647, about 2 GB, which a set of photos
    // could exceed.
    long getBytesOfPhotos();

    BillableEmergency setBytesOfPhotos(long bytesOfPhotos);

    int getNumGps();

    BillableEmergency setNumGps(int numGps);

    @MaxStringLength
    String getUserName();

    BillableEmergency setUserName(String userName);

}
