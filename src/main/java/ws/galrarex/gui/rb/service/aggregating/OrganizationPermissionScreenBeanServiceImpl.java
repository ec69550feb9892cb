/*
 * Serves organization permission screen beans built from OrganizationPermission entities entirely
 * through BaseAggregateService. The package-private constructor only passes the entity and bean
 * class tokens.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.user.OrganizationPermission;
import ws.galrarex.api.gui.OrganizationPermissionScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class OrganizationPermissionScreenBeanServiceImpl
    extends
    BaseAggregateService<OrganizationPermission, OrganizationPermissionScreenBean>
    implements
    OrganizationPermissionScreenBeanService
{

    OrganizationPermissionScreenBeanServiceImpl() {
        super(OrganizationPermission.class, OrganizationPermissionScreenBean.class);
    }

    
    
    
}
