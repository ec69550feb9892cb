/*
 * Filters division ids down to those whose division belongs to one organization, looking each id
 * up in a map built from the divisions given at construction.
 */
package ws.galrarex.gui.rb.app.shared;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.find.UnaryPredicate;

public final class OrganizationDivisionFilter implements UnaryPredicate<Object> {

	private final UUID m_organizationId;

	private final Map<UUID, OrganizationDivision> m_divisions;

	public OrganizationDivisionFilter(UUID organizationId, Set<OrganizationDivision> divisions) {
		m_organizationId = organizationId;
		m_divisions = BeanUtils.toMap(divisions);
	}

	@Override
	public boolean test(Object element) {

		// A null element is accepted, so an empty choice passes the filter.
		if (null == element) {
			return true;
		}

		if (!UUID.class.isAssignableFrom(element.getClass())) {
			return false;
		}

		UUID divId = (UUID) element;
		// The element must be the id of one of the constructor's divisions; the match is an equals
		// test on organization ids.
		OrganizationDivision div = m_divisions.get(divId);
		return div.getOrganizationId().equals(m_organizationId);

	}

}
