package ws.galrarex.gui.rb.app.mediator.sysadmin;

import ws.galrarex.gui.rb.app.mediator.BaseDevicesMediator;

/**
 * Mediator class for the system administrator's devices screen.
 */
public final class DevicesMediator extends BaseDevicesMediator {}
