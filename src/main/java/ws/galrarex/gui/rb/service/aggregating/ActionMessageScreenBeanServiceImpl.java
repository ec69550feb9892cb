/*
 * Implements ActionMessageScreenBeanService by extending BaseAggregateService, parameterized with
 * ActionMessage and ActionMessageScreenBean.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.emergency.ActionMessage;
import ws.galrarex.api.gui.ActionMessageScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class ActionMessageScreenBeanServiceImpl extends BaseAggregateService<ActionMessage, ActionMessageScreenBean> implements ActionMessageScreenBeanService {
    
    /**
     * Package-private, and hands both class objects to the base constructor.
     */
    ActionMessageScreenBeanServiceImpl() {
        super(ActionMessage.class, ActionMessageScreenBean.class);
    }

}
