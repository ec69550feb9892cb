package ws.galrarex.api.dao.shared;

import java.util.UUID;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Optional;

/**
 * A policy, which either belongs to one organization or, when {@link #getOrganizationId()} is <code>null</code>,
 * is global.
 *
 * @param <T> the bean type returned by the setter, for chaining
 */
public interface PolicyObservable<T> {

    String ORGANIZATION_ID = "organizationId";

    /**
     * May be <code>null</code> (a global policy).
     */
    @Optional
    @CascadeDelete
    @References(Organization.class)
    UUID getOrganizationId();

    T setOrganizationId(UUID organizationId);

}
