/*
 * Gathers the hardware screens under one table-of-contents screen: device models, firmware builds,
 * build mappings, devices and device logsets. Each child mediator is registered by class.
 */
package ws.galrarex.gui.rb.app.mediator.sysadmin;

import ws.galrarex.gui.frmwrk.app.TableOfContentsContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.GalraRexContentPaneMediatorInitParams;
import ws.galrarex.gui.rb.app.mediator.DeviceFirmwareBuildMappingsMediator;
import ws.galrarex.gui.rb.app.mediator.DeviceFirmwareBuildsMediator;
import ws.galrarex.gui.rb.app.mediator.DeviceLogsetsMediator;
import ws.galrarex.gui.rb.app.mediator.DeviceModelsMediator;

/**
 * Mediator class for the hardware summary screen.
 */
public final class HardwareSummaryMediator extends TableOfContentsContentPaneMediator<GalraRexContentPaneMediatorInitParams> {
	
	public HardwareSummaryMediator() {
		
		// children in order
		add(DeviceModelsMediator.class);
		add(DeviceFirmwareBuildsMediator.class);
		add(DeviceFirmwareBuildMappingsMediator.class);
		// Not imported, so this resolves to the DevicesMediator in this same package, the system
		// administrator's subclass of BaseDevicesMediator.
		add(DevicesMediator.class);
		add(DeviceLogsetsMediator.class);
	}
}
