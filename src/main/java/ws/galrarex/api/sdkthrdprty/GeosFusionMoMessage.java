/*
 * Describes a mobile-originated message sent to GeosFusion for a device: emergency state, message
 * type, a nested position and the sending device.
 */
package ws.galrarex.api.sdkthrdprty;

import ws.galrarex.util.bean.lang.DefaultStringValue;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * A mobile-originated message sent to GeosFusion on behalf of a device.
 */
public interface GeosFusionMoMessage
    extends SimpleBeanSafeToProxy
{
    /**
     * Carries the default string value NotSpecified through its annotation, as getMessageType
     * carries AutomaticPositionReport.
     */
    @DefaultStringValue("NotSpecified")
    String getEmergencyState ();
    GeosFusionMoMessage setEmergencyState (String emergencyState);

    @DefaultStringValue("AutomaticPositionReport")
    String getMessageType ();
    GeosFusionMoMessage setMessageType (String messageType);

    GeosFusionPosition getPosition ();
    GeosFusionMoMessage setPosition (GeosFusionPosition position);

    String getSentFromDevice ();
    GeosFusionMoMessage setSentFromDevice (String sentFromDevice);
}
