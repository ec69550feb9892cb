/*
 * Builds device screen beans from Device entities through BaseAggregateService and adds derived
 * fields to them. ActiveEmergenciesPopulator, registered in the constructor, flags each device
 * that has an open emergency. performCustomPopulationAfterAutoPopulation then sets an overall
 * status, a battery status and a firmware status on each bean. The overall status is a first-match
 * cascade over the device, its policies, that flag and the system clock, so the same data can
 * yield a different status later.
 */
package ws.galrarex.gui.rb.service.aggregating;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.api.gui.DeviceScreenBean;
import ws.galrarex.api.gui.DeviceStatus;
import ws.galrarex.api.gui.GenericStatus;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;
import ws.galrarex.gui.rb.service.frmwrk.ConcurrentCustomPopulator;

final class DeviceScreenBeanServiceImpl
    extends
    BaseAggregateService<Device, DeviceScreenBean>
    implements
    DeviceScreenBeanService
{

    /**
     * Grace of 120 s beyond the expected call-home interval before a heartbeat warning; the
     * critical grace below is 360 s.
     */
    private static final int SECS_LATE_FOR_HEARTBEAT_WARNING = 2 * 60;

    private static final int SECS_LATE_FOR_HEARTBEAT_CRITICAL = 6 * 60;
    
    /**
     * Seven days (604,800 s) past the rotation due date gives LATE; the 30-day constant below
     * gives VERY_LATE.
     */
    private static final long SECS_LATE_FOR_AUTH_ROTATE_WARNING = 7L * 24L * 60L * 60L;

    private static final long SECS_LATE_FOR_AUTH_ROTATE_CRITICAL = 30L * 24L * 60L * 60L;
    
    /**
     * 24 h (86,400 s) without a heartbeat, counted while the device is in airplane mode with a
     * user assigned.
     */
    private static final long SECS_LATE_FOR_LONG_AIRPLANE_MODE = 24L * 60L * 60L;

    
    
    
    DeviceScreenBeanServiceImpl() {
        super(Device.class, DeviceScreenBean.class);
        addConcurrentCustomPopulator(new ActiveEmergenciesPopulator());
    }
    
    
    
    
    /**
     * Seeds false for every bean id, then flips to true each id that matches the device of an open
     * emergency, and drops emergencies for other devices. One retrieval of emergencies with a null
     * dateClosed therefore serves the whole batch.
     */
    private final class ActiveEmergenciesPopulator implements ConcurrentCustomPopulator<DeviceScreenBean> {

        @Override
        public void populateInParallelWithAutoPopulation(Set<DeviceScreenBean> beans) {
            Map<UUID,Boolean> map = new HashMap<UUID,Boolean>();
            for (DeviceScreenBean bean : beans) {
                map.put(bean.getId(), false);
            }
            for (Emergency e : m_serviceManager.<Emergency>getRetriever(Emergency.class).retrieve(RetrieveBeansUtils.whereEquals("dateClosed", null))) {
                if (map.containsKey(e.getDeviceId())) {
                    map.put(e.getDeviceId(), true);
                }
            }
            for (DeviceScreenBean bean : beans) {
                bean.setActiveEmergency(map.get(bean.getId()));
            }
        }
        
    }
    

    
    
    /**
     * computeStatus reads the active-emergency flag that ActiveEmergenciesPopulator sets, so that
     * flag has to be filled before this runs.
     */
    @Override
    protected void performCustomPopulationAfterAutoPopulation(Set<DeviceScreenBean> beans) {
        for (DeviceScreenBean bean : beans) {
            bean.setStatus(computeStatus(bean));
            bean.setBatteryStatus(computeBatteryStatus(bean));
            bean.setFirmwareBuildStatus(computeFirmwareBuildStatus(bean));
        }
    }
    
    
    
    
    /**
     * First match wins, so the order of checks is the priority: a device at 5% battery with an
     * overdue heartbeat reports CRITICAL_BATTERY_LEVEL.
     */
    static DeviceStatus computeStatus(DeviceScreenBean device) {
        if (device.isActiveEmergency()) {
            return DeviceStatus.ACTIVE_EMERGENCY;
        }
        if (!device.getDevice().isFullyManufactured()) {
            return DeviceStatus.NOT_FULLY_MANUFACTURED;
        }
        if (device.getDevice().isInAirplaneMode()) {
            // Without a user, the exit from airplane mode is still pending; with a user, a last
            // heartbeat over 24 h old gives the very-long-time status.
            if (null != device.getDevice().getUserId()) {
                if (device.getDevice().getDateLastHeartbeat() < System.currentTimeMillis() - (SECS_LATE_FOR_LONG_AIRPLANE_MODE * 1000L)) {
                    return DeviceStatus.AIRPLANE_MODE_ON_FOR_VERY_LONG_TIME;
                }
                return DeviceStatus.AIRPLANE_MODE_ON;
            }
            return DeviceStatus.AIRPLANE_MODE_EXIT_PENDING;
        }
        if (10 > device.getDevice().getLastBatteryLevel()) {
            return DeviceStatus.CRITICAL_BATTERY_LEVEL;
        }
        if (30 > device.getDevice().getLastBatteryLevel()) {
            return DeviceStatus.LOW_BATTERY_LEVEL;
        }
        // The expected interval is the call-home interval times the GPS poll seconds, e.g. 5 × 60
        // = 300 s. A halted power-off delay widens it by (1 + max skips), so with 2 skips it
        // becomes 900 s, giving critical after 1,260 s and warning after 1,020 s. Critical is
        // tested first because its cutoff is older.
        if ((null != device.getDevice().getOrganizationId()) && (null != device.getPowerManagementPolicy())) {
            int expectedCallHomeFreqInSecs = device.getPowerManagementPolicy().getDeviceCallHomeInterval() * device.getPowerManagementPolicy().getDeviceGpsPollFrequencyInSecs();
            if (null != device.getPowerManagementPolicy().getPowerOffGpsDelayInSecsWhenHalted()) {
                expectedCallHomeFreqInSecs *= (1 + device.getPowerManagementPolicy().getMaxCallHomeSkipsWhenHalted());
            }
            if (device.getDevice().getDateLastHeartbeat() < System.currentTimeMillis() - (1000L * (expectedCallHomeFreqInSecs + SECS_LATE_FOR_HEARTBEAT_CRITICAL))) {
                return DeviceStatus.EXPECTED_RECENT_HEARTBEAT_CRITICAL;
            }
            if (device.getDevice().getDateLastHeartbeat() < System.currentTimeMillis() - (1000L * (expectedCallHomeFreqInSecs + SECS_LATE_FOR_HEARTBEAT_WARNING))) {
                return DeviceStatus.EXPECTED_RECENT_HEARTBEAT_WARNING;
            }
        }
        if (null != device.getDevice().getFirmwareUpgradeBuildId()) {
            return DeviceStatus.UPGRADE_IN_PROGRESS;
        }
        if (null != device.getSecurityPolicy()) {
            // Due date in epoch ms is the last rotation plus the frequency in hours × 3,600,000.
            // The 30-day check comes before the 7-day one so that VERY_LATE is not hidden.
            long dueDate = device.getDevice().getLastAuthorizationRotation() + (1000L * 3600L * device.getSecurityPolicy().getDeviceAuthorizationRotationFrequencyInHours());
            if (dueDate + 1000L * SECS_LATE_FOR_AUTH_ROTATE_CRITICAL < System.currentTimeMillis()) {
                return DeviceStatus.AUTHORIZATION_ROTATION_VERY_LATE;
            }
            if (dueDate + 1000L * SECS_LATE_FOR_AUTH_ROTATE_WARNING < System.currentTimeMillis()) {
                return DeviceStatus.AUTHORIZATION_ROTATION_LATE;
            }
        }
        if (null != device.getDevice().getUserId()) {
            return DeviceStatus.ASSIGNED_NORMAL;
        }
        if (null == device.getDevice().getOrganizationId()) {
            return DeviceStatus.NOT_REGISTERED;
        }
        return DeviceStatus.UNASSIGNED_NORMAL;
    }
    

    

    /**
     * Same bands as computeStatus: 30 and up is NORMAL, 10 to 29 is WARNING, below 10 is ERROR;
     * exactly 10 gives WARNING.
     */
    private GenericStatus computeBatteryStatus(DeviceScreenBean device) {
        if (30 <= device.getDevice().getLastBatteryLevel()) {
            return GenericStatus.NORMAL;
        }
        if (10 <= device.getDevice().getLastBatteryLevel()) {
            return GenericStatus.WARNING;
        }
        return GenericStatus.ERROR;
    }

    
    
    
    /**
     * A forced build id gives ERROR whatever the policy says. Otherwise, a policy-dictated build
     * whose id differs from the current build gives WARNING.
     */
    private GenericStatus computeFirmwareBuildStatus(DeviceScreenBean device) {
        if (null != device.getDevice().getForceFirmwareBuildId()) {
            return GenericStatus.ERROR;
        }
        if ((null != device.getPolicyDictatedFirmwareBuild()) && !device.getFirmwareBuild().getId().equals(device.getPolicyDictatedFirmwareBuild().getId())) {
            return GenericStatus.WARNING;
        }
        return GenericStatus.NORMAL;
    }
    
    

    
}
