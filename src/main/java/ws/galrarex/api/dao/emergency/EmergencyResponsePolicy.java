package ws.galrarex.api.dao.emergency;

import ws.galrarex.api.dao.emergency.shared.EmergencyResponsePolicyCreateParams;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.RegenerateIdUponModification;
import ws.galrarex.util.bean.db.UniqueIndexes;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Records a set of policies about how to handle emergency response.
 */
@UniqueIndexes (
                       @Index ("name")
               )

@DefaultSortSpecification (@SortBy ("name"))

@RegenerateIdUponModification (rememberLegacyIds = LegacyEmergencyResponsePolicyId.class)
public interface EmergencyResponsePolicy extends DatabaseBean,
                                                 EmergencyResponsePolicyCreateParams <EmergencyResponsePolicy> {
}
