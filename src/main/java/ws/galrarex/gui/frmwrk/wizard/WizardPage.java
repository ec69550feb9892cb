package ws.galrarex.gui.frmwrk.wizard;

import javax.swing.JPanel;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.help.HelpTopic;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * Contract for a single page in a wizard. The last page is the one for which {@link #isLastStep()} returns true.
 * 
 * @param <S> Bean state class.
 */
public interface WizardPage<S extends SimpleBeanSafeToProxy> extends HelpTopic {
	/**
	 * Sets initialization parameters used to create the page.
	 * 
	 * @param gc The configuration.
	 * @param helpManager Help manager.
	 * @param serviceManager The service manager.
	 * @param state The (transient) state which is shared among all pages of a wizard.
	 */
	void setInitParams(GuiConfiguration gc, HelpManager helpManager, BeansServiceManager serviceManager, S state);
	
	/**
	 * Returns the config key for the current step (or panel) title in the configuration file.
	 * 
	 * @return config key for the title.
	 */
	String getTitleConfigKey();
	
	/**
	 * Returns the config key for the current step (or panel) description in the configuration file.
	 * 
	 * @return config key for the description.
	 */
	String getDescriptionConfigKey();
	
	/**
	 * Executed <b>off AWT</b> thread. This method is useful to perform any initialization work,
	 * such as retrieving data from the server, without blocking the UI.
	 */
	void initializeOffAwtThread();
	
	/**
	 * Builds the panel for this wizard step, on the AWT thread.
	 * 
	 * @return The panel.
	 */
	JPanel buildPanelOnAwtThread();
	
	/**
	 * Tells if this wizard page commits when the 'Next' button is pressed.
	 * 
	 * @return if this wizard page commits if the next button is pressed.
	 */
	boolean isCommitUponNext();
	
	/**
	 * Commits all changes.
	 */
	void commit();
	
	/**
	 * Tells whether this page is final or not.
	 * 
	 * @return true if this is last page, false otherwise.
	 */
	boolean isLastStep();
	
	/**
	 * Hook for WizardPage implementations to prevent the user from continuing from the current step.
	 * Returning an error will prevent from continuing.
	 * 
	 * @return Config key of the error to be displayed, or empty if wizard should continue.
	 */
	String getErrorConfigKeyForContinuingNext();
	
	/**
	 * Returns the page which follows this one.
	 * 
	 * @return The next wizard's page.
	 */
	WizardPage<S> getNextPage();
}
