/*
 * Carries a device-registration form with seven numbered code slots, seven numbered password
 * slots, a division id and a group id. Each numbered code and password has its own field and
 * accessor pair, so the bean holds no count of slots in use and keeps nothing in step between
 * them. Every setter stores its value as given and returns this for chaining, and every getter
 * returns the stored value. All accessors are synchronized on the bean.
 */
package ws.galrarex.api.impl.gui;

import java.util.UUID;

import ws.galrarex.api.gui.RegisterDevicesBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class RegisterDevicesBeanImpl extends BaseIdentifiable implements RegisterDevicesBean
{
    /**
     * Returns null for any slot that was never set; if only codes 1 to 3 are set, getCode4 through
     * getCode7 return null.
     */
    @Override
    public synchronized String getCode1()
    {
        return m_code1;
    }

    /**
     * Stores the string as given, without trimming or checks, so empty strings and the same code
     * repeated in several slots are all kept.
     */
    @Override
    public synchronized RegisterDevicesBean setCode1(final String code1)
    {
        m_code1 = code1;
        return this;
    }

    @Override
    public synchronized String getCode2()
    {
        return m_code2;
    }

    @Override
    public synchronized RegisterDevicesBean setCode2(final String code2)
    {
        m_code2 = code2;
        return this;
    }

    @Override
    public synchronized String getCode3()
    {
        return m_code3;
    }

    @Override
    public synchronized RegisterDevicesBean setCode3(final String code3)
    {
        m_code3 = code3;
        return this;
    }

    @Override
    public synchronized String getCode4()
    {
        return m_code4;
    }

    @Override
    public synchronized RegisterDevicesBean setCode4(final String code4)
    {
        m_code4 = code4;
        return this;
    }

    @Override
    public synchronized String getCode5()
    {
        return m_code5;
    }

    @Override
    public synchronized RegisterDevicesBean setCode5(final String code5)
    {
        m_code5 = code5;
        return this;
    }

    @Override
    public synchronized String getCode6()
    {
        return m_code6;
    }

    @Override
    public synchronized RegisterDevicesBean setCode6(final String code6)
    {
        m_code6 = code6;
        return this;
    }

    @Override
    public synchronized String getCode7()
    {
        return m_code7;
    }

    @Override
    public synchronized RegisterDevicesBean setCode7(final String code7)
    {
        m_code7 = code7;
        return this;
    }

    /**
     * Division and group are held as UUID ids, unlike the organization screen beans, which hold
     * objects. The two ids are stored independently, and nothing here checks that the group
     * belongs to the division.
     */
    @Override
    public synchronized UUID getDivisionId()
    {
        return m_divisionId;
    }
    
    @Override
    public synchronized RegisterDevicesBean setDivisionId(final UUID divisionId)
    {
        m_divisionId = divisionId;
        return this;
    }
    
    @Override
    public synchronized UUID getGroupId()
    {
        return m_groupId;
    }
    
    @Override
    public synchronized RegisterDevicesBean setGroupId(final UUID groupId)
    {
        m_groupId = groupId;
        return this;
    }
    
    /**
     * Password slot 1 is a field of its own, separate from code slot 1, so setting one never
     * touches the other.
     */
    @Override
    public synchronized String getPassword1()
    {
        return m_password1;
    }

    @Override
    public synchronized RegisterDevicesBean setPassword1(final String password1)
    {
        m_password1 = password1;
        return this;
    }

    @Override
    public synchronized String getPassword2()
    {
        return m_password2;
    }

    @Override
    public synchronized RegisterDevicesBean setPassword2(final String password2)
    {
        m_password2 = password2;
        return this;
    }

    @Override
    public synchronized String getPassword3()
    {
        return m_password3;
    }

    @Override
    public synchronized RegisterDevicesBean setPassword3(final String password3)
    {
        m_password3 = password3;
        return this;
    }

    @Override
    public synchronized String getPassword4()
    {
        return m_password4;
    }

    @Override
    public synchronized RegisterDevicesBean setPassword4(final String password4)
    {
        m_password4 = password4;
        return this;
    }

    @Override
    public synchronized String getPassword5()
    {
        return m_password5;
    }

    @Override
    public synchronized RegisterDevicesBean setPassword5(final String password5)
    {
        m_password5 = password5;
        return this;
    }

    @Override
    public synchronized String getPassword6()
    {
        return m_password6;
    }

    @Override
    public synchronized RegisterDevicesBean setPassword6(final String password6)
    {
        m_password6 = password6;
        return this;
    }

    @Override
    public synchronized String getPassword7()
    {
        return m_password7;
    }

    @Override
    public synchronized RegisterDevicesBean setPassword7(final String password7)
    {
        m_password7 = password7;
        return this;
    }

    /**
     * Passes the RegisterDevicesBean interface class to BaseIdentifiable; all sixteen fields start
     * null.
     */
    public RegisterDevicesBeanImpl()
    {
        super(RegisterDevicesBean.class);
    }
    
    /**
     * No collection backs the slots, so an eighth slot would need a new field, getter and setter
     * for both the code and the password, plus the matching interface methods.
     */
    private String m_code1;
    private String m_code2;
    private String m_code3;
    private String m_code4;
    private String m_code5;
    private String m_code6;
    private String m_code7;
    private UUID m_divisionId;
    private UUID m_groupId;
    private String m_password1;
    private String m_password2;
    private String m_password3;
    private String m_password4;
    private String m_password5;
    private String m_password6;
    private String m_password7;
    
    /**
     * Public constant that nothing in this class reads.
     */
    public final static int API_CHECKSUM = 1053092832;
}
