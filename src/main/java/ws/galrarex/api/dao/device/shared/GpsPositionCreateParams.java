package ws.galrarex.api.dao.device.shared;

import ws.galrarex.api.dao.shared.DateCreatedObservable;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;

/**
 * A GPS fix as a device reports it.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface GpsPositionCreateParams<T> extends DateCreatedObservable<T> {

    String LATITUDE = "latitude";
    String LONGITUDE = "longitude";
    String ALTITUDE_IN_METERS = "altitudeInMeters";
    String HEADING = "heading";
    String SPEED_IN_KMPH = "speedInKmph";
    String HORIZONTAL_UNCERTAINTY_IN_METERS = "horizontalUncertaintyInMeters";
    String VERTICAL_UNCERTAINTY_IN_METERS = "verticalUncertaintyInMeters";
    String NUM_SATELLITES = "numSatellites";
    String GPS_FIX = "gpsFix";
    String STALE = "stale";

    double getLatitude();

    T setLatitude(double latitude);

    double getLongitude();

    T setLongitude(double longitude);

    short getAltitudeInMeters();

    T setAltitudeInMeters(short altitudeInMeters);

    /**
     * The heading in degrees.
     */
    short getHeading();

    T setHeading(short heading);

    short getSpeedInKmph();

    T setSpeedInKmph(short speedInKmph);

    short getHorizontalUncertaintyInMeters();

    T setHorizontalUncertaintyInMeters(short horizontalUncertaintyInMeters);

    short getVerticalUncertaintyInMeters();

    T setVerticalUncertaintyInMeters(short verticalUncertaintyInMeters);

    short getNumSatellites();

    T setNumSatellites(short numSatellites);

    GpsFixMode getGpsFix();

    T setGpsFix(GpsFixMode gpsFix);

    /**
     * When <code>true</code>, the device could not get a fresh fix and reports its last one.
     */
    @DefaultBooleanValue(false)
    boolean isStale();

    T setStale(boolean stale);

}
