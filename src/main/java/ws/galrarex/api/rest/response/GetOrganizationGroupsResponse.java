/*
 * Describes the reply listing OrganizationGroup beans; the typed results array is annotated as
 * optional, with a length limit of 100000 entries.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetOrganizationGroupsResponse extends GetBeansRestResponse<OrganizationGroup> {
    @Optional
    @MaxArrayLength(100000)
    OrganizationGroup[] getResults();
}
