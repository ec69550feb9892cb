package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.user.AdministratorPermission;
import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Response containing an array of {@link AdministratorPermission} objects.
 */
public interface GetAdministratorPermissionsResponse extends GetBeansRestResponse<AdministratorPermission> {

	/**
	 * The array of AdministratorPermission objects returned to the client.
	 * 
	 * @return The array of AdministratorPermission objects returned to the client.
	 *
	 */
	@MaxArrayLength(100000)
	@Optional
	public AdministratorPermission[] getResults();

}
