/*
 * Describes a device model with its registration date, and its other properties come from
 * DeviceModelCreateParams.
 */
package ws.galrarex.api.dao.device;

import ws.galrarex.api.dao.device.shared.DeviceModelCreateParams;
import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.UniqueIndexes;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Model names must be unique, and the default listing order is by name.
 */
@UniqueIndexes({ @Index("name") })
@DefaultSortSpecification({ @SortBy("name") })
public interface DeviceModel extends DatabaseBean, DeviceModelCreateParams<DeviceModel>,
                                     DateRegisteredObservable<DeviceModel> {
}
