/*
 * Records a device's registration with a Geos service for a user, holding the Geos id, status,
 * service, platform and registration mode as strings plus one enum.
 */
package ws.galrarex.api.dao.device;

import java.util.UUID;

import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.db.UniqueIndexes;
import ws.galrarex.util.bean.lang.MaxStringLength;

/**
 * Each Geos id may appear on only one row.
 */
@UniqueIndexes({ @Index(GeosRegisteredDevice.GEOS_ID) })
public interface GeosRegisteredDevice extends DatabaseBean, DateRegisteredObservable<GeosRegisteredDevice> {

    String USER_ID = "userId";
    String GEOS_ID = "geosId";
    String GEOS_STATUS = "geosStatus";
    String GEOS_SERVICE = "geosService";
    String GEOS_PLATFORM = "geosPlatform";
    String REGISTRATION_MODE = "registrationMode";

    // The inherited id is overridden to reference Device, so a row's id is the id of the device it
    // registers and not a separate key.
    @Override
    @References(Device.class)
    UUID getId();

    // The user reference uses the default CascadeDelete mode and is not Optional.
    @CascadeDelete
    @References(User.class)
    UUID getUserId();

    GeosRegisteredDevice setUserId(UUID userId);

    @MaxStringLength
    String getGeosId();

    GeosRegisteredDevice setGeosId(String geosId);

    @MaxStringLength
    String getGeosStatus();

    GeosRegisteredDevice setGeosStatus(String geosStatus);

    @MaxStringLength
    String getGeosService();

    GeosRegisteredDevice setGeosService(String geosService);

    @MaxStringLength
    String getGeosPlatform();

    GeosRegisteredDevice setGeosPlatform(String geosPlatform);

    // This is the only property typed by an enum rather than a capped string, so values outside
    // GeosRegistrationMode cannot be stored.
    GeosRegistrationMode getRegistrationMode();

    GeosRegisteredDevice setRegistrationMode(GeosRegistrationMode registrationMode);

}
