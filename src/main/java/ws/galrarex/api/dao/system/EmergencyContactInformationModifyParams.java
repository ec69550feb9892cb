package ws.galrarex.api.dao.system;

import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * The emergency contact information that can be set on a user, organization, division or group; every part of it
 * may be <code>null</code>.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface EmergencyContactInformationModifyParams<T> {

    String SECONDARY_PHONE_NUMBER = "secondaryPhoneNumber";
    String TERTIARY_PHONE_NUMBER = "tertiaryPhoneNumber";
    String SECONDARY_EMAIL_ADDRESS = "secondaryEmailAddress";
    String ADDRESS = "address";
    String CITY = "city";
    String STATE = "state";
    String ZIP_CODE = "zipCode";
    String COUNTRY = "country";
    String PRIMARY_EMERGENCY_CONTACT_NAME = "primaryEmergencyContactName";
    String PRIMARY_EMERGENCY_CONTACT_EMAIL = "primaryEmergencyContactEmail";
    String PRIMARY_EMERGENCY_CONTACT_PHONE = "primaryEmergencyContactPhone";
    String PRIMARY_EMERGENCY_CONTACT_COUNTRY = "primaryEmergencyContactCountry";
    String SECONDARY_EMERGENCY_CONTACT_NAME = "secondaryEmergencyContactName";
    String SECONDARY_EMERGENCY_CONTACT_EMAIL = "secondaryEmergencyContactEmail";
    String SECONDARY_EMERGENCY_CONTACT_PHONE = "secondaryEmergencyContactPhone";
    String SECONDARY_EMERGENCY_CONTACT_COUNTRY = "secondaryEmergencyContactCountry";

    /**
     * A second phone number of the person.
     */
    @Optional
    @MaxStringLength(20)
    String getSecondaryPhoneNumber();

    T setSecondaryPhoneNumber(String secondaryPhoneNumber);

    /**
     * A third phone number of the person.
     */
    @Optional
    @MaxStringLength(20)
    String getTertiaryPhoneNumber();

    T setTertiaryPhoneNumber(String tertiaryPhoneNumber);

    /**
     * A second e-mail address of the person.
     */
    @Optional
    @MaxStringLength
    String getSecondaryEmailAddress();

    T setSecondaryEmailAddress(String secondaryEmailAddress);

    /**
     * The street address.
     */
    @Optional
    @MaxStringLength
    String getAddress();

    T setAddress(String address);

    @Optional
    @MaxStringLength
    String getCity();

    T setCity(String city);

    /**
     * The state (or other subdivision) of the country.
     */
    @Optional
    @MaxStringLength
    String getState();

    T setState(String state);

    @Optional
    @MaxStringLength(20)
    String getZipCode();

    T setZipCode(String zipCode);

    @Optional
    @MaxStringLength
    String getCountry();

    T setCountry(String country);

    /**
     * The name of the first person to contact in an emergency.
     */
    @Optional
    @MaxStringLength
    String getPrimaryEmergencyContactName();

    T setPrimaryEmergencyContactName(String primaryEmergencyContactName);

    @Optional
    @MaxStringLength
    String getPrimaryEmergencyContactEmail();

    T setPrimaryEmergencyContactEmail(String primaryEmergencyContactEmail);

    @Optional
    @MaxStringLength(20)
    String getPrimaryEmergencyContactPhone();

    T setPrimaryEmergencyContactPhone(String primaryEmergencyContactPhone);

    @Optional
    @MaxStringLength
    String getPrimaryEmergencyContactCountry();

    T setPrimaryEmergencyContactCountry(String primaryEmergencyContactCountry);

    /**
     * The name of the second person to contact in an emergency.
     */
    @Optional
    @MaxStringLength
    String getSecondaryEmergencyContactName();

    T setSecondaryEmergencyContactName(String secondaryEmergencyContactName);

    @Optional
    @MaxStringLength
    String getSecondaryEmergencyContactEmail();

    T setSecondaryEmergencyContactEmail(String secondaryEmergencyContactEmail);

    @Optional
    @MaxStringLength(20)
    String getSecondaryEmergencyContactPhone();

    T setSecondaryEmergencyContactPhone(String secondaryEmergencyContactPhone);

    @Optional
    @MaxStringLength
    String getSecondaryEmergencyContactCountry();

    T setSecondaryEmergencyContactCountry(String secondaryEmergencyContactCountry);

}
