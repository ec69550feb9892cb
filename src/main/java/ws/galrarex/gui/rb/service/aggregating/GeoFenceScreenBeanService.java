/*
 * Retriever contract for geo-fence screen beans, with no added methods.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.gui.GeoFenceScreenBean;
import ws.galrarex.gui.frmwrk.service.BeansRetriever;

public interface GeoFenceScreenBeanService
    extends
    BeansRetriever<GeoFenceScreenBean>
{

}
