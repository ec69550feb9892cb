/*
 * Stores an emergency-contact record as sixteen independent string fields. These are a postal
 * address (address, city, state, zip code, country), two contacts each with country, email, name
 * and phone, and standalone secondary email, secondary phone and tertiary phone entries. No field
 * depends on another and no setter checks its input, so any field may hold null or an empty
 * string. Each setter returns this, typed as EmergencyContactInformation, so a record can be
 * filled in one chained expression, and every accessor is synchronized on the instance.
 */
package ws.galrarex.api.impl.dao.system;

import ws.galrarex.api.dao.system.EmergencyContactInformation;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class EmergencyContactInformationImpl extends BaseIdentifiable 
implements EmergencyContactInformation {

	public static final int API_CHECKSUM = -1976964283;

	/**
	 * Hands the interface type to BaseIdentifiable rather than
	 * EmergencyContactInformationImpl.class.
	 */
	public EmergencyContactInformationImpl() {
		super(EmergencyContactInformation.class);
	}
	
	/**
	 * Synchronized on this, the same lock every setter takes, so a read waits for any set in
	 * progress on another thread.
	 */
	@Override
	public synchronized String getAddress() {
		return m_address;
	}

	@Override
	public synchronized EmergencyContactInformation setAddress(String value) {
		m_address = value;
		return this;
	}

	@Override
	public synchronized String getCity() {
		return m_city;
	}

	@Override
	public synchronized EmergencyContactInformation setCity(String value) {
		m_city = value;
		return this;
	}

	/**
	 * The address country is independent of the two contacts' own country fields, so a record may
	 * list one country here and different ones for each contact.
	 */
	@Override
	public synchronized String getCountry() {
		return m_country;
	}

	@Override
	public synchronized EmergencyContactInformation setCountry(String value) {
		m_country = value;
		return this;
	}

	/**
	 * The primary contact's four fields are set separately. Setting only the name leaves country,
	 * email and phone null, so a partly filled contact is possible.
	 */
	@Override
	public synchronized String getPrimaryEmergencyContactCountry() {
		return m_primaryEmergencyContactCountry;
	}

	@Override
	public synchronized EmergencyContactInformation setPrimaryEmergencyContactCountry(String value) {
		m_primaryEmergencyContactCountry = value;
		return this;
	}

	@Override
	public synchronized String getPrimaryEmergencyContactEmail() {
		return m_primaryEmergencyContactEmail;
	}

	@Override
	public synchronized EmergencyContactInformation setPrimaryEmergencyContactEmail(String value) {
		m_primaryEmergencyContactEmail = value;
		return this;
	}

	@Override
	public synchronized String getPrimaryEmergencyContactName() {
		return m_primaryEmergencyContactName;
	}

	@Override
	public synchronized EmergencyContactInformation setPrimaryEmergencyContactName(String value) {
		m_primaryEmergencyContactName = value;
		return this;
	}

	@Override
	public synchronized String getPrimaryEmergencyContactPhone() {
		return m_primaryEmergencyContactPhone;
	}

	@Override
	public synchronized EmergencyContactInformation setPrimaryEmergencyContactPhone(String value) {
		m_primaryEmergencyContactPhone = value;
		return this;
	}

	/**
	 * This standalone address is separate from the secondary contact's email in
	 * m_secondaryEmergencyContactEmail, despite the shared prefix. Setting one never changes the
	 * other.
	 */
	@Override
	public synchronized String getSecondaryEmailAddress() {
		return m_secondaryEmailAddress;
	}

	@Override
	public synchronized EmergencyContactInformation setSecondaryEmailAddress(String value) {
		m_secondaryEmailAddress = value;
		return this;
	}

	@Override
	public synchronized String getSecondaryEmergencyContactCountry() {
		return m_secondaryEmergencyContactCountry;
	}

	@Override
	public synchronized EmergencyContactInformation setSecondaryEmergencyContactCountry(String value) {
		m_secondaryEmergencyContactCountry = value;
		return this;
	}

	@Override
	public synchronized String getSecondaryEmergencyContactEmail() {
		return m_secondaryEmergencyContactEmail;
	}

	@Override
	public synchronized EmergencyContactInformation setSecondaryEmergencyContactEmail(String value) {
		m_secondaryEmergencyContactEmail = value;
		return this;
	}

	@Override
	public synchronized String getSecondaryEmergencyContactName() {
		return m_secondaryEmergencyContactName;
	}

	@Override
	public synchronized EmergencyContactInformation setSecondaryEmergencyContactName(String value) {
		m_secondaryEmergencyContactName = value;
		return this;
	}

	@Override
	public synchronized String getSecondaryEmergencyContactPhone() {
		return m_secondaryEmergencyContactPhone;
	}

	@Override
	public synchronized EmergencyContactInformation setSecondaryEmergencyContactPhone(String value) {
		m_secondaryEmergencyContactPhone = value;
		return this;
	}

	/**
	 * Like the tertiary number, this phone is kept apart from both contacts' phone fields.
	 */
	@Override
	public synchronized String getSecondaryPhoneNumber() {
		return m_secondaryPhoneNumber;
	}

	@Override
	public synchronized EmergencyContactInformation setSecondaryPhoneNumber(String value) {
		m_secondaryPhoneNumber = value;
		return this;
	}

	/**
	 * State, zip code, city and country are plain strings with no format rule. A zip code such as
	 * "01234" therefore keeps its leading zero instead of being read as a number.
	 */
	@Override
	public synchronized String getState() {
		return m_state;
	}

	@Override
	public synchronized EmergencyContactInformation setState(String value) {
		m_state = value;
		return this;
	}

	@Override
	public synchronized String getTertiaryPhoneNumber() {
		return m_tertiaryPhoneNumber;
	}

	@Override
	public synchronized EmergencyContactInformation setTertiaryPhoneNumber(String value) {
		m_tertiaryPhoneNumber = value;
		return this;
	}

	@Override
	public synchronized String getZipCode() {
		return m_zipCode;
	}

	@Override
	public synchronized EmergencyContactInformation setZipCode(String value) {
		m_zipCode = value;
		return this;
	}

	/**
	 * None of the sixteen fields has an initializer, so a freshly built record returns null from
	 * every getter until the matching setter runs.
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

}
