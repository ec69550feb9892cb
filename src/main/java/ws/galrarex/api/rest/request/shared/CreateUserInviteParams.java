package ws.galrarex.api.rest.request.shared;

import ws.galrarex.util.bean.lang.DefaultBooleanValue;

/**
 * Both flags are primitive booleans annotated with a default of true, so a request that omits them
 * asks for both an email and an SMS invite. Neither getter can return null, so an omitted flag
 * cannot be told apart from an explicit true.
 */
public interface CreateUserInviteParams<T> {

	String SEND_EMAIL_INVITE = "sendEmailInvite";

	/**
	 * Flag that specifies whether the invite code should be sent to the user in
	 * an email message.
	 * 
	 * @return Flag that specifies whether the invite code should be sent to the
	 *         user in an email message. True indicates that the server should
	 *         send the user an email inviting them to participate in the
	 *         galrarex service. False indicates the server should not send an
	 *         email.
	 */
	@DefaultBooleanValue(true)
	boolean isSendEmailInvite();

	/**
	 * Flag that specifies whether the invite code should be sent to the user in
	 * an email message.
	 * 
	 * @param sendEmailInvite
	 *            Flag that specifies whether the invite code should be sent to
	 *            the user in an email message.
	 */
	T setSendEmailInvite(boolean sendEmailInvite);

	/**
	 * Set this to false explicitly to suppress the SMS invite; the default is true.
	 */
	String SEND_SMS_INVITE = "sendSmsInvite";

	/**
	 * Flag that specifies whether the invite code should be sent to the user in
	 * an sms message.
	 * 
	 * @return Flag that specifies whether the invite code should be sent to the
	 *         user in an sms message. True indicates that the server should
	 *         send the user an sms message inviting them to participate in the
	 *         galrarex service. False indicates the server should not send an
	 *         sms message.
	 */
	@DefaultBooleanValue(true)
	boolean isSendSmsInvite();

	/**
	 * Flag that specifies whether the invite code should be sent to the user in
	 * an sms message.
	 * 
	 * @param sendSmsInvite
	 *            Flag that specifies whether the invite code should be sent to
	 *            the user in an sms message.
	 */
	T setSendSmsInvite(boolean sendSmsInvite);

}
