/*
 * A database entity for a power management policy. Its name is unique, and it is marked
 * @RegenerateIdUponModification.
 */
package ws.galrarex.api.dao.organization;

import ws.galrarex.api.dao.organization.shared.PowerManagementPolicyCreateParams;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.RegenerateIdUponModification;
import ws.galrarex.util.bean.db.UniqueIndexes;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

@UniqueIndexes({
	@Index({
		"name",
	}),
})
@DefaultSortSpecification({
	// Rows sort first by GPS power-off, then poll frequency, then call-home interval, and only
	// then by name, so name breaks ties.
	@SortBy("powerOffGpsWhenNotInUse"),
	@SortBy("deviceGpsPollFrequencyInSecs"),
	@SortBy("deviceCallHomeInterval"),
	@SortBy("name"),
})
@RegenerateIdUponModification
public interface PowerManagementPolicy extends DatabaseBean, PowerManagementPolicyCreateParams<PowerManagementPolicy> {
}
