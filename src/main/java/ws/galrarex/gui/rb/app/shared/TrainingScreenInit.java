/*
 * Holds the GUI configuration and the beans service manager for the training screen, and checks
 * both with Validations.verifyNotNull after assigning them.
 */
package ws.galrarex.gui.rb.app.shared;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.util.lang.Validations;

public final class TrainingScreenInit {

	private final GuiConfiguration m_gc;

	private final BeansServiceManager m_serviceManager;

	public TrainingScreenInit(GuiConfiguration gc, BeansServiceManager serviceManager) {
		m_gc = gc;
		m_serviceManager = serviceManager;
		// The check runs on the stored fields, so it covers exactly the values the object keeps.
		Validations.verifyNotNull("Gui config", m_gc);
		Validations.verifyNotNull("Service manager", m_serviceManager);
	}

}
