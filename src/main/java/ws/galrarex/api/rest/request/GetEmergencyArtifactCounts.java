/*
 * Extends RestRequest directly rather than a bean-get base and carries an array of emergency
 * UUIDs, with GetEmergencyArtifactCountsResponse as its response type.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.authorization.AuthorizeAllUsers;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetEmergencyArtifactCountsResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;

@AuthorizeAllUsers
@ResponseType( GetEmergencyArtifactCountsResponse.class )
public interface GetEmergencyArtifactCounts extends RestRequest
{
	String EMERGENCY_IDS= "emergencyIds";
	/**
	 * The annotation sets 100000 as the array length value for emergencyIds.
	 */
	@MaxArrayLength( 100000 )
	UUID[] getEmergencyIds();
	GetEmergencyArtifactCounts setEmergencyIds( UUID[] emergencyIds );
}
