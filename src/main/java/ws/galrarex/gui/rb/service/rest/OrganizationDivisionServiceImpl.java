/*
 * Connects organization divisions to the shared REST base with the full set of request types:
 * fetch, create, modify and delete. Nothing is overridden, so how and when each request is sent is
 * entirely inherited.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.rest.request.CreateOrganizationDivision;
import ws.galrarex.api.rest.request.DeleteOrganizationDivision;
import ws.galrarex.api.rest.request.GetOrganizationDivisions;
import ws.galrarex.api.rest.request.ModifyOrganizationDivision;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class OrganizationDivisionServiceImpl extends BaseRestService<OrganizationDivision> implements OrganizationDivisionService {
    OrganizationDivisionServiceImpl() {
        super(OrganizationDivision.class, GetOrganizationDivisions.class, CreateOrganizationDivision.class, ModifyOrganizationDivision.class, DeleteOrganizationDivision.class);
    }
}
