/*
 * Service interface exposing BeansRestRetriever operations for AdministratorPermission beans.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.user.AdministratorPermission;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface AdministratorPermissionService extends BeansRestRetriever<AdministratorPermission> {
}
