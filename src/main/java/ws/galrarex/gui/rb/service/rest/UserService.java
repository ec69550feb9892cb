/*
 * User service contract: inherited retrieval, plus a create that can send email and SMS invites
 * and a primary-photo change, both returning the raw REST response.
 */
package ws.galrarex.gui.rb.service.rest;

import java.util.UUID;

import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.rest.frmwrk.response.RestResponse;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface UserService extends BeansRestRetriever<User> {
    RestResponse createCustom(User bean, boolean sendEmailInvite, boolean sendSmsInvite);

    RestResponse makePrimaryPhoto(UUID userId, UUID primaryPhotoId);
}
