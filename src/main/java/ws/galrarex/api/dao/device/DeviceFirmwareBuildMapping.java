/*
 * Maps a device model to a firmware build through the properties of the create-parameter
 * interface.
 */
package ws.galrarex.api.dao.device;

import ws.galrarex.api.dao.device.shared.DeviceFirmwareBuildMappingCreateParams;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.UniqueIndexes;

/**
 * Two unique indexes: a model can map to a given build only once, and only one build per release
 * lifecycle value.
 */
@UniqueIndexes({ @Index({ "modelId", "firmwareBuildId" }), @Index({ "modelId", "releaseLifecycle" }) })
public interface DeviceFirmwareBuildMapping extends DatabaseBean, DeviceFirmwareBuildMappingCreateParams<DeviceFirmwareBuildMapping> {
}
