/*
 * A database entity recording a completed course, with a registration date. The unique index on
 * courseId plus userId allows one row per user per course.
 */
package ws.galrarex.api.dao.organization;

import ws.galrarex.api.dao.organization.shared.CompletedCourseCreateParams;
import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.UniqueIndexes;

@UniqueIndexes({
	@Index({
		"courseId",
		"userId",
	})
})
public interface CompletedCourse extends DatabaseBean, DateRegisteredObservable<CompletedCourse>, CompletedCourseCreateParams<CompletedCourse> {
}
