/*
 * Describes the reply carrying one PowerManagementPolicy, with its result getter typed to that
 * bean.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetPowerManagementPolicyResponse extends GetBeanRestResponse<PowerManagementPolicy> {
    PowerManagementPolicy getResult();
}
