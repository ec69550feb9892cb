/*
 * Service contract for organization groups, declaring nothing beyond inherited retrieval.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface OrganizationGroupService extends BeansRestRetriever<OrganizationGroup> {
}
