/*
 * Describes the profile GeosFusion keeps for a user: address, phones, citizenship, location fields
 * and emergency contact details. Every field is a String with no length or format rule given here,
 * and each setter returns the bean for chaining. The profile carries no user id of its own, so
 * tying it to a GeosFusionUser happens outside this type.
 */
package ws.galrarex.api.sdkthrdprty;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * The profile of a user as GeosFusion keeps it.
 */
public interface GeosFusionUserProfile
    extends SimpleBeanSafeToProxy
{
    String getAddress ();
    GeosFusionUserProfile setAddress (String address);

    String getCellPhone ();
    GeosFusionUserProfile setCellPhone (String cellPhone);

    String getCitizenship ();
    GeosFusionUserProfile setCitizenship (String citizenship);

    String getCity ();
    GeosFusionUserProfile setCity (String city);

    String getCountry ();
    GeosFusionUserProfile setCountry (String country);

    String getDaytimePhone ();
    GeosFusionUserProfile setDaytimePhone (String daytimePhone);

    String getEmergencyContactAddress ();
    GeosFusionUserProfile setEmergencyContactAddress (String emergencyContactAddress);

    /**
     * The fields ending in 2 repeat the contact's address, name and telephone number as a second
     * set, read and written independently of the first.
     */
    String getEmergencyContactAddress2 ();
    GeosFusionUserProfile setEmergencyContactAddress2 (String emergencyContactAddress2);

    String getEmergencyContactName ();
    GeosFusionUserProfile setEmergencyContactName (String emergencyContactName);

    String getEmergencyContactName2 ();
    GeosFusionUserProfile setEmergencyContactName2 (String emergencyContactName2);

    String getEmergencyContactTelephoneNumber ();
    GeosFusionUserProfile setEmergencyContactTelephoneNumber (String emergencyContactTelephoneNumber);

    String getEmergencyContactTelephoneNumber2 ();
    GeosFusionUserProfile setEmergencyContactTelephoneNumber2 (String emergencyContactTelephoneNumber2);

    String getEmergencyInformation ();
    GeosFusionUserProfile setEmergencyInformation (String emergencyInformation);

    String getEveningPhone ();
    GeosFusionUserProfile setEveningPhone (String eveningPhone);

    String getPostalCode ();
    GeosFusionUserProfile setPostalCode (String postalCode);

    String getState ();
    GeosFusionUserProfile setState (String state);
}
