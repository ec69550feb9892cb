package ws.galrarex.api.dao.organization.shared;

import java.util.UUID;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Optional;

/**
 * The parameters given when a training course is created.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface CourseCreateParams<T> extends CourseModifyParams<T> {

    String ORGANIZATION_ID = "organizationId";

    /**
     * The organization the course belongs to; <code>null</code> for a global course.
     */
    @Optional
    @CascadeDelete
    @References(Organization.class)
    UUID getOrganizationId();

    T setOrganizationId(UUID organizationId);

}
