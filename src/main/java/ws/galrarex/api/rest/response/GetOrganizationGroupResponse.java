/*
 * Describes the reply carrying one OrganizationGroup, with its result getter typed to that bean.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetOrganizationGroupResponse extends GetBeanRestResponse<OrganizationGroup> {
    OrganizationGroup getResult();
}
