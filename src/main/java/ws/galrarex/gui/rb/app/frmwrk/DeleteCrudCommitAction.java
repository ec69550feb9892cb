package ws.galrarex.gui.rb.app.frmwrk;

import java.awt.Component;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;
import ws.galrarex.gui.frmwrk.widget.menu.BaseCrudCommitAction;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.thread.ThreadUtils;

/**
 * Delete CRUD commit action.
 * 
 * @param <B> bean
 */
public class DeleteCrudCommitAction<B extends Identifiable> extends BaseCrudCommitAction<B> {
	private final WindowManager.ConfirmationSeverity m_severity;
	
	/**
	 * Constructor.
	 * 
	 * @param severity
	 * @param restService rest service that will be called by this class to delete beans in server.
	 */
	public DeleteCrudCommitAction(final WindowManager.ConfirmationSeverity severity, final BeansRestRetriever<?> restService) {
		super("shared.ok", restService);
		
		m_severity = severity;
		Validations.verifyNotNull("Severity",m_severity);
	}

	@Override
	public void executeInternal(final GuiConfiguration gc, final Component componentInParentWindow, final Set<B> beans, final Set<DatabaseBean> dbBeans) {
		// Confirmation happens before anything is deleted. The action is marked partially
		// committed before the first delete request goes out.
		displayGenericConfirmationDialogs(gc,componentInParentWindow,m_severity);
		partiallyCommitted();
		// IDs are taken from the database beans, not from the table beans.
		deleteConcurrently(m_restService,BeanUtils.toMap(dbBeans).keySet());
	}
	
	/**
	 * Displays the confirmations for an action to start: none for a low severity, one for other severities,
	 * and a second one for an extreme severity.
	 * 
	 * @param gc
	 * @param componentInParentWindow
	 * @param severity
	 */
	public static void displayGenericConfirmationDialogs(final GuiConfiguration gc, final Component componentInParentWindow, final WindowManager.ConfirmationSeverity severity) {
		// LOW shows no dialog. Any other severity shows one dialog, always opened at HIGH, and
		// EXTREME adds a second at EXTREME. For example, HIGH gives one dialog and EXTREME gives
		// two.
		if (WindowManager.ConfirmationSeverity.LOW != severity) {
			WindowManager.openConfirmationWindow(WindowManager.ConfirmationSeverity.HIGH,gc,componentInParentWindow,gc.getString("shared.confirmContinueTitle"),
												gc.getString("shared.confirmContinue"));
			if (WindowManager.ConfirmationSeverity.EXTREME == severity) {
				WindowManager.openConfirmationWindow(WindowManager.ConfirmationSeverity.EXTREME,gc,componentInParentWindow,gc.getString("shared.confirmContinueAgainTitle"),
													gc.getString("shared.confirmContinueAgain"));
			}
		}
	}
	
	/**
	 * Deletes IDs from set concurrently on the work pool, blocking until all are deleted.
	 * 
	 * @param deleter to call delete method of a bean which inherits {@link Identifiable}.
	 * @param ids set of IDs to delete.
	 */
	public static void deleteConcurrently(final BeansRestRetriever<?> deleter, final Set<UUID> ids) {
		// There is one worker per ID, and an empty set gives no workers. The call below returns
		// only after every worker has run.
		final Set<Runnable> workers = new HashSet<>();
		for (final UUID id:ids) {
			workers.add(new BeanDeleter(deleter,id));
		}
		
		// Blocks until committed
		ThreadUtils.invokeAndWait(WP,workers);
	}
	
	/**
	 * Worker which deletes an ID.
	 */
	private static final class BeanDeleter implements Runnable {
		private final UUID m_id;
		private final BeansRestRetriever<?> m_deleter;
		
		/**
		 * Constructor.
		 * 
		 * @param deleter to call delete method of a bean which inherits {@link Identifiable}.
		 * @param id ID.
		 */
		private BeanDeleter(final BeansRestRetriever<?> deleter, final UUID id) {
			m_id = id;
			m_deleter = deleter;
		}
		
		@Override
		public void run() {
			// Runs on a work-pool thread and makes one delete call for a single ID.
			m_deleter.delete(m_id);
		}
	}
}
