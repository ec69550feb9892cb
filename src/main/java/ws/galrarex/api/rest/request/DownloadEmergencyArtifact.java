/*
 * Declares a binary download request carrying both the AuthorizeAllUsers and the
 * AuthorizeAllEmergencyResponders annotations, with no members of its own.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAllEmergencyResponders;
import ws.galrarex.api.rest.authorization.AuthorizeAllUsers;
import ws.galrarex.api.rest.frmwrk.request.DownloadRestRequest;
import ws.galrarex.api.rest.frmwrk.response.BinaryDataResponse;

@AuthorizeAllUsers
@AuthorizeAllEmergencyResponders
@BinaryDataResponse
public interface DownloadEmergencyArtifact extends DownloadRestRequest
{
}
