/*
 * Reset password form with a mode, a password, its confirmation and a strength policy, each setter
 * returning the bean.
 */
package ws.galrarex.api.gui;

import ws.galrarex.util.bean.lang.DefaultEnumValue;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.PasswordStrengthType;
import ws.galrarex.util.bean.lang.Secret;

public interface ResetPasswordBean
	extends Identifiable
{
	String MODE = "mode";
	String PASSWORD = "password";
	String CONFIRM_PASSWORD = "confirmPassword";
	String PASSWORD_POLICY = "passwordPolicy";

	/**
	 * The string must match a ResetPasswordMode constant name, so renaming AUTO there breaks this
	 * default.
	 */
	@DefaultEnumValue("AUTO")
	ResetPasswordMode getMode();
	ResetPasswordBean setMode ( ResetPasswordMode mode );

	/**
	 * Both password fields are marked Secret and capped at 50, unlike the default limit used
	 * elsewhere.
	 */
	@Secret
	@MaxStringLength(50)
	String getPassword();
	ResetPasswordBean setPassword ( String password );

	@Secret
	@MaxStringLength(50)
	String getConfirmPassword();
	ResetPasswordBean setConfirmPassword ( String confirmPassword );

	PasswordStrengthType getPasswordPolicy();
	ResetPasswordBean setPasswordPolicy ( PasswordStrengthType passwordPolicy );
}
