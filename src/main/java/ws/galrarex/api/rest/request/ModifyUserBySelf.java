/*
 * Request contract for users editing their own record, limited to the self-modifiable user
 * parameters.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.dao.user.shared.UserSelfModifiableParams;
import ws.galrarex.api.rest.authorization.AuthorizeSelfUser;
import ws.galrarex.api.rest.frmwrk.request.ModifyBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetUserResponse;
import ws.galrarex.util.bean.db.References;

/**
 * Only the self-user rule is declared, matched on the id, so no administrator or manager rule is
 * listed.
 */
@AuthorizeSelfUser(propertyChainToUserId = "id")
@ResponseType(GetUserResponse.class)
public interface ModifyUserBySelf extends ModifyBeanRestRequest, UserSelfModifiableParams<ModifyUserBySelf> {

  /**
   * Marks the id as a User reference.
   */
  @Override
  @References(User.class)
  UUID getId();

}
