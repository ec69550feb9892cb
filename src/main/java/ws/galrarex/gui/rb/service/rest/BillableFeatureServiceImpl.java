/*
 * Service for BillableFeature beans that supports retrieve, create and delete; no modify request
 * type is passed, so both modify overloads throw UnsupportedOperationException once initialized.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.billing.BillableFeature;
import ws.galrarex.api.rest.request.CreateBillableFeature;
import ws.galrarex.api.rest.request.DeleteBillableFeature;
import ws.galrarex.api.rest.request.GetBillableFeatures;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class BillableFeatureServiceImpl extends BaseRestService<BillableFeature> implements BillableFeatureService {
    BillableFeatureServiceImpl() {
        super(BillableFeature.class, GetBillableFeatures.class, CreateBillableFeature.class, null, DeleteBillableFeature.class);
    }
}
