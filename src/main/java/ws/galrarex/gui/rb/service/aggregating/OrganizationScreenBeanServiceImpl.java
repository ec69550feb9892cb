/*
 * Serves organization screen beans built from Organization entities entirely through
 * BaseAggregateService. The constructor only passes the two class tokens.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.OrganizationScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class OrganizationScreenBeanServiceImpl
    extends
    BaseAggregateService<Organization, OrganizationScreenBean>
    implements
    OrganizationScreenBeanService
{

    OrganizationScreenBeanServiceImpl() {
        super(Organization.class, OrganizationScreenBean.class);
    }

    
    
    
}
