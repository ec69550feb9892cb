package ws.galrarex.gui.frmwrk.wizard;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * The first page of a wizard. Must provide a bean instance, which will
 * be shared among all pages in the wizard until the wizard is finished
 * or canceled.
 */
public interface WizardFirstPage<S extends SimpleBeanSafeToProxy> extends WizardPage<S> {
	/**
	 * Creates 'state' instance to be shared among all pages in the wizard.
	 * 
	 * @return the state object.
	 */
	S createState();
}
