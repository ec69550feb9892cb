/*
 * Describes a firmware build whose binary data is tied to the FIRMWARE bucket, combining build,
 * binary-data and name accessors from shared interfaces.
 */
package ws.galrarex.api.dao.device;

import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.api.dao.shared.SoftwareBuildObservable;
import ws.galrarex.api.s3.PersistsBinaryData;
import ws.galrarex.api.s3.PersistsToGalraRexBucket;
import ws.galrarex.api.s3.GalraRexBucket;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.UniqueIndexes;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Names must be unique, and the default sort uses buildNumber rather than name.
 */
@UniqueIndexes({ @Index("name") })
@PersistsToGalraRexBucket(GalraRexBucket.FIRMWARE)
@DefaultSortSpecification({ @SortBy("buildNumber") })
public interface DeviceFirmwareBuild extends DatabaseBean, SoftwareBuildObservable<DeviceFirmwareBuild>, PersistsBinaryData<DeviceFirmwareBuild>,
        NameObservable<DeviceFirmwareBuild> {
}
