package ws.galrarex.api.dao.device.shared;

import ws.galrarex.util.bean.lang.MaxStringLength;

/**
 * The parameters given when a device is registered with an organization: its registration code and password,
 * plus its modifiable fields.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface DeviceRegisterParams<T> extends DeviceModifyParams<T> {

    /**
     * Each constant equals the property name of its getter; keep them in step when a getter is
     * renamed.
     */
    String REGISTRATION_CODE = "registrationCode";
    String REGISTRATION_PASSWORD = "registrationPassword";

    /**
     * With no value given, the annotation's default limit applies to both the code and the
     * password.
     */
    @MaxStringLength
    String getRegistrationCode();

    T setRegistrationCode(String registrationCode);

    @MaxStringLength
    String getRegistrationPassword();

    T setRegistrationPassword(String registrationPassword);

}
