/*
 * Describes the reply carrying one Organization, with its result getter typed to that bean.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetOrganizationResponse extends GetBeanRestResponse<Organization> {
    Organization getResult();
}
