/*
 * Describes a set of logs uploaded for a device, with its binary data tied to the DEVICE_LOGS
 * bucket. It combines registration date, create parameters and binary-data accessors, and adds the
 * owning device reference.
 */
package ws.galrarex.api.dao.device;

import java.util.UUID;

import ws.galrarex.api.dao.device.shared.DeviceLogsetCreateParams;
import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.api.s3.PersistsBinaryData;
import ws.galrarex.api.s3.PersistsToGalraRexBucket;
import ws.galrarex.api.s3.GalraRexBucket;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.NonUniqueIndexes;
import ws.galrarex.util.bean.db.References;

/**
 * These indexes are non-unique, so several logsets may share a name or a date.
 */
@PersistsToGalraRexBucket(GalraRexBucket.DEVICE_LOGS)
@NonUniqueIndexes({ @Index("name"), @Index("dateCreated"),
        @Index("dateRegistered") })
public interface DeviceLogset extends DatabaseBean, DateRegisteredObservable<DeviceLogset>,
                                      DeviceLogsetCreateParams<DeviceLogset>,
                                      PersistsBinaryData<DeviceLogset> {

    String DEVICE_ID = "deviceId";

    // The device reference uses the default CascadeDelete mode and has no Optional marker, so
    // every logset names a device.
    @CascadeDelete
    @References(Device.class)
    UUID getDeviceId();

    DeviceLogset setDeviceId(UUID deviceId);

}
