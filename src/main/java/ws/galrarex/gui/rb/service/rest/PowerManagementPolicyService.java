/*
 * Service contract for power management policies, relying only on the inherited retrieval
 * operations.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface PowerManagementPolicyService extends BeansRestRetriever<PowerManagementPolicy> {
}
