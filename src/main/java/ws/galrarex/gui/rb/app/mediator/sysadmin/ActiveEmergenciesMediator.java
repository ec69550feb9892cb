package ws.galrarex.gui.rb.app.mediator.sysadmin;

import ws.galrarex.gui.rb.app.mediator.BaseActiveEmergenciesMediator;

/**
 * Mediator class for the system administrator's active emergencies screen.
 */
public final class ActiveEmergenciesMediator extends BaseActiveEmergenciesMediator {}
