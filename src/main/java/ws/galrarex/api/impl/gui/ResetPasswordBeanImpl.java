/*
 * Holds a password-reset form: the new password, its confirmation, a mode and a password-strength
 * policy. Setters store each value and return this, and all accessors are synchronized. Nothing in
 * this class compares the password with its confirmation or checks either one against the policy.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.gui.ResetPasswordBean;
import ws.galrarex.api.gui.ResetPasswordMode;
import ws.galrarex.util.bean.impl.BaseIdentifiable;
import ws.galrarex.util.bean.lang.PasswordStrengthType;

public final class ResetPasswordBeanImpl extends BaseIdentifiable implements ResetPasswordBean
{
    @Override
    public synchronized String getConfirmPassword()
    {
        return m_confirmPassword;
    }

    @Override
    public synchronized ResetPasswordBean setConfirmPassword(final String confirmPassword)
    {
        m_confirmPassword = confirmPassword;
        return this;
    }

    /**
     * Returns AUTO on a new bean, because the field is initialized to it, and returns null only
     * after setMode(null).
     */
    @Override
    public synchronized ResetPasswordMode getMode()
    {
        return m_mode;
    }

    @Override
    public synchronized ResetPasswordBean setMode(final ResetPasswordMode mode)
    {
        m_mode = mode;
        return this;
    }

    @Override
    public synchronized String getPassword()
    {
        return m_password;
    }

    @Override
    public synchronized ResetPasswordBean setPassword(final String password)
    {
        m_password = password;
        return this;
    }

    @Override
    public synchronized PasswordStrengthType getPasswordPolicy()
    {
        return m_passwordPolicy;
    }

    @Override
    public synchronized ResetPasswordBean setPasswordPolicy(final PasswordStrengthType passwordPolicy)
    {
        m_passwordPolicy = passwordPolicy;
        return this;
    }

    /**
     * Passes the ResetPasswordBean interface class to BaseIdentifiable.
     */
    public ResetPasswordBeanImpl()
    {
        super(ResetPasswordBean.class);
    }

    /**
     * Unlike the mode, the confirmation, password and policy fields start null.
     */
    private String m_confirmPassword;
    private ResetPasswordMode m_mode =  ResetPasswordMode.AUTO;
    private String m_password;
    private PasswordStrengthType m_passwordPolicy;
    
    public final static int API_CHECKSUM = -219907338;
}
