/*
 * Describes the reply carrying one RequiredCourse, with its result getter typed to that bean.
 */
package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.RequiredCourse;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

public interface GetRequiredCourseResponse extends GetBeanRestResponse<RequiredCourse> {
    RequiredCourse getResult();
}
