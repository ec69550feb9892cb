package ws.galrarex.gui.rb.app.mediator.org;

import ws.galrarex.gui.rb.app.mediator.BaseDevicesMediator;

/**
 * A table of devices.
 */
public final class DevicesMediator
extends BaseDevicesMediator {
	// No-op.
}
