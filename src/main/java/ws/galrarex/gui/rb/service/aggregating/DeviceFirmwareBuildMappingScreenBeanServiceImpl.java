/*
 * Implements DeviceFirmwareBuildMappingScreenBeanService by extending BaseAggregateService,
 * parameterized with DeviceFirmwareBuildMapping and DeviceFirmwareBuildMappingScreenBean.
 */
package ws.galrarex.gui.rb.service.aggregating;

import ws.galrarex.api.dao.device.DeviceFirmwareBuildMapping;
import ws.galrarex.api.gui.DeviceFirmwareBuildMappingScreenBean;
import ws.galrarex.gui.rb.service.frmwrk.BaseAggregateService;

final class DeviceFirmwareBuildMappingScreenBeanServiceImpl extends BaseAggregateService<DeviceFirmwareBuildMapping, DeviceFirmwareBuildMappingScreenBean> implements DeviceFirmwareBuildMappingScreenBeanService {
    
    /**
     * Package-private, so only code in this package creates it; it passes both class objects on to
     * the base constructor.
     */
    DeviceFirmwareBuildMappingScreenBeanServiceImpl() {
        super(DeviceFirmwareBuildMapping.class, DeviceFirmwareBuildMappingScreenBean.class);
    }

}
