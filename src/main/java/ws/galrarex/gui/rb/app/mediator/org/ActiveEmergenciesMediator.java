package ws.galrarex.gui.rb.app.mediator.org;

import ws.galrarex.gui.rb.app.mediator.BaseActiveEmergenciesMediator;

/**
 * A table of active emergencies.
 */
public final class ActiveEmergenciesMediator
extends BaseActiveEmergenciesMediator {
	// No-op.
}
