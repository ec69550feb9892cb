/*
 * Stores one keyed attribute of a device with its creation date.
 */
package ws.galrarex.api.dao.device;

import ws.galrarex.api.dao.device.shared.DeviceAttributeCreateParams;
import ws.galrarex.api.dao.shared.DateCreatedObservable;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.UniqueIndexes;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * The unique index over deviceId and k allows each key at most once per device, and the default
 * sort orders attributes by k.
 */
@UniqueIndexes({ @Index({ "deviceId", "k" }) })
@DefaultSortSpecification({ @SortBy("k") })
public interface DeviceAttribute extends DatabaseBean, DeviceAttributeCreateParams<DeviceAttribute>,
                                         DateCreatedObservable<DeviceAttribute> {
}
