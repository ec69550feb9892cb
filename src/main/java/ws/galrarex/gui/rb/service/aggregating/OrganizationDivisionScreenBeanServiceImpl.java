/*
 * Serves organization division screen beans built from OrganizationDivision entities entirely
 * through BaseAggregateService. The package-private constructor only passes the entity and bean
 * class tokens.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.gui.OrganizationDivisionScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class OrganizationDivisionScreenBeanServiceImpl
    extends
    BaseAggregateService<OrganizationDivision, OrganizationDivisionScreenBean>
    implements
    OrganizationDivisionScreenBeanService
{

    OrganizationDivisionScreenBeanServiceImpl() {
        super(OrganizationDivision.class, OrganizationDivisionScreenBean.class);
    }

    
    
    
}
