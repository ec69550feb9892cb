/*
 * Implements BillableFeatureScreenBeanService by extending BaseAggregateService, parameterized
 * with BillableFeature and BillableFeatureScreenBean.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.billing.BillableFeature;
import ws.galrarex.api.gui.BillableFeatureScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class BillableFeatureScreenBeanServiceImpl extends BaseAggregateService<BillableFeature, BillableFeatureScreenBean> implements BillableFeatureScreenBeanService {
    
    /**
     * Package-private, and hands both class objects to the base constructor.
     */
    BillableFeatureScreenBeanServiceImpl() {
        super(BillableFeature.class, BillableFeatureScreenBean.class);
    }

}
