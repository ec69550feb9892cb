package ws.galrarex.api.dao.organization.shared;

import java.util.UUID;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Optional;

/**
 * A training course every organization requires of its users that hold a permission.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface DefaultRequiredCourseCreateParams<T> {

    String COURSE_ID = "courseId";
    String REQUIRED_PERMISSION = "requiredPermission";

    @CascadeDelete
    @References(Course.class)
    UUID getCourseId();

    T setCourseId(UUID courseId);

    /**
     * The permission whose holders must complete the course; <code>null</code> for any user.
     */
    @Optional
    OrganizationPermissionType getRequiredPermission();

    T setRequiredPermission(OrganizationPermissionType requiredPermission);

}
