/*
 * Describes the reply listing DeviceSecurityPolicy beans; the results getter returns a typed array
 * annotated as optional, with an array-length limit of 100000.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetDeviceSecurityPoliciesResponse extends GetBeansRestResponse<DeviceSecurityPolicy> {
    @Optional
    @MaxArrayLength(100000)
    DeviceSecurityPolicy[] getResults();
}
