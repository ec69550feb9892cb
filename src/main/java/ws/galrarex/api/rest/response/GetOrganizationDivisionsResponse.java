/*
 * Describes the reply listing OrganizationDivision beans; the typed results array is annotated as
 * optional, with a length limit of 100000 entries.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetOrganizationDivisionsResponse extends GetBeansRestResponse<OrganizationDivision> {
    @Optional
    @MaxArrayLength(100000)
    OrganizationDivision[] getResults();
}
