/*
 * Single-result response that redeclares GetBeanRestResponse's getResult to return Course.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetCourseResponse extends GetBeanRestResponse<Course> {

	public Course getResult();

}
