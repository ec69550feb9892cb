/*
 * Backs old username retrieval with the shared REST base, given only the fetch request type; the
 * other three request slots are null.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.user.OldUsername;
import ws.galrarex.api.rest.request.GetOldUsernames;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class OldUsernameServiceImpl extends BaseRestService<OldUsername> implements OldUsernameService {
    OldUsernameServiceImpl() {
        super(OldUsername.class, GetOldUsernames.class, null, null, null);
    }
}
