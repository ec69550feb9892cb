/*
 * Implements AdministratorPermissionScreenBeanService by extending BaseAggregateService,
 * parameterized with AdministratorPermission and AdministratorPermissionScreenBean.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.user.AdministratorPermission;
import ws.galrarex.api.gui.AdministratorPermissionScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class AdministratorPermissionScreenBeanServiceImpl extends BaseAggregateService<AdministratorPermission, AdministratorPermissionScreenBean> implements AdministratorPermissionScreenBeanService {
    
    /**
     * Package-private, so only code in this package creates it; it passes both class objects to
     * the base constructor.
     */
    AdministratorPermissionScreenBeanServiceImpl() {
        super(AdministratorPermission.class, AdministratorPermissionScreenBean.class);
    }

}
