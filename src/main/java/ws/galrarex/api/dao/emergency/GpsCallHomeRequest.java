/*
 * Declares a stored request tied to one device, holding only the device id and a registration
 * date.
 */
package ws.galrarex.api.dao.emergency;

import java.util.UUID;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.References;

public interface GpsCallHomeRequest extends DatabaseBean, DateRegisteredObservable <GpsCallHomeRequest> {

    public static final String DEVICE_ID = "deviceId";



    /**
     * The device reference carries CascadeDelete, the same form Emergency uses for its device.
     */
    @CascadeDelete
    @References (Device.class)
    public UUID getDeviceId ();
    public GpsCallHomeRequest setDeviceId (UUID deviceId);

}
