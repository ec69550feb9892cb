/*
 * Form model holding one organization id, chainable through its setter.
 */
package ws.galrarex.api.gui;

import java.util.UUID;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Identifiable;

public interface OrganizationBean
	extends Identifiable
{
	String ORGANIZATION_ID = "organizationId";

	/**
	 * The References annotation ties this UUID to the Organization type.
	 */
	@References(Organization.class)
	UUID getOrganizationId();
	OrganizationBean setOrganizationId ( UUID organizationId );
}
