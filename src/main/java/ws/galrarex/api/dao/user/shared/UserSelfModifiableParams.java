package ws.galrarex.api.dao.user.shared;

import java.util.UUID;

import ws.galrarex.api.dao.shared.GenderType;
import ws.galrarex.api.dao.system.EmergencyContactInformation;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * The fields of a user that the user may change himself.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface UserSelfModifiableParams<T> {

    String GENDER = "gender";
    String CITIZENSHIP = "citizenship";
    String DATE_OF_BIRTH = "dateOfBirth";
    String LIFE_SAVING_INFORMATION = "lifeSavingInformation";
    String PASSPHRASE_ALL_CLEAR = "passphraseAllClear";
    String PASSPHRASE_DURESS = "passphraseDuress";
    String GOOGLE_API_KEY = "googleApiKey";
    String RESTRICT_ACCESS_TO_IPS = "restrictAccessToIps";
    String RESTRICT_ACCESS_TO_KNOWN_COMPUTERS = "restrictAccessToKnownComputers";
    String EMERGENCY_CONTACT_INFORMATION_ID = "emergencyContactInformationId";

    /**
     * May be <code>null</code>.
     */
    @Optional
    GenderType getGender();

    T setGender(GenderType gender);

    /**
     * May be <code>null</code>.
     */
    @Optional
    @MaxStringLength
    String getCitizenship();

    T setCitizenship(String citizenship);

    /**
     * May be <code>null</code>.
     */
    @Optional
    Long getDateOfBirth();

    T setDateOfBirth(Long dateOfBirth);

    /**
     * Medical information for emergency responders; may be <code>null</code>.
     */
    @Optional
    @MaxStringLength(1024)
    String getLifeSavingInformation();

    T setLifeSavingInformation(String lifeSavingInformation);

    /**
     * The user's own all-clear passphrase; <code>null</code> uses the organization's default.
     */
    @Optional
    @MaxStringLength
    String getPassphraseAllClear();

    T setPassphraseAllClear(String passphraseAllClear);

    /**
     * The user's own duress passphrase; <code>null</code> uses the organization's default.
     */
    @Optional
    @MaxStringLength
    String getPassphraseDuress();

    T setPassphraseDuress(String passphraseDuress);

    /**
     * May be <code>null</code>.
     */
    @Optional
    @MaxStringLength
    String getGoogleApiKey();

    T setGoogleApiKey(String googleApiKey);

    /**
     * The IP addresses the user may log in from; <code>null</code> for any.
     */
    @Optional
    @MaxStringLength(512)
    String getRestrictAccessToIps();

    T setRestrictAccessToIps(String restrictAccessToIps);

    /**
     * When <code>true</code>, the user may log in only from computers already known for him.
     */
    @DefaultBooleanValue(false)
    boolean isRestrictAccessToKnownComputers();

    T setRestrictAccessToKnownComputers(boolean restrictAccessToKnownComputers);

    /**
     * May be <code>null</code>.
     */
    @Optional
    @References(EmergencyContactInformation.class)
    UUID getEmergencyContactInformationId();

    T setEmergencyContactInformationId(UUID emergencyContactInformationId);

}
