/*
 * Describes the reply carrying one OrganizationDivision, with its result getter typed to that
 * bean.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetOrganizationDivisionResponse extends GetBeanRestResponse<OrganizationDivision> {
    OrganizationDivision getResult();
}
