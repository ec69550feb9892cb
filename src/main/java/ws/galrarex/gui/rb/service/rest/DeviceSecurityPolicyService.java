package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.organization.DeviceSecurityPolicy;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

/**
 * Interface for handling {@link DeviceSecurityPolicy} REST API requests.
 */
public interface DeviceSecurityPolicyService extends BeansRestRetriever<DeviceSecurityPolicy> {}
