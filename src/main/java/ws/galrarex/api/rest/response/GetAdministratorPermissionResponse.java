package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.user.AdministratorPermission;
import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;

/**
 * Response containing a single {@link AdministratorPermission} object.
 */
public interface GetAdministratorPermissionResponse extends GetBeanRestResponse<AdministratorPermission> {

	/**
	 * The AdministratorPermission object returned to the client.
	 * 
	 * @return The AdministratorPermission object returned to the client.
	 *
	 */
	public AdministratorPermission getResult();

}
