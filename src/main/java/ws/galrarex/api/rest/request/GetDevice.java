/*
 * Extends GetBeanRestRequest with two properties of its own: a phone-number flag and an ICCID
 * string. Each has a name constant and a setter that returns GetDevice for chaining.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAllEmergencyResponders;
import ws.galrarex.api.rest.authorization.AuthorizeAllUsers;
import ws.galrarex.api.rest.authorization.AuthorizeSelfDevice;
import ws.galrarex.api.rest.frmwrk.request.GetBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceResponse;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;
import ws.galrarex.util.bean.lang.Secret;

@AuthorizeAllUsers
@AuthorizeAllEmergencyResponders
@AuthorizeSelfDevice( propertyChainToDeviceId= "id" )
@ResponseType( GetDeviceResponse.class )
public interface GetDevice extends GetBeanRestRequest
{
	String INCLUDE_PHONE_NUMBER= "includePhoneNumber";
	boolean isIncludePhoneNumber();
	GetDevice setIncludePhoneNumber( boolean includePhoneNumber );

	String ICCID= "iccid";
	@Secret @Optional @MaxStringLength( 30 )
	String getIccid();
	GetDevice setIccid( String iccid );
}
