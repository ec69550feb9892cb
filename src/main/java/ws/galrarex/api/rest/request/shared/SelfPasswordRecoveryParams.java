package ws.galrarex.api.rest.request.shared;

import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.bean.notify.PhoneNumberObservable;

/**
 * Lets a user who forgot his password reset it himself: first he names the e-mail address and phone number the
 * server knows for him, then he gives back the codes the server sent to both.
 */
public interface SelfPasswordRecoveryParams extends SimpleBeanSafeToProxy, PhoneNumberObservable<SelfPasswordRecoveryParams> {

	String EMAIL_ADDRESS = "emailAddress";
	String PASSWORD_RESET_EMAIL_CODE = "passwordResetEmailCode";
	String PASSWORD_RESET_PHONE_CODE = "passwordResetPhoneCode";

	@Override
	@Optional
	@MaxStringLength(20)
	String getPhoneNumber();

	@Optional
	@MaxStringLength
	String getEmailAddress();

	SelfPasswordRecoveryParams setEmailAddress(String emailAddress);

	/**
	 * The code the server sent to the e-mail address.
	 */
	@Optional
	@MaxStringLength(45)
	String getPasswordResetEmailCode();

	SelfPasswordRecoveryParams setPasswordResetEmailCode(String passwordResetEmailCode);

	/**
	 * The code the server sent to the phone number.
	 */
	@Optional
	@MaxStringLength(45)
	String getPasswordResetPhoneCode();

	SelfPasswordRecoveryParams setPasswordResetPhoneCode(String passwordResetPhoneCode);

}
