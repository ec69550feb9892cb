/*
 * Service interface exposing BeansRestRetriever operations for BillableDevice beans.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.billing.BillableDevice;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface BillableDeviceService extends BeansRestRetriever<BillableDevice> {
}
