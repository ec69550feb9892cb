package ws.galrarex.api.rest.response;

import ws.galrarex.api.lang.BuildInfo;
import ws.galrarex.api.rest.frmwrk.response.RestResponse;

/**
 * Returned to a ping: the build the server runs.
 */
public interface PingResponse extends RestResponse {
    /**
     * Matches the property name of the getter and setter below; keep them in step.
     */
    String SERVER_BUILD_CONFIG = "serverBuildConfig";
    BuildInfo getServerBuildConfig();
    PingResponse setServerBuildConfig(BuildInfo serverBuildConfig);
}
