/*
 * Stores one billable feature granted to an organization, with both properties coming from
 * BillableFeatureCreateParams.
 */
package ws.galrarex.api.dao.billing;

import ws.galrarex.api.dao.billing.shared.BillableFeatureCreateParams;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.UniqueIndexes;

/**
 * The unique index over organizationId and feature allows each feature at most once per
 * organization.
 */
@UniqueIndexes({ @Index({ BillableFeatureCreateParams.ORGANIZATION_ID, BillableFeatureCreateParams
        .FEATURE }) })
public interface BillableFeature extends DatabaseBean, BillableFeatureCreateParams<BillableFeature> {
}
