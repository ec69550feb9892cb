/*
 * Handles users through the shared REST base with all four request types. It adds a create with
 * invite flags and a primary-photo change, both returning the client's response. Its modify
 * override picks the request type: edits to one's own record that touch only self-editable
 * properties use the self-modify request, and everything else uses the base modify.
 */
package ws.galrarex.gui.rb.service.rest;

import java.util.UUID;

import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.rest.frmwrk.response.RestResponse;
import ws.galrarex.api.rest.request.CreateUser;
import ws.galrarex.api.rest.request.DeleteUser;
import ws.galrarex.api.rest.request.GetUsers;
import ws.galrarex.api.rest.request.ModifyUser;
import ws.galrarex.api.rest.request.ModifyUserBySelf;
import ws.galrarex.api.rest.request.ModifyUserPrimaryPhoto;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;
import ws.galrarex.util.bean.BeanCopier;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.lang.CollectionFactory;

final class UserServiceImpl extends BaseRestService<User> implements UserService {
    UserServiceImpl() {
        super(User.class, GetUsers.class, CreateUser.class, ModifyUser.class, DeleteUser.class);
    }

    @Override
    public RestResponse createCustom(User bean, boolean sendEmailInvite, boolean sendSmsInvite) {
        verifyInitialized();
        CreateUser request = BeanFactory.newBean(CreateUser.class);
        request.setSendEmailInvite(sendEmailInvite);
        request.setSendSmsInvite(sendSmsInvite);
        // The invite flags are set on the request before the bean's values are copied in, and the
        // response from execute is passed back to the caller.
        BeanCopier.copy(request, bean);
        return m_client.getSupport().execute(request);
    }

    @Override
    public RestResponse makePrimaryPhoto(UUID userId, UUID photoId) {
        verifyInitialized();
        ModifyUserPrimaryPhoto request = BeanFactory.newBean(ModifyUserPrimaryPhoto.class);
        request.setPrimaryPhotoId(photoId);
        request.setId(userId);
        // As in the photo service, only primaryPhotoId is named as modified, but here the client's
        // response is returned instead of discarded.
        request.setPropertiesToModify(new String[]{"primaryPhotoId"});
        return m_client.getSupport().execute(request);
    }

    /**
     * The self request is used only when every modified name is a property of ModifyUserBySelf and
     * the bean's id equals the client's authorization id. Example: if names a and b are both
     * ModifyUserBySelf properties and the user edits their own record, the self path is taken;
     * adding a name it lacks, or editing another user, falls through to the base modify. With no
     * names given, the set is empty, so containsAll is true and only the id check decides.
     */
    @Override
    public void modify(User bean, String... modifiedProperties) {
        // We check if it's a "modify by self".
        if (BeanUtils.getPropertyNames(ModifyUserBySelf.class).containsAll(CollectionFactory.toSet(modifiedProperties))) {
            // Once the property test passes, the bean id must be non-null, since equals is called
            // on it.
            if (bean.getId().equals(m_client.getAuthorizationId())) {
                super.modifyInternal(ModifyUserBySelf.class, bean, modifiedProperties);
                // Returning here keeps the base modify from sending a second request.
                return;
            }
        }
        super.modify(bean, modifiedProperties);
    }
}
