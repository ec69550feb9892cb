/*
 * Plain parameter bean of sixteen string fields: a postal address, a primary and a secondary
 * emergency contact (each with name, phone, email and country), and extra email and phone values.
 * It does not extend BaseIdentifiable and declares no constructor, so the default constructor
 * leaves every field null. Each getter and setter is synchronized on the instance, so concurrent
 * single calls do not interleave. A chain of setters can still interleave with another thread
 * between calls. Setters return this and store their argument unchanged, with no trimming, format
 * check or null rejection.
 */
package ws.galrarex.api.impl.rest.request.shared;

import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParams;

public final class EmergencyContactInformationParamsImpl implements EmergencyContactInformationParams
{
  @Override
  public synchronized String getAddress()
  {
    return m_address;
  }

  @Override
  public synchronized EmergencyContactInformationParams setAddress(String value)
  {
    m_address = value;
    return this;
  }

  @Override
  public synchronized String getCity()
  {
    return m_city;
  }

  @Override
  public synchronized EmergencyContactInformationParams setCity(String value)
  {
    m_city = value;
    return this;
  }

  @Override
  public synchronized String getCountry()
  {
    return m_country;
  }

  @Override
  public synchronized EmergencyContactInformationParams setCountry(String value)
  {
    m_country = value;
    return this;
  }

  @Override
  public synchronized String getPrimaryEmergencyContactCountry()
  {
    return m_primaryEmergencyContactCountry;
  }

  @Override
  public synchronized EmergencyContactInformationParams setPrimaryEmergencyContactCountry(String value)
  {
    // Kept separate from m_country: setting one leaves the other as it was.
    m_primaryEmergencyContactCountry = value;
    return this;
  }

  @Override
  public synchronized String getPrimaryEmergencyContactEmail()
  {
    return m_primaryEmergencyContactEmail;
  }

  @Override
  public synchronized EmergencyContactInformationParams setPrimaryEmergencyContactEmail(String value)
  {
    // The primary contact's email, phone, name and country are four independent fields. Changing
    // one does not clear or fill any of the others.
    m_primaryEmergencyContactEmail = value;
    return this;
  }

  @Override
  public synchronized String getPrimaryEmergencyContactName()
  {
    return m_primaryEmergencyContactName;
  }

  @Override
  public synchronized EmergencyContactInformationParams setPrimaryEmergencyContactName(String value)
  {
    m_primaryEmergencyContactName = value;
    return this;
  }

  @Override
  public synchronized String getPrimaryEmergencyContactPhone()
  {
    return m_primaryEmergencyContactPhone;
  }

  @Override
  public synchronized EmergencyContactInformationParams setPrimaryEmergencyContactPhone(String value)
  {
    m_primaryEmergencyContactPhone = value;
    return this;
  }

  @Override
  public synchronized String getSecondaryEmailAddress()
  {
    return m_secondaryEmailAddress;
  }

  @Override
  public synchronized EmergencyContactInformationParams setSecondaryEmailAddress(String value)
  {
    // Independent of m_secondaryEmergencyContactEmail; neither setter touches the other field.
    m_secondaryEmailAddress = value;
    return this;
  }

  @Override
  public synchronized String getSecondaryEmergencyContactCountry()
  {
    return m_secondaryEmergencyContactCountry;
  }

  @Override
  public synchronized EmergencyContactInformationParams setSecondaryEmergencyContactCountry(String value)
  {
    m_secondaryEmergencyContactCountry = value;
    return this;
  }

  @Override
  public synchronized String getSecondaryEmergencyContactEmail()
  {
    return m_secondaryEmergencyContactEmail;
  }

  @Override
  public synchronized EmergencyContactInformationParams setSecondaryEmergencyContactEmail(String value)
  {
    // Stored without comparison to the primary contact's email, so both may hold the same string.
    m_secondaryEmergencyContactEmail = value;
    return this;
  }

  @Override
  public synchronized String getSecondaryEmergencyContactName()
  {
    return m_secondaryEmergencyContactName;
  }

  @Override
  public synchronized EmergencyContactInformationParams setSecondaryEmergencyContactName(String value)
  {
    m_secondaryEmergencyContactName = value;
    return this;
  }

  @Override
  public synchronized String getSecondaryEmergencyContactPhone()
  {
    return m_secondaryEmergencyContactPhone;
  }

  @Override
  public synchronized EmergencyContactInformationParams setSecondaryEmergencyContactPhone(String value)
  {
    m_secondaryEmergencyContactPhone = value;
    return this;
  }

  @Override
  public synchronized String getSecondaryPhoneNumber()
  {
    return m_secondaryPhoneNumber;
  }

  @Override
  public synchronized EmergencyContactInformationParams setSecondaryPhoneNumber(String value)
  {
    // A separate field from m_secondaryEmergencyContactPhone and m_tertiaryPhoneNumber; each is
    // set and read on its own.
    m_secondaryPhoneNumber = value;
    return this;
  }

  @Override
  public synchronized String getState()
  {
    return m_state;
  }

  @Override
  public synchronized EmergencyContactInformationParams setState(String value)
  {
    m_state = value;
    return this;
  }

  @Override
  public synchronized String getTertiaryPhoneNumber()
  {
    return m_tertiaryPhoneNumber;
  }

  @Override
  public synchronized EmergencyContactInformationParams setTertiaryPhoneNumber(String value)
  {
    // No ordering between secondary and tertiary numbers is enforced; either may be set while the
    // other stays null.
    m_tertiaryPhoneNumber = value;
    return this;
  }

  @Override
  public synchronized String getZipCode()
  {
    return m_zipCode;
  }

  @Override
  public synchronized EmergencyContactInformationParams setZipCode(String value)
  {
    m_zipCode = value;
    return this;
  }

  /**
   * Every field starts null. The getter for any field that was never set returns null, not an
   * empty string.
   */
  private String m_address;
  private String m_city;
  private String m_country;
  private String m_primaryEmergencyContactCountry;
  private String m_primaryEmergencyContactEmail;
  private String m_primaryEmergencyContactName;
  private String m_primaryEmergencyContactPhone;
  private String m_secondaryEmailAddress;
  private String m_secondaryEmergencyContactCountry;
  private String m_secondaryEmergencyContactEmail;
  private String m_secondaryEmergencyContactName;
  private String m_secondaryEmergencyContactPhone;
  private String m_secondaryPhoneNumber;
  private String m_state;
  private String m_tertiaryPhoneNumber;
  private String m_zipCode;

  /**
   * Public constant of the class; none of the accessors use it.
   */
  public static final int API_CHECKSUM = 1326629053;

}
