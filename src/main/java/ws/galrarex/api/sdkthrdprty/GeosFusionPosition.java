/*
 * Describes a position as GeosFusion takes it, nested inside GeosFusionMoMessage.
 */
package ws.galrarex.api.sdkthrdprty;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * A position as GeosFusion takes it.
 */
public interface GeosFusionPosition
    extends SimpleBeanSafeToProxy
{
    String getAccuracy ();
    GeosFusionPosition setAccuracy (String accuracy);

    /**
     * Altitude, heading and speed are shorts and latitude and longitude are doubles, all
     * primitive, so none can hold null. Accuracy and the GPS timestamp are plain strings with no
     * format fixed here.
     */
    short getAltitude ();
    GeosFusionPosition setAltitude (short altitude);

    String getGpsTimestamp ();
    GeosFusionPosition setGpsTimestamp (String gpsTimestamp);

    short getHeading ();
    GeosFusionPosition setHeading (short heading);

    double getLatitude ();
    GeosFusionPosition setLatitude (double latitude);

    double getLongitude ();
    GeosFusionPosition setLongitude (double longitude);

    short getSpeed ();
    GeosFusionPosition setSpeed (short speed);
}
