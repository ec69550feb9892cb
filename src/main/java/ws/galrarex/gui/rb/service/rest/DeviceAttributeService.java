/*
 * Service interface exposing BeansRestRetriever operations for DeviceAttribute beans.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.device.DeviceAttribute;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface DeviceAttributeService extends BeansRestRetriever<DeviceAttribute> {
}
