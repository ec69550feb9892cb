/*
 * Describes a device in the shape GeosFusion uses, as a bean interface whose setters return the
 * bean for chaining. Ids are UUIDs, while status, type and emergency state are free strings with
 * no set of allowed values given here.
 */
package ws.galrarex.api.sdkthrdprty;

import java.util.UUID;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * A device as GeosFusion knows it.
 */
public interface GeosFusionDevice
    extends SimpleBeanSafeToProxy
{
    UUID getDeviceId ();
    GeosFusionDevice setDeviceId (UUID deviceId);

    String getDeviceStatus ();
    GeosFusionDevice setDeviceStatus (String deviceStatus);

    String getDeviceType ();
    GeosFusionDevice setDeviceType (String deviceType);

    String getEmergencyState ();
    GeosFusionDevice setEmergencyState (String emergencyState);

    String getFriendlyName ();
    GeosFusionDevice setFriendlyName (String friendlyName);

    /**
     * A boxed Double rather than double, so the latitude can be null, unlike the primitive fields
     * of GeosFusionPosition.
     */
    Double getLastLatitude ();
    GeosFusionDevice setLastLatitude (Double lastLatitude);

    Double getLastLongitude ();
    GeosFusionDevice setLastLongitude (Double lastLongitude);

    String getTenantCode ();
    GeosFusionDevice setTenantCode (String tenantCode);

    UUID getUserId ();
    GeosFusionDevice setUserId (UUID userId);

    String getUsername ();
    GeosFusionDevice setUsername (String username);
}
