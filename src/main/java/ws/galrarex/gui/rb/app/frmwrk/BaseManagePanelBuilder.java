/*
 * Builds a management panel with a bean table above a row of buttons: create, modify when allowed,
 * and delete. Subclasses supply the table and the create/modify panel builder. Each button
 * triggers a CrudActionMenuItem bound to the table's model, and each commits through the one REST
 * service given at construction. A custom delete commit action replaces the default
 * DeleteCrudCommitAction only if it is set before the panel is built. There is no off-thread
 * loading step; the table's data must come from createTable.
 */
package ws.galrarex.gui.rb.app.frmwrk;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudCommitAction;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.menu.CrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.table.BeanTable;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.Validations;

/**
 * Base manage panel builder.
 * 
 * @param <SB> Type of bean rendered in table
 * @param <B> Associated bean to inner creation or delete workers
 */
public abstract class BaseManagePanelBuilder<SB extends Identifiable, B extends DatabaseBean> extends BaseSingleBeanCrudPanelBuilder<SB> {
	/**
	 * Allowed to modify or not.
	 */
	public enum ModifyAllowed { YES,NO };
	
	/**
	 * Volatile so that a value set on another thread is visible to the AWT thread that reads it in
	 * createButtonsPanel. Null selects the default delete action.
	 */
	private volatile CrudCommitAction<B> m_customDeleteCommitAction;
	/**
	 * The four config keys are never null-checked. The shorter constructor fills them with the
	 * shared create/delete keys.
	 */
	private final String m_createButtonConfigKey;
	private final String m_createTitleConfigKey;
	private final String m_deleteButtonConfigKey;
	private final String m_deleteTitleConfigKey;
	private final GuiConfiguration m_gc;
	private final HelpManager m_helpManager;
	private final Class<B> m_clazz;
	/**
	 * Passed to the default delete action. LOW shows no confirmation, EXTREME shows two, and other
	 * severities show one.
	 */
	private final WindowManager.ConfirmationSeverity m_deleteActionSeverity;
	private final ModifyAllowed m_modifyAllowed;
	private final BeansRestRetriever<B> m_service;
	
	/**
	 * Constructs this builder.
	 * 
	 * @param deleteActionSeverity
	 * @param modifyAllowed
	 * @param service
	 */
	protected BaseManagePanelBuilder(final GuiConfiguration gc, final HelpManager helpManager, final Class<B> clazz, final WindowManager.ConfirmationSeverity deleteActionSeverity, final ModifyAllowed modifyAllowed, final BeansRestRetriever<B> service) {
		this("shared.button.create","shared.menu.create","shared.button.delete", "shared.menu.delete",gc,helpManager,clazz,deleteActionSeverity,modifyAllowed,service);
	}
	
	/**
	 * Constructs this builder.
	 * 
	 * @param createButtonConfigKey
	 * @param createTitleConfigKey
	 * @param deleteButtonConfigKey
	 * @param deleteTitleConfigKey
	 * @param gc
	 * @param helpManager
	 * @param clazz
	 * @param deleteActionSeverity
	 * @param modifyAllowed
	 * @param service
	 */
	protected BaseManagePanelBuilder(final String createButtonConfigKey, final String createTitleConfigKey, final String deleteButtonConfigKey, final String deleteTitleConfigKey, final GuiConfiguration gc, final HelpManager helpManager, final Class<B> clazz, final WindowManager.ConfirmationSeverity deleteActionSeverity, final ModifyAllowed modifyAllowed, final BeansRestRetriever<B> service) {
		m_createButtonConfigKey = createButtonConfigKey;
		m_createTitleConfigKey = createTitleConfigKey;
		m_deleteButtonConfigKey = deleteButtonConfigKey;
		m_deleteTitleConfigKey = deleteTitleConfigKey;
		m_gc = gc;
		m_helpManager = helpManager;
		m_clazz = clazz;
		m_deleteActionSeverity = deleteActionSeverity;
		m_modifyAllowed = modifyAllowed;
		m_service = service;
		
		// Only the collaborators are verified. A null config key would only surface when a button
		// label or item title is looked up.
		Validations.verifyNotNull("Gui config",m_gc);
		Validations.verifyNotNull("Help manager",m_helpManager);
		Validations.verifyNotNull("Class",m_clazz);
		Validations.verifyNotNull("Delete action severity",m_deleteActionSeverity);
		Validations.verifyNotNull("Modify allowed",m_modifyAllowed);
		Validations.verifyNotNull("Service",m_service);
	}
	
	/**
	 * Final, so subclasses cannot add off-thread initialization here.
	 */
	@Override
	protected final void initializeOffAwtThread() {
		// Do nothing
	}
	
	@Override
	public final JComponent buildPanelOnAwtThread() {
		// fill() lets the single column stretch, so the table cell can take the whole panel width.
		final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill()));
		
		final BeanTable<B> table = createTable();
		// The table grows and pushes in both directions, and never shrinks below 600x300 px.
		retval.add(table, new CC().cell(0, 0).grow().push().minHeight("300px").minWidth("600px"));
		
		// The button row grows only horizontally, so extra height goes to the table.
		retval.add(createButtonsPanel(table), new CC().cell(0,1).growX());
		return retval;
	}
	
	private JPanel createButtonsPanel(final BeanTable<B> table) {
		// Starting at -1 with pre-increment gives the first button column 0. With modify allowed:
		// create 0, modify 1, spacer 2, delete 3. Without it: create 0, spacer 1, delete 2.
		int col = -1;
		final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().insets("0px")));
		// A null background makes Swing paint this panel with its parent's background.
		retval.setBackground(null);
		
		// createPanelBuilder is called once per item, so create and modify each get their own
		// builder instance.
		final CrudActionMenuItem<B,B> create = new CrudActionMenuItem<B,B>(m_gc, m_clazz, m_createTitleConfigKey, CrudOperationType.CREATE_SINGLE_BEAN, createPanelBuilder(),new CreateCrudCommitAction<B>(m_service));
		create.setInitParams(m_helpManager,table.getModel(),retval,table.getModel());
		final JButton buttonCreate = new JButton(m_gc.getString(m_createButtonConfigKey));
		buttonCreate.addActionListener(create.getAction());
		retval.add(buttonCreate, new CC().cell(++col,0));
		
		// The modify button and its action exist only for YES. The title and label keys are fixed
		// rather than taken from the constructor.
		if (ModifyAllowed.YES == m_modifyAllowed) {
			final CrudActionMenuItem<B,B> modify = new CrudActionMenuItem<B,B>(m_gc, m_clazz, "shared.menu.modify", CrudOperationType.MODIFY_SINGLE_BEAN, createPanelBuilder(),new ModifyCrudCommitAction<B>(m_service));
			modify.setInitParams(m_helpManager,table.getModel(),retval,table.getModel());
			final JButton buttonModify = new JButton(m_gc.getString("shared.button.modify"));
			buttonModify.addActionListener(modify.getAction());
			retval.add(buttonModify, new CC().cell(++col,0));
		}
		
		// Separate create / modify from delete
		final JLabel label = new JLabel();
		// The empty label takes all extra width through pushX, which pushes the delete button to
		// the right edge.
		retval.add(label, new CC().cell(++col,0).pushX());
		
		// The custom action is read here, at build time. Setting it after the panel exists does
		// not change this button. The delete panel only shows how many rows are selected.
		final CrudActionMenuItem<B,B> delete = new CrudActionMenuItem<B,B>(m_gc, m_clazz, m_deleteTitleConfigKey, CrudOperationType.DELETE_MANY_BEANS, new DeleteCrudPanelBuilder<B>(m_gc),null!=m_customDeleteCommitAction?m_customDeleteCommitAction:new DeleteCrudCommitAction<B>(m_deleteActionSeverity,m_service));
		delete.setInitParams(m_helpManager,table.getModel(),retval,table.getModel());
		final JButton buttonDelete = new JButton(m_gc.getString(m_deleteButtonConfigKey));
		buttonDelete.addActionListener(delete.getAction());
		retval.add(buttonDelete, new CC().cell(++col,0));
		
		// An empty 20px-high label in row 1 adds vertical space below the buttons.
		retval.add(new JLabel(), new CC().cell(0,1).height("20px"));
		return retval;
	}
	
	/**
	 * Creates the table.
	 * 
	 * @return table.
	 */
	protected abstract BeanTable<B> createTable();
	
	/**
	 * Creates the panel to be used along with crud commit action.
	 * 
	 * @return panel.
	 */
	protected abstract CrudPanelBuilder<B,B> createPanelBuilder();
	
	/**
	 * Sets the custom delete commit action.
	 * @param action
	 */
	protected final void setCustomDeleteCommitAction(final CrudCommitAction<B> action) {
		// Call this before buildPanelOnAwtThread, because only panels built afterwards use the new
		// action.
		m_customDeleteCommitAction = action;
	}
}
