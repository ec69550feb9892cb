/*
 * Holds a user's profile, contact, security and account-state values as one mutable bean on
 * BaseIdentifiable, with a getter and a chainable setter for each field. Every accessor is
 * synchronized on the instance, so single reads and writes from different threads are seen in
 * order. A sequence such as getPasswordResetEmailCode followed by getPasswordResetExpirationDate
 * is not atomic. No setter validates its input. Long and Integer fields may be null to mean unset,
 * while primitive fields always hold a value, starting at the defaults set where they are
 * declared.
 */
package ws.galrarex.api.impl.dao.user;

import java.util.UUID;

import ws.galrarex.api.dao.shared.GenderType;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * The implementation of {@link User}.
 */
public final class UserImpl
    extends BaseIdentifiable
    implements User {

    /** 
     * Constructs the above class.
     */
    public UserImpl() {
        // Passes the User Class object to the base constructor; the field initializers, including
        // the registration time, run after it returns.
        super(User.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getCitizenship() {
        return m_citizenship;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setCitizenship(String citizenship) {
        // Stored exactly as given; no format or length is enforced here, and null is allowed.
        this.m_citizenship = citizenship;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized Long getDateLastActivity() {
        // Boxed Long, so null is returned until a value is set; unboxing that null into a long at
        // the call site would throw NullPointerException.
        return m_dateLastActivity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setDateLastActivity(Long dateLastActivity) {
        // Accepts null, which puts the last-activity date back into the unset state.
        this.m_dateLastActivity = dateLastActivity;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized Long getDateOfBirth() {
        // Also nullable: a user built without a birth date returns null here, not zero.
        return m_dateOfBirth;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setDateOfBirth(Long dateOfBirth) {
        // Any long value, including a negative one, is stored without a range check.
        this.m_dateOfBirth = dateOfBirth;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized long getDateRegistered() {
        // Primitive, so never null; it holds the construction time unless overwritten.
        return m_dateRegistered;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setDateRegistered(long dateRegistered) {
        // Lets a caller put a known registration time in place of the construction default.
        this.m_dateRegistered = dateRegistered;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getDescription() {
        return m_description;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setDescription(String description) {
        this.m_description = description;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized UUID getDivisionId() {
        // Returns the division UUID as stored; this class never checks what it refers to.
        return m_divisionId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setDivisionId(UUID divisionId) {
        this.m_divisionId = divisionId;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getEmailAddress() {
        return m_emailAddress;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setEmailAddress(String emailAddress) {
        // Changing the address leaves m_emailVerified untouched; the address and its flag are set
        // independently.
        this.m_emailAddress = emailAddress;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized boolean isEmailVerified() {
        return m_emailVerified;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setEmailVerified(boolean emailVerified) {
        // Sets only the flag; the stored address is not touched.
        this.m_emailVerified = emailVerified;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized UUID getEmergencyContactInformationId() {
        return m_emergencyContactInformationId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setEmergencyContactInformationId(UUID emergencyContactInformationId) {
        // Only the id is kept; the referenced contact record is not loaded or held by this object.
        this.m_emergencyContactInformationId = emergencyContactInformationId;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getFirstName() {
        return m_firstName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setFirstName(String firstName) {
        this.m_firstName = firstName;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized GenderType getGender() {
        return m_gender;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setGender(GenderType gender) {
        // Stores the GenderType reference as given; null is accepted.
        this.m_gender = gender;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized UUID getGeosFusionUserId() {
        return m_geosFusionUserId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setGeosFusionUserId(UUID geosFusionUserId) {
        this.m_geosFusionUserId = geosFusionUserId;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getGoogleApiKey() {
        return m_googleApiKey;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setGoogleApiKey(String googleApiKey) {
        // Kept exactly as passed; getGoogleApiKey returns the same reference.
        this.m_googleApiKey = googleApiKey;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized UUID getGroupId() {
        return m_groupId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setGroupId(UUID groupId) {
        this.m_groupId = groupId;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getLastName() {
        return m_lastName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setLastName(String lastName) {
        this.m_lastName = lastName;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getLifeSavingInformation() {
        return m_lifeSavingInformation;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setLifeSavingInformation(String lifeSavingInformation) {
        this.m_lifeSavingInformation = lifeSavingInformation;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getMetadata() {
        return m_metadata;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setMetadata(String metadata) {
        // The metadata string is opaque here: it is neither parsed nor checked.
        this.m_metadata = metadata;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized int getMfaCurrentCode() {
        // Primitive int, so 0 is returned before any code is set, and that can't be told apart
        // from a stored code of 0.
        return m_mfaCurrentCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setMfaCurrentCode(int mfaCurrentCode) {
        // Stores any int, including negative values; there is no digit-count check.
        this.m_mfaCurrentCode = mfaCurrentCode;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized long getMfaCurrentDate() {
        // Starts at 0 because the field has no initializer, unlike the registration date.
        return m_mfaCurrentDate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setMfaCurrentDate(long mfaCurrentDate) {
        this.m_mfaCurrentDate = mfaCurrentDate;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized Integer getMfaTimeoutInMins() {
        // Nullable Integer: null means no timeout has been stored, and a caller must handle it
        // before unboxing.
        return m_mfaTimeoutInMins;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setMfaTimeoutInMins(Integer mfaTimeoutInMins) {
        // No range check: 0 or negative minutes are stored as given.
        this.m_mfaTimeoutInMins = mfaTimeoutInMins;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getName() {
        return m_name;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setName(String name) {
        // Sets only this name field; firstName and lastName are separate fields and are neither
        // derived from it nor updated by it.
        this.m_name = name;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized UUID getOrganizationId() {
        return m_organizationId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setOrganizationId(UUID organizationId) {
        this.m_organizationId = organizationId;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getPassphraseAllClear() {
        return m_passphraseAllClear;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setPassphraseAllClear(String passphraseAllClear) {
        // Kept in its own field, independent of m_passphraseDuress; setting one never changes the
        // other.
        this.m_passphraseAllClear = passphraseAllClear;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getPassphraseDuress() {
        return m_passphraseDuress;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setPassphraseDuress(String passphraseDuress) {
        this.m_passphraseDuress = passphraseDuress;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getPasswordHash() {
        return m_passwordHash;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setPasswordHash(String passwordHash) {
        // Stored unchanged; this class does no hashing or comparison itself.
        this.m_passwordHash = passwordHash;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getPasswordResetEmailCode() {
        return m_passwordResetEmailCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setPasswordResetEmailCode(String passwordResetEmailCode) {
        // The email code, the phone code and the expiration date are three separate fields, so
        // setting one leaves the others as they were, and clearing a reset takes a call to each
        // setter.
        this.m_passwordResetEmailCode = passwordResetEmailCode;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized Long getPasswordResetExpirationDate() {
        // Nullable, unlike the primitive dates, so "no expiry stored" stays distinct from an
        // expiry of 0.
        return m_passwordResetExpirationDate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setPasswordResetExpirationDate(Long passwordResetExpirationDate) {
        // Passing null removes the expiration while leaving any stored reset codes in place.
        this.m_passwordResetExpirationDate = passwordResetExpirationDate;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getPasswordResetPhoneCode() {
        return m_passwordResetPhoneCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setPasswordResetPhoneCode(String passwordResetPhoneCode) {
        this.m_passwordResetPhoneCode = passwordResetPhoneCode;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getPhoneNumber() {
        return m_phoneNumber;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setPhoneNumber(String phoneNumber) {
        // Like setEmailAddress, this leaves the matching verified flag as it is.
        this.m_phoneNumber = phoneNumber;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized boolean isPhoneVerified() {
        return m_phoneVerified;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setPhoneVerified(boolean phoneVerified) {
        // Sets only the flag, independent of m_phoneNumber.
        this.m_phoneVerified = phoneVerified;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized UUID getPrimaryPhotoId() {
        return m_primaryPhotoId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setPrimaryPhotoId(UUID primaryPhotoId) {
        this.m_primaryPhotoId = primaryPhotoId;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized String getRestrictAccessToIps() {
        // Returned as one String; this class does not parse any list structure inside it.
        return m_restrictAccessToIps;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setRestrictAccessToIps(String restrictAccessToIps) {
        this.m_restrictAccessToIps = restrictAccessToIps;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized boolean isRestrictAccessToKnownComputers() {
        return m_restrictAccessToKnownComputers;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setRestrictAccessToKnownComputers(boolean restrictAccessToKnownComputers) {
        // Only the flag is stored; this object holds no list of known computers.
        this.m_restrictAccessToKnownComputers = restrictAccessToKnownComputers;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override 
    public synchronized boolean isSuspended() {
        // Changing this flag through setSuspended leaves every other field as it was.
        return m_suspended;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized User setSuspended(boolean suspended) {
        // Chains like every other setter, so setSuspended(true).setDescription(d) applies both
        // values in two separately locked calls.
        this.m_suspended = suspended;
        return this;
    }


    /**
     * Although declared after the methods, these fields are assigned after super(User.class)
     * returns and before the rest of the constructor runs.
     */
    private String m_citizenship;
    private Long m_dateLastActivity;
    private Long m_dateOfBirth;
    /**
     * Construction time in milliseconds since the epoch, taken from the system clock.
     */
    private long m_dateRegistered = System.currentTimeMillis();
    private String m_description;
    private UUID m_divisionId;
    private String m_emailAddress;
    /**
     * Starts true, so a new user counts as email-verified until setEmailVerified(false) is called.
     */
    private boolean m_emailVerified = true;
    private UUID m_emergencyContactInformationId;
    private String m_firstName;
    private GenderType m_gender;
    private UUID m_geosFusionUserId;
    private String m_googleApiKey;
    private UUID m_groupId;
    private String m_lastName;
    private String m_lifeSavingInformation;
    private String m_metadata;
    /**
     * Both MFA primitives have no initializer and so start at 0.
     */
    private int m_mfaCurrentCode;
    private long m_mfaCurrentDate;
    /**
     * The only boxed Integer field; null means unset.
     */
    private Integer m_mfaTimeoutInMins;
    private String m_name;
    private UUID m_organizationId;
    private String m_passphraseAllClear;
    private String m_passphraseDuress;
    private String m_passwordHash;
    private String m_passwordResetEmailCode;
    /**
     * Besides m_dateLastActivity and m_dateOfBirth, this is the only nullable date.
     */
    private Long m_passwordResetExpirationDate;
    private String m_passwordResetPhoneCode;
    private String m_phoneNumber;
    /**
     * Also starts true, matching m_emailVerified.
     */
    private boolean m_phoneVerified = true;
    private UUID m_primaryPhotoId;
    private String m_restrictAccessToIps;
    /**
     * Both this flag and m_restrictAccessToKnownComputers default to false.
     */
    private boolean m_restrictAccessToKnownComputers;
    private boolean m_suspended;

    /** This constant contains the API's checksum. */
    public static final int API_CHECKSUM = 2113773750;
}
