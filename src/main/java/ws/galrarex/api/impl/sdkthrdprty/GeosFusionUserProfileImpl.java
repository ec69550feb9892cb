/*
 * Collects a user's contact profile as sixteen independent String fields: postal address parts,
 * three personal phone numbers, citizenship, emergency information, and two sets of emergency
 * contact name, address and phone. Each accessor is synchronized on the instance and each setter
 * returns this, so one chain of calls can fill a profile, though other threads may see it half
 * filled between those calls. Nothing is parsed, trimmed or validated, so empty strings, null and
 * any phone or postal format are stored exactly as passed.
 */
package ws.galrarex.api.impl.sdkthrdprty;

import ws.galrarex.api.sdkthrdprty.GeosFusionUserProfile;

/**
 * Default/internal implementation for {@link GeosFusionUserProfile}
 *
 */
public final class GeosFusionUserProfileImpl
    implements GeosFusionUserProfile
{
    @Override
    public synchronized String getAddress ()
    {
        return m_address;
    }

    /**
     * Address, city, state, postal code and country are separate fields. Setting one never updates
     * or clears the others, so changing the address means setting each of them.
     */
    @Override
    public synchronized GeosFusionUserProfile setAddress (String value)
    {
        m_address = value;
        return this;
    }

    @Override
    public synchronized String getCellPhone ()
    {
        return m_cellPhone;
    }

    /**
     * Phone numbers are kept as strings, so leading zeros and a leading plus sign survive, and no
     * digit check rejects letters or blanks.
     */
    @Override
    public synchronized GeosFusionUserProfile setCellPhone (String value)
    {
        m_cellPhone = value;
        return this;
    }

    @Override
    public synchronized String getCitizenship ()
    {
        return m_citizenship;
    }

    /**
     * Citizenship is independent of country; setting one leaves the other as it was.
     */
    @Override
    public synchronized GeosFusionUserProfile setCitizenship (String value)
    {
        m_citizenship = value;
        return this;
    }

    @Override
    public synchronized String getCity ()
    {
        return m_city;
    }

    @Override
    public synchronized GeosFusionUserProfile setCity (String value)
    {
        m_city = value;
        return this;
    }

    @Override
    public synchronized String getCountry ()
    {
        return m_country;
    }

    @Override
    public synchronized GeosFusionUserProfile setCountry (String value)
    {
        m_country = value;
        return this;
    }

    @Override
    public synchronized String getDaytimePhone ()
    {
        return m_daytimePhone;
    }

    @Override
    public synchronized GeosFusionUserProfile setDaytimePhone (String value)
    {
        m_daytimePhone = value;
        return this;
    }

    @Override
    public synchronized String getEmergencyContactAddress ()
    {
        return m_emergencyContactAddress;
    }

    /**
     * The first emergency contact is spread over name, address and telephone fields that are set
     * independently. Nothing ties them together, so replacing only the name leaves the old
     * contact's address and number in place.
     */
    @Override
    public synchronized GeosFusionUserProfile setEmergencyContactAddress (String value)
    {
        m_emergencyContactAddress = value;
        return this;
    }

    @Override
    public synchronized String getEmergencyContactAddress2 ()
    {
        return m_emergencyContactAddress2;
    }

    /**
     * The fields ending in 2 form a second, separate contact. Writing them leaves the first
     * contact's fields untouched, and the reverse holds too.
     */
    @Override
    public synchronized GeosFusionUserProfile setEmergencyContactAddress2 (String value)
    {
        m_emergencyContactAddress2 = value;
        return this;
    }

    @Override
    public synchronized String getEmergencyContactName ()
    {
        return m_emergencyContactName;
    }

    @Override
    public synchronized GeosFusionUserProfile setEmergencyContactName (String value)
    {
        m_emergencyContactName = value;
        return this;
    }

    @Override
    public synchronized String getEmergencyContactName2 ()
    {
        return m_emergencyContactName2;
    }

    @Override
    public synchronized GeosFusionUserProfile setEmergencyContactName2 (String value)
    {
        m_emergencyContactName2 = value;
        return this;
    }

    @Override
    public synchronized String getEmergencyContactTelephoneNumber ()
    {
        return m_emergencyContactTelephoneNumber;
    }

    @Override
    public synchronized GeosFusionUserProfile setEmergencyContactTelephoneNumber (String value)
    {
        m_emergencyContactTelephoneNumber = value;
        return this;
    }

    @Override
    public synchronized String getEmergencyContactTelephoneNumber2 ()
    {
        return m_emergencyContactTelephoneNumber2;
    }

    @Override
    public synchronized GeosFusionUserProfile setEmergencyContactTelephoneNumber2 (String value)
    {
        m_emergencyContactTelephoneNumber2 = value;
        return this;
    }

    /**
     * A free-form string whose length is not limited here.
     */
    @Override
    public synchronized String getEmergencyInformation ()
    {
        return m_emergencyInformation;
    }

    @Override
    public synchronized GeosFusionUserProfile setEmergencyInformation (String value)
    {
        m_emergencyInformation = value;
        return this;
    }

    @Override
    public synchronized String getEveningPhone ()
    {
        return m_eveningPhone;
    }

    @Override
    public synchronized GeosFusionUserProfile setEveningPhone (String value)
    {
        m_eveningPhone = value;
        return this;
    }

    @Override
    public synchronized String getPostalCode ()
    {
        return m_postalCode;
    }

    @Override
    public synchronized GeosFusionUserProfile setPostalCode (String value)
    {
        m_postalCode = value;
        return this;
    }

    @Override
    public synchronized String getState ()
    {
        return m_state;
    }

    /**
     * State is a plain string stored alongside country, and no lookup checks that the two agree.
     */
    @Override
    public synchronized GeosFusionUserProfile setState (String value)
    {
        m_state = value;
        return this;
    }

    /**
     * All sixteen fields start null, so a new profile returns null from every getter until each
     * one is set.
     */
    private String m_address;
    private String m_cellPhone;
    private String m_citizenship;
    private String m_city;
    private String m_country;
    private String m_daytimePhone;
    private String m_emergencyContactAddress;
    private String m_emergencyContactAddress2;
    private String m_emergencyContactName;
    private String m_emergencyContactName2;
    private String m_emergencyContactTelephoneNumber;
    private String m_emergencyContactTelephoneNumber2;
    private String m_emergencyInformation;
    private String m_eveningPhone;
    private String m_postalCode;
    private String m_state;

    public static final int API_CHECKSUM = 528881963;
}
