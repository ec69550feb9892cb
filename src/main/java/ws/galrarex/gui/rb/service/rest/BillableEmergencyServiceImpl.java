/*
 * Read-only service for BillableEmergency beans: only a get request type is given, so create,
 * modify and delete throw UnsupportedOperationException.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.billing.BillableEmergency;
import ws.galrarex.api.rest.request.GetBillableEmergencies;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class BillableEmergencyServiceImpl extends BaseRestService<BillableEmergency> implements BillableEmergencyService {
    BillableEmergencyServiceImpl() {
        super(BillableEmergency.class, GetBillableEmergencies.class, null, null, null);
    }
}
