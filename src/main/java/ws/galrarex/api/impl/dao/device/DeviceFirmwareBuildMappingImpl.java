/*
 * Associates a firmware build id with a model id and a release lifecycle value, as a mutable
 * three-field bean behind DeviceFirmwareBuildMapping. Construction passes
 * DeviceFirmwareBuildMapping.class to BaseIdentifiable. Each getter and chainable setter
 * synchronizes on the instance, so a mapping changed by several setter calls can be seen
 * half-updated by another thread.
 */
package ws.galrarex.api.impl.dao.device;

import java.util.UUID;

import ws.galrarex.api.dao.device.DeviceFirmwareBuildMapping;
import ws.galrarex.api.dao.shared.ReleaseLifecycleType;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class DeviceFirmwareBuildMappingImpl extends BaseIdentifiable implements DeviceFirmwareBuildMapping {

    public DeviceFirmwareBuildMappingImpl() {
        super(DeviceFirmwareBuildMapping.class);
    }

    @Override
    public synchronized UUID getFirmwareBuildId() {
        return m_firmwareBuildId;
    }

    @Override
    public synchronized DeviceFirmwareBuildMapping setFirmwareBuildId(UUID value) {
        m_firmwareBuildId = value;
        return this;
    }

    @Override
    public synchronized UUID getModelId() {
        return m_modelId;
    }

    @Override
    public synchronized DeviceFirmwareBuildMapping setModelId(UUID value) {
        m_modelId = value;
        return this;
    }

    @Override
    public synchronized ReleaseLifecycleType getReleaseLifecycle() {
        return m_releaseLifecycle;
    }

    @Override
    public synchronized DeviceFirmwareBuildMapping setReleaseLifecycle(ReleaseLifecycleType value) {
        m_releaseLifecycle = value;
        return this;
    }

    /**
     * All three fields start null and the setters accept null, so a reader cannot assume a
     * complete mapping.
     */
    private UUID m_firmwareBuildId;
    private UUID m_modelId;
    private ReleaseLifecycleType m_releaseLifecycle;

    public static final int API_CHECKSUM = 2072719959;
}
