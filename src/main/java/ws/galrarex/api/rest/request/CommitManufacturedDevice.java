/*
 * Administrator request carrying a serial number and a bean filter, answered with
 * GetDeviceResponse, with COMMIT_MANUFACTURING as its only declared permission.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.shared.SerialNumberObservable;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetDeviceResponse;

@AuthorizeAdministrators( AdministratorPermissionType.COMMIT_MANUFACTURING )
@ResponseType( GetDeviceResponse.class )
public interface CommitManufacturedDevice extends RestRequest, SerialNumberObservable<CommitManufacturedDevice> {

  /**
   * Matches the filter property name of the getter and setter below.
   */
  final static String FILTER = "filter";

  public GetBeanFilter getFilter();

  /**
   * Returns the request so this setter can be chained with those from SerialNumberObservable.
   */
  public CommitManufacturedDevice setFilter( GetBeanFilter filter );

}
