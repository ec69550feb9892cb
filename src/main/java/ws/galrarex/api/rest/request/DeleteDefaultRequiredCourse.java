/*
 * Declares the request for deleting a default required course, restricted to administrators
 * holding TRAINING.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.organization.DefaultRequiredCourse;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.DeleteBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;
import ws.galrarex.util.bean.db.References;

@AuthorizeAdministrators( AdministratorPermissionType.TRAINING )
@NoResponse
public interface DeleteDefaultRequiredCourse extends DeleteBeanRestRequest {
	
	/**
	 * The id is marked as a DefaultRequiredCourse reference. The method has no public modifier,
	 * which interface members do not need.
	 */
	@Override
	@References( DefaultRequiredCourse.class )
	UUID getId();
}
