/*
 * A database entity for a group inside a division, sorted by name by default. Name and shortName
 * are each unique within a divisionId.
 */
package ws.galrarex.api.dao.organization;

import ws.galrarex.api.dao.organization.shared.OrganizationGroupCreateParams;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.UniqueIndexes;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

@UniqueIndexes({
	// The same group name can appear under different divisions, since divisionId is part of each
	// index.
	@Index({
		"divisionId",
		"name",
	}),
	@Index({
		"divisionId",
		"shortName",
	}),
})
@DefaultSortSpecification(
	@SortBy("name")
)
public interface OrganizationGroup extends DatabaseBean, OrganizationGroupCreateParams<OrganizationGroup> {
}
