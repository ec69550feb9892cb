/*
 * Serves device security policy screen beans built from DeviceSecurityPolicy entities entirely
 * through BaseAggregateService. The package-private constructor only passes the entity and bean
 * class tokens and registers no custom populators.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.gui.DeviceSecurityPolicyScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class DeviceSecurityPolicyScreenBeanServiceImpl
    extends
    BaseAggregateService<DeviceSecurityPolicy, DeviceSecurityPolicyScreenBean>
    implements
    DeviceSecurityPolicyScreenBeanService
{

    DeviceSecurityPolicyScreenBeanServiceImpl() {
        super(DeviceSecurityPolicy.class, DeviceSecurityPolicyScreenBean.class);
    }

    
    
    
}
