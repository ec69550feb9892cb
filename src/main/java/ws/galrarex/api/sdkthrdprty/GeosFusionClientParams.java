package ws.galrarex.api.sdkthrdprty;

import ws.galrarex.api.dao.organization.shared.GeosFusionServerCredentials;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * The parameters of a client of a GeosFusion server: the server credentials of an organization.
 */
public interface GeosFusionClientParams
    extends SimpleBeanSafeToProxy, GeosFusionServerCredentials<GeosFusionClientParams>
{
}
