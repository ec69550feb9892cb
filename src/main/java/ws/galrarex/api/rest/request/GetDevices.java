/*
 * Extends GetBeansRestRequest with one boolean property, includeExtendedAttributes, named by its
 * constant and set through a setter that returns GetDevices.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAllUsers;
import ws.galrarex.api.rest.frmwrk.request.GetBeansRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDevicesResponse;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;

@AuthorizeAllUsers @ResponseType( GetDevicesResponse.class )
public interface GetDevices extends GetBeansRestRequest
{
	String INCLUDE_EXTENDED_ATTRIBUTES= "includeExtendedAttributes";
	/**
	 * The annotation value is true; by contrast, includePhoneNumber on GetDevice carries no
	 * default annotation.
	 */
	@DefaultBooleanValue( true )
	boolean isIncludeExtendedAttributes();
	GetDevices setIncludeExtendedAttributes( boolean includeExtendedAttributes );
}
