package ws.galrarex.api.dao.shared;

import ws.galrarex.util.bean.lang.MaxStringLength;

/**
 * A bean that carries the serial number of a device.
 *
 * @param <T> the bean type returned by the setter, for chaining
 */
public interface SerialNumberObservable<T> {

    String SERIAL_NUMBER = "serialNumber";

    /**
     * With no value given, the annotation's default limit applies to the serial number.
     */
    @MaxStringLength
    String getSerialNumber();

    T setSerialNumber(String serialNumber);

}
