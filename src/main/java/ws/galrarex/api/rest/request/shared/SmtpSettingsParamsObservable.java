/*
 * Adds an optional smtpSettings property holding SmtpSettingsParams, whose setter returns the type
 * parameter T.
 */
package ws.galrarex.api.rest.request.shared;

import ws.galrarex.util.bean.lang.Optional;

public interface SmtpSettingsParamsObservable<T> {

	String SMTP_SETTINGS = "smtpSettings";

	@Optional
	SmtpSettingsParams getSmtpSettings();

	T setSmtpSettings(SmtpSettingsParams v);

}
