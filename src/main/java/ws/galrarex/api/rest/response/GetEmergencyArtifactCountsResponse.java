/*
 * Describes a reply with up to 100000 EmergencyArtifactCount entries. Unlike the list replies, it
 * is not annotated optional, and its setter returns the response for chaining.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.rest.frmwrk.response.RestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;

public interface GetEmergencyArtifactCountsResponse extends RestResponse {
    String COUNTS = "counts";
    @MaxArrayLength(100000)
    EmergencyArtifactCount[] getCounts();
    GetEmergencyArtifactCountsResponse setCounts(EmergencyArtifactCount[] counts);
}
