/*
 * A database entity for an organization's SMTP settings. It extends its create params interface
 * without a type argument.
 */
package ws.galrarex.api.dao.organization;

import ws.galrarex.api.dao.organization.shared.OrganizationSmtpSettingsCreateParams;
import ws.galrarex.util.bean.db.DatabaseBean;

public interface OrganizationSmtpSettings extends DatabaseBean, OrganizationSmtpSettingsCreateParams {
}
