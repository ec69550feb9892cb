/*
 * A database entity for an organization division, sorted by name by default. Within one
 * organization, both name and shortName must be unique.
 */
package ws.galrarex.api.dao.organization;

import ws.galrarex.api.dao.organization.shared.OrganizationDivisionCreateParams;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.UniqueIndexes;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

@UniqueIndexes({
	// Because each index includes organizationId, two organizations may both have a division with
	// the same name.
	@Index({
		"organizationId",
		"name",
	}),
	@Index({
		"organizationId",
		"shortName",
	}),
})
@DefaultSortSpecification(
	@SortBy("name")
)
public interface OrganizationDivision extends DatabaseBean, OrganizationDivisionCreateParams<OrganizationDivision> {
}
