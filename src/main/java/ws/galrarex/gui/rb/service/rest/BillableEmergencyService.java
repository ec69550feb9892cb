/*
 * Service interface exposing BeansRestRetriever operations for BillableEmergency beans.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.billing.BillableEmergency;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface BillableEmergencyService extends BeansRestRetriever<BillableEmergency> {
}
