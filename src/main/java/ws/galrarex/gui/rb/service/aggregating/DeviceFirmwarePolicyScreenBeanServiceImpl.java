/*
 * Implements DeviceFirmwarePolicyScreenBeanService by extending BaseAggregateService,
 * parameterized with DeviceFirmwarePolicy and DeviceFirmwarePolicyScreenBean.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.organization.DeviceFirmwarePolicy;
import ws.galrarex.api.gui.DeviceFirmwarePolicyScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class DeviceFirmwarePolicyScreenBeanServiceImpl extends BaseAggregateService<DeviceFirmwarePolicy, DeviceFirmwarePolicyScreenBean> implements DeviceFirmwarePolicyScreenBeanService {
    
    /**
     * Package-private, so only code in this package creates it; it passes both class objects to
     * the base constructor.
     */
    DeviceFirmwarePolicyScreenBeanServiceImpl() {
        super(DeviceFirmwarePolicy.class, DeviceFirmwarePolicyScreenBean.class);
    }

}
