/*
 * Implements BillableActionScreenBeanService by extending BaseAggregateService, parameterized with
 * BillableAction and BillableActionScreenBean.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.billing.BillableAction;
import ws.galrarex.api.gui.BillableActionScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class BillableActionScreenBeanServiceImpl extends BaseAggregateService<BillableAction, BillableActionScreenBean> implements BillableActionScreenBeanService {
    
    /**
     * Package-private, and hands both class objects to the base constructor.
     */
    BillableActionScreenBeanServiceImpl() {
        super(BillableAction.class, BillableActionScreenBean.class);
    }

}
