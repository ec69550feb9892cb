/*
 * Single-result response that redeclares getResult from GetBeanRestResponse to return
 * CompletedCourse.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.CompletedCourse;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetCompletedCourseResponse extends GetBeanRestResponse<CompletedCourse> {

	public CompletedCourse getResult();

}
