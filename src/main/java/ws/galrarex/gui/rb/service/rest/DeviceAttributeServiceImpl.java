/*
 * Service for DeviceAttribute beans that can retrieve and create them; with no modify or delete
 * request type, modify and delete throw UnsupportedOperationException.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.device.DeviceAttribute;
import ws.galrarex.api.rest.request.CreateDeviceAttribute;
import ws.galrarex.api.rest.request.GetDeviceAttributes;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;

final class DeviceAttributeServiceImpl extends BaseRestService<DeviceAttribute> implements DeviceAttributeService {
    DeviceAttributeServiceImpl() {
        super(DeviceAttribute.class, GetDeviceAttributes.class, CreateDeviceAttribute.class, null, null);
    }
}
