/*
 * Service contract for organization divisions, with only the inherited retrieval operations
 * declared here.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface OrganizationDivisionService extends BeansRestRetriever<OrganizationDivision> {
}
