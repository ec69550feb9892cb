/*
 * Request carrying an array of user ids, with NoResponse declared in place of a reply type.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.authorization.AuthorizeAllUsers;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;

/**
 * Declares both an administrator rule with ORGANIZATION_ADMIN_STANDARD and an all-users rule.
 */
@AuthorizeAdministrators( AdministratorPermissionType.ORGANIZATION_ADMIN_STANDARD )
@AuthorizeAllUsers
@NoResponse
public interface AutoAssignDevices extends RestRequest {

  final static String USER_IDS = "userIds";

  /**
   * The annotation allows up to 1024 user ids.
   */
  @MaxArrayLength( 1024 )
  UUID[] getUserIds();
  AutoAssignDevices setUserIds( UUID[] userIds );

}
