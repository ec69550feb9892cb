/*
 * Create request for a billable feature, with fields from BillableFeatureCreateParams, answered
 * with GetBillableFeatureResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.billing.shared.BillableFeatureCreateParams;
import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetBillableFeatureResponse;

/**
 * Declares ORGANIZATION_ADMIN_SUPER as the single administrator permission and no user rule.
 */
@AuthorizeAdministrators( AdministratorPermissionType.ORGANIZATION_ADMIN_SUPER )
@ResponseType( GetBillableFeatureResponse.class )
public interface CreateBillableFeature extends CreateBeanRestRequest, BillableFeatureCreateParams<CreateBillableFeature> {

}
