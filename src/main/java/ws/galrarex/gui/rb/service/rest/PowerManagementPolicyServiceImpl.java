/*
 * Registers power management policies with the shared REST base, giving it the bean type and
 * request types for fetching, creating, modifying and deleting. No method is overridden, so any
 * change to how these requests are built belongs in the base class.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.api.rest.request.CreatePowerManagementPolicy;
import ws.galrarex.api.rest.request.DeletePowerManagementPolicy;
import ws.galrarex.api.rest.request.GetPowerManagementPolicies;
import ws.galrarex.api.rest.request.ModifyPowerManagementPolicy;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class PowerManagementPolicyServiceImpl extends BaseRestService<PowerManagementPolicy> implements PowerManagementPolicyService {
    PowerManagementPolicyServiceImpl() {
        super(PowerManagementPolicy.class, GetPowerManagementPolicies.class, CreatePowerManagementPolicy.class, ModifyPowerManagementPolicy.class, DeletePowerManagementPolicy.class);
    }
}
