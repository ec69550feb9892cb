/*
 * Describes the reply carrying one OrganizationSmtpSettings bean, with its result getter typed to
 * that bean.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.OrganizationSmtpSettings;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetOrganizationSmtpSettingsResponse extends GetBeanRestResponse<OrganizationSmtpSettings> {
    OrganizationSmtpSettings getResult();
}
