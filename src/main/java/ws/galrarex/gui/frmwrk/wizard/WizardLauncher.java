/*
 * Runnable that builds and shows a wizard without doing the work on the thread that calls run.
 * Each run submits a task to the system work pool, which asks the factory for a new controller and
 * then launches it with the stored title key, window listener and owner component.
 */
package ws.galrarex.gui.frmwrk.wizard;

import java.awt.Component;
import java.awt.event.WindowListener;

import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.thread.wp.SystemWorkPool;

/**
 * Launches a new multistep wizard.
 */
public final class WizardLauncher implements Runnable {
	private final String m_titleConfigKey;
	private final WindowListener m_windowClosedListener;
	private final Component m_componentInOwnerWindow;
	private final WizardFactory m_factory;
	
	/**
	 * Creates this launcher. The wizard itself is created by <code>factory</code> when the launcher runs.
	 */
	public WizardLauncher(final String titleConfigKey, final WindowListener windowClosedListener, final Component componentInOwnerWindow, final WizardFactory factory) {
		m_titleConfigKey = titleConfigKey;
		m_windowClosedListener = windowClosedListener;
		m_componentInOwnerWindow = componentInOwnerWindow;
		m_factory = factory; 
		// The checks run after assignment and cover only the title key and factory, so the
		// listener and owner component may be null.
		Validations.verifyNotNull("Title config key", m_titleConfigKey);
		Validations.verifyNotNull("Wizard factory", m_factory);
	}

	@Override
	public void run() {
		// run returns at once, and factory.create executes later on a pool thread. A factory that
		// reads a table selection therefore sees the selection as it is at that later moment.
		SystemWorkPool.getInstance().submit(new Runnable() { @Override public void run() {
			WizardControllerImpl<?> controller = m_factory.create();
			controller.launchOffAwtThread(m_titleConfigKey, m_windowClosedListener, m_componentInOwnerWindow);
		}});
	}
}
