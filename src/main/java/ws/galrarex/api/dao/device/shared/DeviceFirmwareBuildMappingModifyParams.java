package ws.galrarex.api.dao.device.shared;

import ws.galrarex.api.dao.shared.ReleaseLifecycleType;

/**
 * The modifiable field of a device firmware build mapping: the release lifecycle the build is in for the model.
 *
 * @param <T> the bean type returned by the setter, for chaining
 */
public interface DeviceFirmwareBuildMappingModifyParams<T> {

    String RELEASE_LIFECYCLE = "releaseLifecycle";

    ReleaseLifecycleType getReleaseLifecycle();

    T setReleaseLifecycle(ReleaseLifecycleType releaseLifecycle);

}
