/*
 * Filters beans by organization. An element passes when no organization is configured, when the id
 * read along the property path is null, or when that id equals the configured one.
 */
package ws.galrarex.gui.rb.app.frmwrk;

import java.util.List;
import java.util.UUID;

import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.find.UnaryPredicate;
import ws.galrarex.util.lang.CollectionFactory;

public final class OrganizationUnaryPredicate<B>
	implements UnaryPredicate<B>
{
	public OrganizationUnaryPredicate(final UUID organizationId, final String... propertyPath) {
		m_organizationId = organizationId;
		m_propertyPath = CollectionFactory.toList(propertyPath);
	}



	@Override
	public boolean test(final B element) {
		if (null == m_organizationId)
			return true;
		// The value at the path must be a UUID or null.
		final UUID organizationId = (UUID) BeanUtils.getValueFromPropertyPath(element,m_propertyPath);
		return null == organizationId || organizationId.equals(m_organizationId);
	}



	private final Object m_organizationId;
	private final List<String> m_propertyPath;
}
