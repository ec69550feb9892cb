/*
 * Read-only service for BillableAction beans: only a get request type is given, so create, modify
 * and delete throw UnsupportedOperationException.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.billing.BillableAction;
import ws.galrarex.api.rest.request.GetBillableActions;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class BillableActionServiceImpl extends BaseRestService<BillableAction> implements BillableActionService {
    BillableActionServiceImpl() {
        super(BillableAction.class, GetBillableActions.class, null, null, null);
    }
}
