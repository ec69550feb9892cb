/*
 * Filters group ids down to those whose group belongs to one division, looking each id up in a map
 * built from the groups given at construction.
 */
package ws.galrarex.gui.rb.app.shared;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.find.UnaryPredicate;

public final class OrganizationGroupFilter implements UnaryPredicate<Object> {

	private final UUID m_divisionId;

	private final Map<UUID, OrganizationGroup> m_groups;

	public OrganizationGroupFilter(UUID divisionId, Set<OrganizationGroup> groups) {
		m_divisionId = divisionId;
		m_groups = BeanUtils.toMap(groups);
	}

	@Override
	public boolean test(Object element) {

		// A null element passes; any non-UUID element is rejected by the next check.
		if (null == element) {
			return true;
		}

		if (!UUID.class.isAssignableFrom(element.getClass())) {
			return false;
		}

		UUID groupId = (UUID) element;
		// The id must be the id of one of the constructor's groups; the match is an equals test on
		// division ids.
		OrganizationGroup grp = m_groups.get(groupId);
		return grp.getDivisionId().equals(m_divisionId);

	}

}
