/*
 * Implements BillableEmergencyScreenBeanService by extending BaseAggregateService, parameterized
 * with BillableEmergency and BillableEmergencyScreenBean.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.billing.BillableEmergency;
import ws.galrarex.api.gui.BillableEmergencyScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class BillableEmergencyScreenBeanServiceImpl extends BaseAggregateService<BillableEmergency, BillableEmergencyScreenBean> implements BillableEmergencyScreenBeanService {
    
    /**
     * Package-private, and passes both class objects on to the base constructor.
     */
    BillableEmergencyScreenBeanServiceImpl() {
        super(BillableEmergency.class, BillableEmergencyScreenBean.class);
    }

}
