/*
 * Declares the request for creating an organization, combining the create-request contract with
 * the organization creation parameters.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.organization.shared.OrganizationCreateParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetOrganizationResponse;

/**
 * No organization-user rule is attached, so the only rule named is the administrator permission
 * ORGANIZATION_ADMIN_SUPER.
 */
@AuthorizeAdministrators( AdministratorPermissionType.ORGANIZATION_ADMIN_SUPER )
@ResponseType( GetOrganizationResponse.class )
public interface CreateOrganization extends
	CreateBeanRestRequest,
	OrganizationCreateParams< CreateOrganization > {}
