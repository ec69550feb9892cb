package ws.galrarex.gui.frmwrk.wizard;

/**
 * Factory for a new wizard. This interface provides for greater flexibility:
 * different consumers may build different instances of a certain wizard kind.
 * An example is when the wizard is associated with a table containing some
 * certain data. For an 'Edit' wizard which modifies data in the table, it is
 * not known at wizard build time which wizard pages will be used until the
 * user selects the row to modify. Thus when the factory is passed to the
 * launcher, the factory must be smart enough to build the proper pages for the
 * corresponding selected row.
 */
public interface WizardFactory {
	/**
	 * Creates the controller for a new wizard.
	 * 
	 * @return the wizard controller.
	 */
	WizardControllerImpl<?> create();
}
