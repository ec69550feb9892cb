/*
 * Service interface exposing BeansRestRetriever operations for BillableAction beans.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.billing.BillableAction;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface BillableActionService extends BeansRestRetriever<BillableAction> {
}
