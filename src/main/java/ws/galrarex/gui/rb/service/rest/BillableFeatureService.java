/*
 * Service interface exposing BeansRestRetriever operations for BillableFeature beans.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.billing.BillableFeature;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface BillableFeatureService extends BeansRestRetriever<BillableFeature> {
}
