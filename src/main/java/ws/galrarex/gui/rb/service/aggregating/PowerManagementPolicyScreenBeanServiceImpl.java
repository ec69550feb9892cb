/*
 * Serves power management policy screen beans built from PowerManagementPolicy entities entirely
 * through BaseAggregateService. The package-private constructor only passes the entity and bean
 * class tokens.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.gui.PowerManagementPolicyScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class PowerManagementPolicyScreenBeanServiceImpl
    extends
    BaseAggregateService<PowerManagementPolicy, PowerManagementPolicyScreenBean>
    implements
    PowerManagementPolicyScreenBeanService
{

    PowerManagementPolicyScreenBeanServiceImpl() {
        super(PowerManagementPolicy.class, PowerManagementPolicyScreenBean.class);
    }

    
    
    
}
