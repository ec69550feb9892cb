/*
 * Serves notification failure screen beans built from NotificationFailure entities through
 * BaseAggregateService alone. The package-private constructor passes just the two class tokens.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.organization.NotificationFailure;
import ws.galrarex.api.gui.NotificationFailureScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class NotificationFailureScreenBeanServiceImpl
    extends
    BaseAggregateService<NotificationFailure, NotificationFailureScreenBean>
    implements
    NotificationFailureScreenBeanService
{

    NotificationFailureScreenBeanServiceImpl() {
        super(NotificationFailure.class, NotificationFailureScreenBean.class);
    }

    
    
    
}
