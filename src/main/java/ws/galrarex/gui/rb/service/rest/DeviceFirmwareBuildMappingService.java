/*
 * Service interface for DeviceFirmwareBuildMapping beans, extending BeansRestRetriever without
 * adding members.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.device.DeviceFirmwareBuildMapping;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface DeviceFirmwareBuildMappingService extends BeansRestRetriever<DeviceFirmwareBuildMapping> {
}
