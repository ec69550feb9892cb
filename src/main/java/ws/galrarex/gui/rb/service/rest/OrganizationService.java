/*
 * Service contract for organization beans; retrieval comes entirely from the inherited interface.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface OrganizationService extends BeansRestRetriever<Organization> {
}
