/*
 * Single-result response that redeclares getResult from GetBeanRestResponse with
 * DefaultRequiredCourse as its return type.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.DefaultRequiredCourse;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetDefaultRequiredCourseResponse extends GetBeanRestResponse<DefaultRequiredCourse> {

	public DefaultRequiredCourse getResult();

}
