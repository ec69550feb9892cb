package ws.galrarex.api.dao.organization.shared;

import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.util.bean.lang.DefaultIntegerValue;
import ws.galrarex.util.bean.lang.MaximumIntegerValue;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;

/**
 * The modifiable fields of a geo fence: an area given by four corners (latitude/longitude) and an altitude range.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface GeoFenceModifyParams<T> extends NameObservable<T> {

    String PRIORITY = "priority";
    String MIN_ALTITUDE_IN_METERS = "minAltitudeInMeters";
    String MAX_ALTITUDE_IN_METERS = "maxAltitudeInMeters";
    String LAT_1 = "lat1";
    String LON_1 = "lon1";
    String LAT_2 = "lat2";
    String LON_2 = "lon2";
    String LAT_3 = "lat3";
    String LON_3 = "lon3";
    String LAT_4 = "lat4";
    String LON_4 = "lon4";

    /**
     * Where geo fences overlap, the one with the highest priority wins.
     */
    @MinimumIntegerValue(0)
    @DefaultIntegerValue(500)
    @MaximumIntegerValue(1000)
    int getPriority();

    T setPriority(int priority);

    @MinimumIntegerValue(-1000)
    @DefaultIntegerValue(-1000)
    @MaximumIntegerValue(20000)
    int getMinAltitudeInMeters();

    T setMinAltitudeInMeters(int minAltitudeInMeters);

    @MinimumIntegerValue(-1000)
    @DefaultIntegerValue(5000)
    @MaximumIntegerValue(20000)
    int getMaxAltitudeInMeters();

    T setMaxAltitudeInMeters(int maxAltitudeInMeters);

    double getLat1();

    T setLat1(double lat1);

    double getLon1();

    T setLon1(double lon1);

    double getLat2();

    T setLat2(double lat2);

    double getLon2();

    T setLon2(double lon2);

    double getLat3();

    T setLat3(double lat3);

    double getLon3();

    T setLon3(double lon3);

    double getLat4();

    T setLat4(double lat4);

    double getLon4();

    T setLon4(double lon4);

}
