/*
 * Describes the reply carrying one DeviceSecurityPolicy bean, with its result getter typed to that
 * bean.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetDeviceSecurityPolicyResponse extends GetBeanRestResponse<DeviceSecurityPolicy> {
    DeviceSecurityPolicy getResult();
}
