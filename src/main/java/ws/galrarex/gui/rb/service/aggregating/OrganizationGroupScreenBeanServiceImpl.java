/*
 * Serves organization group screen beans built from OrganizationGroup entities entirely through
 * BaseAggregateService. The package-private constructor passes just the two class tokens.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.api.gui.OrganizationGroupScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class OrganizationGroupScreenBeanServiceImpl
    extends
    BaseAggregateService<OrganizationGroup, OrganizationGroupScreenBean>
    implements
    OrganizationGroupScreenBeanService
{

    OrganizationGroupScreenBeanServiceImpl() {
        super(OrganizationGroup.class, OrganizationGroupScreenBean.class);
    }

    
    
    
}
