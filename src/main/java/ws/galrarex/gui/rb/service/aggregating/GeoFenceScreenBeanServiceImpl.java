/*
 * Serves geo-fence screen beans built from GeoFence entities entirely through
 * BaseAggregateService. The constructor only supplies the entity and bean class tokens.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.organization.GeoFence;
import ws.galrarex.api.gui.GeoFenceScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class GeoFenceScreenBeanServiceImpl
    extends
    BaseAggregateService<GeoFence, GeoFenceScreenBean>
    implements
    GeoFenceScreenBeanService
{

    GeoFenceScreenBeanServiceImpl() {
        super(GeoFence.class, GeoFenceScreenBean.class);
    }

    
    
    
}
