/*
 * Declares a member-less single-bean request marked with AuthorizeAllUsers, whose response type is
 * GetOrganizationSmtpSettingsResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAllUsers;
import ws.galrarex.api.rest.frmwrk.request.GetBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetOrganizationSmtpSettingsResponse;

@AuthorizeAllUsers
@ResponseType(GetOrganizationSmtpSettingsResponse.class)
public interface GetOrganizationSmtpSettings extends GetBeanRestRequest {

}
