/*
 * Joins SmtpSettingsObservable with the SimpleBeanSafeToProxy marker and adds no members;
 * SmtpSettingsParamsObservable holds it.
 */
package ws.galrarex.api.rest.request.shared;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.bean.notify.SmtpSettingsObservable;

public interface SmtpSettingsParams extends SmtpSettingsObservable, SimpleBeanSafeToProxy {}
