/*
 * Holds the fields a user may change on their own account, gathered into one request object. Each
 * accessor is synchronized on the instance, and each setter returns this so values can be set in a
 * chain. Only the property-name array is copied on the way in and out. Every other field stores
 * exactly the reference or value passed in, and none has a default except the compression flag.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.shared.GenderType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ModifyUserBySelf;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Implementation of the ModifyUserBySelf interface.
 *
 */
public final class ModifyUserBySelfImpl extends BaseIdentifiable implements ModifyUserBySelf
{
    public ModifyUserBySelfImpl()
    {
        // The base constructor receives the interface's class object rather than this concrete
        // class.
        super(ModifyUserBySelf.class);
    }

    @Override
    public synchronized RestRequestAuthorization getAuthorization()
    {
        return m_authorization;
    }

    @Override
    public synchronized ModifyUserBySelf setAuthorization(RestRequestAuthorization value)
    {
        m_authorization = value;

        return this;
    }

    @Override
    public synchronized String getCitizenship()
    {
        return m_citizenship;
    }

    @Override
    public synchronized ModifyUserBySelf setCitizenship(String value)
    {
        m_citizenship = value;

        return this;
    }

    @Override
    public synchronized String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized ModifyUserBySelf setCorrelationId(String value)
    {
        m_correlationId = value;

        return this;
    }

    @Override
    public synchronized Long getDateOfBirth()
    {
        return m_dateOfBirth;
    }

    @Override
    public synchronized ModifyUserBySelf setDateOfBirth(Long value)
    {
        // Boxed Long, so null is accepted and leaves the date unset; the value is stored as given,
        // with no conversion or validation.
        m_dateOfBirth = value;

        return this;
    }

    @Override
    public synchronized boolean isDisableResponseCompression()
    {
        return m_disableResponseCompression;
    }

    @Override
    public synchronized ModifyUserBySelf setDisableResponseCompression(boolean value)
    {
        m_disableResponseCompression = value;

        return this;
    }

    @Override
    public synchronized UUID getEmergencyContactInformationId()
    {
        return m_emergencyContactInformationId;
    }

    @Override
    public synchronized ModifyUserBySelf setEmergencyContactInformationId(UUID value)
    {
        m_emergencyContactInformationId = value;

        return this;
    }

    @Override
    public synchronized GenderType getGender()
    {
        return m_gender;
    }

    @Override
    public synchronized ModifyUserBySelf setGender(GenderType value)
    {
        m_gender = value;

        return this;
    }

    @Override
    public synchronized String getGoogleApiKey()
    {
        return m_googleApiKey;
    }

    @Override
    public synchronized ModifyUserBySelf setGoogleApiKey(String value)
    {
        m_googleApiKey = value;

        return this;
    }

    @Override
    public synchronized String getLifeSavingInformation()
    {
        return m_lifeSavingInformation;
    }

    @Override
    public synchronized ModifyUserBySelf setLifeSavingInformation(String value)
    {
        m_lifeSavingInformation = value;

        return this;
    }

    @Override
    public synchronized String getPassphraseAllClear()
    {
        return m_passphraseAllClear;
    }

    @Override
    public synchronized ModifyUserBySelf setPassphraseAllClear(String value)
    {
        // The string is held in this field exactly as passed; the same applies to the duress
        // passphrase below.
        m_passphraseAllClear = value;

        return this;
    }

    @Override
    public synchronized String getPassphraseDuress()
    {
        return m_passphraseDuress;
    }

    @Override
    public synchronized ModifyUserBySelf setPassphraseDuress(String value)
    {
        m_passphraseDuress = value;

        return this;
    }

    @Override
    public synchronized String[] getPropertiesToModify()
    {
        // Returns a copy, so a caller changing the result cannot change this request; a null field
        // returns null rather than an empty array.
        return (null == m_propertiesToModify) ? null : m_propertiesToModify.clone();
    }

    @Override
    public synchronized ModifyUserBySelf setPropertiesToModify(String[] value)
    {
        // Copies the input, so later edits to the caller's array do not reach this request; a
        // shallow clone is enough because String elements cannot change.
        m_propertiesToModify = (null == value) ? null : value.clone();

        return this;
    }

    @Override
    public synchronized String getRestrictAccessToIps()
    {
        return m_restrictAccessToIps;
    }

    @Override
    public synchronized ModifyUserBySelf setRestrictAccessToIps(String value)
    {
        // Stored as one raw string; this class does not split or parse it.
        m_restrictAccessToIps = value;

        return this;
    }

    @Override
    public synchronized boolean isRestrictAccessToKnownComputers()
    {
        return m_restrictAccessToKnownComputers;
    }

    @Override
    public synchronized ModifyUserBySelf setRestrictAccessToKnownComputers(boolean value)
    {
        // Primitive boolean, so the setting is always true or false and cannot be cleared to null.
        m_restrictAccessToKnownComputers = value;

        return this;
    }

    private RestRequestAuthorization m_authorization;
    private String m_citizenship;
    private String m_correlationId;
    private Long m_dateOfBirth;
    private boolean m_disableResponseCompression = false;
    private UUID m_emergencyContactInformationId;
    private GenderType m_gender;
    private String m_googleApiKey;
    private String m_lifeSavingInformation;
    private String m_passphraseAllClear;
    private String m_passphraseDuress;
    private String[] m_propertiesToModify;
    private String m_restrictAccessToIps;
    /**
     * Has no initializer, so it starts as false, Java's default for a boolean field.
     */
    private boolean m_restrictAccessToKnownComputers;

    /**
     * Compile-time constant, inlined into code that is compiled against it.
     */
    public static final int API_CHECKSUM = -1272914992;
}
