package ws.galrarex.api.dao.organization.shared;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.bean.notify.SmtpSettingsObservable;

/**
 * The SMTP settings an organization sends its e-mail with.
 */
public interface OrganizationSmtpSettingsCreateParams extends SmtpSettingsObservable, SimpleBeanSafeToProxy {
}
