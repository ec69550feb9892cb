/*
 * Implements BillableDeviceScreenBeanService by extending BaseAggregateService, parameterized with
 * BillableDevice and BillableDeviceScreenBean.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.billing.BillableDevice;
import ws.galrarex.api.gui.BillableDeviceScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class BillableDeviceScreenBeanServiceImpl extends BaseAggregateService<BillableDevice, BillableDeviceScreenBean> implements BillableDeviceScreenBeanService {
    
    /**
     * Package-private, and hands both class objects to the base constructor.
     */
    BillableDeviceScreenBeanServiceImpl() {
        super(BillableDevice.class, BillableDeviceScreenBean.class);
    }

}
