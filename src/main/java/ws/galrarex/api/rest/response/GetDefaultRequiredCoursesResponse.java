package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.organization.DefaultRequiredCourse;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

public interface GetDefaultRequiredCoursesResponse extends GetBeansRestResponse<DefaultRequiredCourse> {

	/**
	 * The list of default required course objects returned to the client in the
	 * rest response.
	 * 
	 * @return The list of default required course objects returned to the
	 *         client in the rest response.
	 * 
	 */
	@Optional
	@MaxArrayLength(100000)
	public DefaultRequiredCourse[] getResults();

}
