/*
 * A database entity marking a course as required for a permission in an organization. Each
 * organization, course and permission triple may appear only once.
 */
package ws.galrarex.api.dao.organization;

import ws.galrarex.api.dao.organization.shared.RequiredCourseCreateParams;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.UniqueIndexes;

@UniqueIndexes({
	@Index({
		"organizationId",
		"courseId",
		"requiredPermission",
	})
})
public interface RequiredCourse extends DatabaseBean, RequiredCourseCreateParams<RequiredCourse> {
}
