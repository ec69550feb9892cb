/*
 * Read-only service for BillableDevice beans: only a get request type is given, so create, modify
 * and delete throw UnsupportedOperationException.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.billing.BillableDevice;
import ws.galrarex.api.rest.request.GetBillableDevices;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class BillableDeviceServiceImpl extends BaseRestService<BillableDevice> implements BillableDeviceService {
    BillableDeviceServiceImpl() {
        super(BillableDevice.class, GetBillableDevices.class, null, null, null);
    }
}
