/*
 * Service contract for organization permission beans, adding nothing to the inherited retrieval
 * operations.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.user.OrganizationPermission;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface OrganizationPermissionService extends BeansRestRetriever<OrganizationPermission> {
}
