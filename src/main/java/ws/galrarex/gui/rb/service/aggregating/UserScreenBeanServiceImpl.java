/*
 * Builds user screen beans by letting the base class fill the annotated properties. Three
 * populators registered at construction run alongside the first population pass and attach sorted
 * organization permissions, sorted administrator permissions and an open-emergency flag. After
 * both passes, the post-population hook works out each user's permission level from the
 * organization id, the organization permissions and the suspension state. It then fetches all the
 * users' devices in one query to fill device names, ids, a combined status and a device to locate
 * the user by. The hook relies on the permission arrays and emergency flags, which are written
 * during the first pass.
 */
package ws.galrarex.gui.rb.service.aggregating;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.dao.user.AdministratorPermission;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermission;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.DeviceScreenBean;
import ws.galrarex.api.gui.DeviceStatus;
import ws.galrarex.api.gui.UserPermissionLevel;
import ws.galrarex.api.gui.UserScreenBean;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;
import ws.galrarex.gui.rb.service.frmwrk.ConcurrentCustomPopulator;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.lang.CollectionFactory;

/**
 * Implementation of {@link UserScreenBeanService}.
 *
 */
final class UserScreenBeanServiceImpl extends BaseAggregateService<User, UserScreenBean> implements UserScreenBeanService {

    /**
     * Each populator writes a different bean property, and the base class runs them all together,
     * so the registration order does not change the result.
     */
    UserScreenBeanServiceImpl() {
        super(User.class, UserScreenBean.class);
        addConcurrentCustomPopulator(new OrganizationPermissionsPopulator());
        addConcurrentCustomPopulator(new AdministratorPermissionsPopulator());
        addConcurrentCustomPopulator(new ActiveEmergenciesPopulator());
    }

    /**
     * Runs on a pool thread at the same time as the other populators and the first-load
     * retrievers, so it writes only the organization permission array of each bean.
     */
    private final class OrganizationPermissionsPopulator implements ConcurrentCustomPopulator<UserScreenBean> {
        @Override
        public void populateInParallelWithAutoPopulation(Set<UserScreenBean> beans) {
            // Every bean gets an empty list up front. A user with no permissions therefore ends
            // with an empty array, and the lookup before sorting never returns null.
            Map<UUID, List<OrganizationPermissionType>> map = new HashMap();
            for (UserScreenBean bean : beans) {
                map.put(bean.getId(), new ArrayList<OrganizationPermissionType>());
            }
            // All permissions are retrieved and then filtered through the map, so rows for users
            // outside the requested set are dropped. A duplicated row would appear twice in the
            // list.
            for (OrganizationPermission p : m_serviceManager.getRetriever(OrganizationPermission.class).retrieveAll()) {
                if (map.containsKey(p.getUserId())) {
                    map.get(p.getUserId()).add(p.getPermission());
                }
            }
            for (UserScreenBean bean : beans) {
                // Enums sort by declaration order, so the array order does not depend on retrieval
                // order.
                Collections.sort(map.get(bean.getId()));
                bean.setOrganizationPermissions
                        (CollectionFactory.toArray(OrganizationPermissionType.class, map.get(bean.getId())));
            }
        }
    }

    private final class AdministratorPermissionsPopulator implements ConcurrentCustomPopulator<UserScreenBean> {
        @Override
        public void populateInParallelWithAutoPopulation(Set<UserScreenBean> beans) {
            // Same scheme as the organization permissions: an empty list per bean, one retrieval
            // of all administrator permissions, filtering by requested user id, then sorting by
            // enum declaration order.
            Map<UUID, List<AdministratorPermissionType>> map = new HashMap();
            for (UserScreenBean bean : beans) {
                map.put(bean.getId(), new ArrayList<AdministratorPermissionType>());
            }
            for (AdministratorPermission p : m_serviceManager.getRetriever(AdministratorPermission.class).retrieveAll()) {
                if (map.containsKey(p.getUserId())) {
                    map.get(p.getUserId()).add(p.getPermission());
                }
            }
            for (UserScreenBean bean : beans) {
                Collections.sort(map.get(bean.getId()));
                bean.setAdministratorPermissions
                        (CollectionFactory.toArray(AdministratorPermissionType.class, map.get(bean.getId())));
            }
        }
    }

    private final class ActiveEmergenciesPopulator implements ConcurrentCustomPopulator<UserScreenBean> {
        @Override
        public void populateInParallelWithAutoPopulation(Set<UserScreenBean> beans) {
            // Every bean defaults to false, so users without open emergencies still get an
            // explicit value.
            Map<UUID, Boolean> map = new HashMap();
            for (UserScreenBean bean : beans) {
                map.put(bean.getId(), Boolean.FALSE);
            }
            // An emergency counts as active while its dateClosed is null. One such emergency sets
            // the flag, and further ones for the same user change nothing.
            for (Emergency e : m_serviceManager.getRetriever(Emergency.class).retrieve
                    (RetrieveBeansUtils.whereEquals("dateClosed", null))) {
                if (map.containsKey(e.getUserId())) {
                    map.put(e.getUserId(), Boolean.TRUE);
                }
            }
            for (UserScreenBean bean : beans) {
                bean.setActiveEmergency(map.get(bean.getId()));
            }
        }
    }

    /**
     * Runs after both population passes, so the organization permission arrays and emergency flags
     * set by the concurrent populators are already present.
     */
    @Override
    protected void performCustomPopulationAfterAutoPopulation(Set<UserScreenBean> beans) {
        for (UserScreenBean bean : beans) {
            // A user with no organization id is a system administrator. Otherwise an empty
            // organization permission array means a plain user, and any entry means an
            // organization administrator. Each level has a suspended variant, chosen by
            // isSuspended.
            if (null == bean.getUser().getOrganizationId()) {
                bean.setPermissionLevel(bean.getUser().isSuspended()
                        ? UserPermissionLevel.SYSTEM_ADMINISTRATOR_SUSPENDED
                        : UserPermissionLevel.SYSTEM_ADMINISTRATOR);
                continue;
            }
            if (0 == bean.getOrganizationPermissions().length) {
                bean.setPermissionLevel(bean.getUser().isSuspended()
                        ? UserPermissionLevel.USER_SUSPENDED
                        : UserPermissionLevel.USER);
                continue;
            }
            bean.setPermissionLevel(bean.getUser().isSuspended()
                    ? UserPermissionLevel.ORGANIZATION_ADMINISTRATOR_SUSPENDED
                    : UserPermissionLevel.ORGANIZATION_ADMINISTRATOR);
        }
        // Collected so that each device can be told whether its user has an open emergency without
        // querying emergencies again.
        Set<UUID> usersWithActiveEmergencies = new HashSet();
        for (UserScreenBean bean : beans) {
            if (bean.isActiveEmergency()) {
                usersWithActiveEmergencies.add(bean.getId());
            }
        }
        Map<UUID, PowerManagementPolicy> powerPolicies = new HashMap();
        for (UserScreenBean user : beans) {
            powerPolicies.put(user.getId(), user.getPowerManagementPolicy());
        }
        Map<UUID, DeviceStatus> deviceStatus = new HashMap();
        Map<UUID, List<String>> deviceNames = new HashMap();
        Map<UUID, List<UUID>> deviceIds = new HashMap();
        Map<UUID, Device> gpsReportingDevices = new HashMap();
        Map<UUID, Device> locationReportingDevices = new HashMap();
        // One retrieval covers every device whose userId belongs to one of the requested beans;
        // BeanUtils.toMap keys the beans by id.
        for (Device device : m_serviceManager.getRetriever(Device.class).retrieve
                (RetrieveBeansUtils.whereEqualsOneOf("userId", BeanUtils.toMap(beans).keySet()))) {
            // When a user has several devices with a staleness value, or several with a location
            // name, the one retrieved last wins in each of these two maps.
            if (null != device.getLocationStalenessInMins()) {
                gpsReportingDevices.put(device.getUserId(), device);
            }
            if (null != device.getLocationName()) {
                locationReportingDevices.put(device.getUserId(), device);
            }
            // The first device seen for a user creates that user's name and id lists and sets the
            // starting status to ASSIGNED_NORMAL.
            if (!deviceIds.containsKey(device.getUserId())) {
                deviceStatus.put(device.getUserId(), DeviceStatus.ASSIGNED_NORMAL);
                deviceNames.put(device.getUserId(), new ArrayList());
                deviceIds.put(device.getUserId(), new ArrayList());
            }
            // A short-lived device screen bean lets the status rule in DeviceScreenBeanServiceImpl
            // be reused; it carries the user's emergency flag and power policy.
            DeviceScreenBean dsb = BeanFactory.newBean(DeviceScreenBean.class);
            dsb.setDevice(device);
            dsb.setActiveEmergency(usersWithActiveEmergencies.contains(device.getUserId()));
            dsb.setPowerManagementPolicy(powerPolicies.get(device.getUserId()));
            DeviceStatus dstatus = DeviceScreenBeanServiceImpl.computeStatus(dsb);
            // The user's status is the device status with the highest ordinal. For example, if the
            // first device computes to ordinal 0 and a second to ordinal 2, the second device's
            // status is kept.
            if (dstatus.ordinal() > deviceStatus.get(device.getUserId()).ordinal()) {
                deviceStatus.put(device.getUserId(), dstatus);
            }
            deviceNames.get(device.getUserId()).add(device.getName());
            deviceIds.get(device.getUserId()).add(device.getId());
        }
        for (UserScreenBean bean : beans) {
            // A device with a location name is preferred. Failing that, the last device with a
            // staleness value is used, which is null when the user has neither.
            if (locationReportingDevices.containsKey(bean.getId())) {
                bean.setAssignedDeviceWithLocation(locationReportingDevices.get(bean.getId()));
            } else {
                bean.setAssignedDeviceWithLocation(gpsReportingDevices.get(bean.getId()));
            }
            // Users with no devices get null for every device field rather than empty values.
            if (!deviceIds.containsKey(bean.getId())) {
                bean.setAssignedDevices(null);
                bean.setAssignedDeviceIds(null);
                bean.setAssignedDeviceStatus(null);
                continue;
            }
            // Only the id list is sorted; the names keep their retrieval order.
            Collections.sort(deviceIds.get(bean.getId()));
            // One device shows its bare name; several show the list's string form, such as [Alpha,
            // Bravo].
            if (1 == deviceIds.get(bean.getId()).size()) {
                bean.setAssignedDevices(deviceNames.get(bean.getId()).get(0));
            } else {
                bean.setAssignedDevices(deviceNames.get(bean.getId()).toString());
            }
            bean.setAssignedDeviceIds(CollectionFactory.toArray(UUID.class, deviceIds.get(bean.getId())));
            bean.setAssignedDeviceStatus(deviceStatus.get(bean.getId()));
        }
    }
}
