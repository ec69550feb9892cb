/*
 * Element type of the gps array in CallHomeParams; binds GpsPositionCreateParams's type parameter
 * to itself and adds SimpleBeanSafeToProxy.
 */
package ws.galrarex.api.rest.request.shared;

import ws.galrarex.api.dao.device.shared.GpsPositionCreateParams;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface GpsPositionCalledHome extends GpsPositionCreateParams<GpsPositionCalledHome>, SimpleBeanSafeToProxy {}
