/*
 * Binds organizations to the shared REST base with fetch, create, modify and delete request types,
 * so every operation comes from the base class without overrides.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.rest.request.CreateOrganization;
import ws.galrarex.api.rest.request.DeleteOrganization;
import ws.galrarex.api.rest.request.GetOrganizations;
import ws.galrarex.api.rest.request.ModifyOrganization;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class OrganizationServiceImpl extends BaseRestService<Organization> implements OrganizationService {
    OrganizationServiceImpl() {
        super(Organization.class, GetOrganizations.class, CreateOrganization.class, ModifyOrganization.class, DeleteOrganization.class);
    }
}
