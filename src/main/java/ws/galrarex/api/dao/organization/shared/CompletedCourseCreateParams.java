package ws.galrarex.api.dao.organization.shared;

import java.util.UUID;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.References;

/**
 * Records that a user completed a training course.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface CompletedCourseCreateParams<T> {

    String COURSE_ID = "courseId";
    String USER_ID = "userId";

    @CascadeDelete
    @References(Course.class)
    UUID getCourseId();

    T setCourseId(UUID courseId);

    @CascadeDelete
    @References(User.class)
    UUID getUserId();

    T setUserId(UUID userId);

}
