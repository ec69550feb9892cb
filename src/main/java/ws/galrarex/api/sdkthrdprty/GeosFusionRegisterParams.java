package ws.galrarex.api.sdkthrdprty;

import ws.galrarex.api.dao.organization.shared.GeosFusionNotificationCredentials;
import ws.galrarex.util.bean.lang.Identifiable;

/**
 * The parameters with which an organization registers with GeosFusion: where and with which credentials GeosFusion
 * notifies it.
 */
public interface GeosFusionRegisterParams
    extends Identifiable, GeosFusionNotificationCredentials<GeosFusionRegisterParams>
{
    String getAresEndPoint ();
    GeosFusionRegisterParams setAresEndPoint (String aresEndPoint);
}
