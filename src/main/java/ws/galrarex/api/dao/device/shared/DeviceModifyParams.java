package ws.galrarex.api.dao.device.shared;

import java.util.UUID;

import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.lang.Optional;

/**
 * The modifiable fields of a device.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface DeviceModifyParams<T> extends DeviceModifyCallHomeParams<T> {

    String CLI_ENABLED = "cliEnabled";
    String DIVISION_ID = "divisionId";
    String GROUP_ID = "groupId";
    String FORCE_FIRMWARE_BUILD_ID = "forceFirmwareBuildId";

    @DefaultBooleanValue(false)
    boolean isCliEnabled();

    T setCliEnabled(boolean cliEnabled);

    /**
     * May be <code>null</code>.
     */
    @Optional
    @References(OrganizationDivision.class)
    UUID getDivisionId();

    T setDivisionId(UUID divisionId);

    /**
     * May be <code>null</code>.
     */
    @Optional
    @References(OrganizationGroup.class)
    UUID getGroupId();

    T setGroupId(UUID groupId);

    /**
     * The firmware build the device must run regardless of its firmware policy; may be <code>null</code>.
     */
    @Optional
    @References(DeviceFirmwareBuild.class)
    UUID getForceFirmwareBuildId();

    T setForceFirmwareBuildId(UUID forceFirmwareBuildId);

}
