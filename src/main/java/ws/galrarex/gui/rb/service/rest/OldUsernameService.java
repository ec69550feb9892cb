/*
 * Service contract for old username beans, adding nothing beyond the inherited retrieval
 * operations.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.user.OldUsername;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface OldUsernameService extends BeansRestRetriever<OldUsername> {
}
