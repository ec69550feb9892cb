/*
 * Implements DeviceLogsetScreenBeanService by extending BaseAggregateService, parameterized with
 * DeviceLogset and DeviceLogsetScreenBean.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.device.DeviceLogset;
import ws.galrarex.api.gui.DeviceLogsetScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class DeviceLogsetScreenBeanServiceImpl extends BaseAggregateService<DeviceLogset, DeviceLogsetScreenBean> implements DeviceLogsetScreenBeanService {
    
    /**
     * Package-private, and passes both class objects to the base constructor.
     */
    DeviceLogsetScreenBeanServiceImpl() {
        super(DeviceLogset.class, DeviceLogsetScreenBean.class);
    }

}
