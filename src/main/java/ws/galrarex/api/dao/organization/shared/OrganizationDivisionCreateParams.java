package ws.galrarex.api.dao.organization.shared;

import java.util.UUID;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.References;

/**
 * The parameters given when an organization division is created.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface OrganizationDivisionCreateParams<T> extends OrganizationDivisionModifyParams<T> {

    /**
     * Equals the property name of getOrganizationId. The id set here must be that of an
     * Organization.
     */
    String ORGANIZATION_ID = "organizationId";

    @CascadeDelete
    @References(Organization.class)
    UUID getOrganizationId();

    T setOrganizationId(UUID organizationId);

}
