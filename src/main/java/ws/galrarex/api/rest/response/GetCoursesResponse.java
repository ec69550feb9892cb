package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetCoursesResponse extends GetBeansRestResponse<Course> {

	/**
	 * The list of Course objects to return to the client.
	 * 
	 * @return the list of Course objects returned to the client in the rest
	 *         response.
	 * 
	 */
	@Optional
	@MaxArrayLength(100000)
	public Course[] getResults();

}
