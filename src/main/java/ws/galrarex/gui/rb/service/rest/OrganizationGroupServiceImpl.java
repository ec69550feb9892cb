/*
 * Wires organization groups into the shared REST base by registering request types only, with a
 * class in every slot.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.api.rest.request.CreateOrganizationGroup;
import ws.galrarex.api.rest.request.DeleteOrganizationGroup;
import ws.galrarex.api.rest.request.GetOrganizationGroups;
import ws.galrarex.api.rest.request.ModifyOrganizationGroup;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class OrganizationGroupServiceImpl extends BaseRestService<OrganizationGroup> implements OrganizationGroupService {
    OrganizationGroupServiceImpl() {
        // Arguments follow the same order as the other services in this package: bean type, then
        // fetch, create, modify and delete request types.
        super(OrganizationGroup.class, GetOrganizationGroups.class, CreateOrganizationGroup.class, ModifyOrganizationGroup.class, DeleteOrganizationGroup.class);
    }
}
