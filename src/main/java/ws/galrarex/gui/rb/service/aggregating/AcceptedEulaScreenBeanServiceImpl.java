/*
 * Implements AcceptedEulaScreenBeanService by extending BaseAggregateService, parameterized with
 * AcceptedEula and AcceptedEulaScreenBean.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.user.AcceptedEula;
import ws.galrarex.api.gui.AcceptedEulaScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class AcceptedEulaScreenBeanServiceImpl extends BaseAggregateService<AcceptedEula, AcceptedEulaScreenBean> implements AcceptedEulaScreenBeanService {
    
    /**
     * Package-private, and passes both class objects to the base constructor.
     */
    AcceptedEulaScreenBeanServiceImpl() {
        super(AcceptedEula.class, AcceptedEulaScreenBean.class);
    }

}
