/*
 * Declares a binary download request that carries AuthorizeAnonymous alongside AuthorizeAllUsers.
 * It adds only a filter setter.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAllUsers;
import ws.galrarex.api.rest.authorization.AuthorizeAnonymous;
import ws.galrarex.api.rest.frmwrk.request.DownloadRestRequest;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.frmwrk.response.BinaryDataResponse;

@AuthorizeAnonymous
@AuthorizeAllUsers
@BinaryDataResponse
public interface DownloadGuiBuild extends DownloadRestRequest
{
	/**
	 * Returns the request type itself, so the setter can be chained with other calls on the same
	 * request.
	 */
	public DownloadGuiBuild setFilter( GetBeanFilter filter );
}
