package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.CompletedCourse;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetCompletedCoursesResponse extends GetBeansRestResponse<CompletedCourse> {

	/**
	 * The list of completed course objects returned to the client in the rest
	 * response.
	 * 
	 * @return The list of completed course objects returned to the client in
	 *         the rest response.
	 * 
	 */
	@Optional
	@MaxArrayLength(100000)
	public CompletedCourse[] getResults();

}
