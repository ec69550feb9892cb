/*
 * A database entity for a course, with a registration date. The unique index makes name distinct
 * across all courses, and name is also the default sort key.
 */
package ws.galrarex.api.dao.organization;

import ws.galrarex.api.dao.organization.shared.CourseCreateParams;
import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.UniqueIndexes;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

@UniqueIndexes({
	@Index("name"),
})
@DefaultSortSpecification(
	@SortBy("name")
)
public interface Course extends DatabaseBean, DateRegisteredObservable<Course>, CourseCreateParams<Course> {
}
