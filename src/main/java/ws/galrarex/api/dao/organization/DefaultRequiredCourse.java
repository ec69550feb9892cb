/*
 * A database entity linking a course to a required permission. The unique index allows each course
 * and permission pair only once.
 */
package ws.galrarex.api.dao.organization;

import ws.galrarex.api.dao.organization.shared.DefaultRequiredCourseCreateParams;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.UniqueIndexes;

@UniqueIndexes({
	@Index({
		"courseId",
		"requiredPermission",
	})
})
public interface DefaultRequiredCourse extends DatabaseBean, DefaultRequiredCourseCreateParams<DefaultRequiredCourse> {
}
