/*
 * A database entity whose fields all come from GeoFenceCreateParams.
 */
package ws.galrarex.api.dao.organization;

import ws.galrarex.api.dao.organization.shared.GeoFenceCreateParams;
import ws.galrarex.util.bean.db.DatabaseBean;

public interface GeoFence extends DatabaseBean, GeoFenceCreateParams<GeoFence> {
}
