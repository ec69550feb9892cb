/*
 * Read-only service for AcceptedEula beans: only the get request type is given, so create, modify,
 * upload and delete throw UnsupportedOperationException.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.user.AcceptedEula;
import ws.galrarex.api.rest.request.GetAcceptedEulas;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class AcceptedEulaServiceImpl extends BaseRestService<AcceptedEula> implements AcceptedEulaService {
    AcceptedEulaServiceImpl() {
        super(AcceptedEula.class, GetAcceptedEulas.class, null, null, null);
    }
}
