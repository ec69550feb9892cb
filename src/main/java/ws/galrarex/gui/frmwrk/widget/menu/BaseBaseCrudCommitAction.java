/*
 * Shared base for commit actions: it keeps a volatile partial-commit flag and runs sets of workers
 * on one static work pool that all subclasses share.
 */
package ws.galrarex.gui.frmwrk.widget.menu;

import java.util.Set;

import ws.galrarex.util.thread.ThreadUtils;
import ws.galrarex.util.thread.wp.WorkPool;
import ws.galrarex.util.thread.wp.WorkPoolFactory;

public abstract
class BaseBaseCrudCommitAction {
	private volatile boolean m_partiallyCommitted;
	
	public final void partiallyCommitted() {
		m_partiallyCommitted = true;
	}
	
	public final boolean isPartiallyCommitted() {
		return m_partiallyCommitted;
	}

	protected final void invokeConcurrently(final Set<Runnable> workers) {
		// The flag is set before any worker runs when there are two or more, because some may
		// finish while others fail; a single worker leaves it unchanged.
		if (1 < workers.size()) {
			partiallyCommitted();
		}
        ThreadUtils.invokeAndWait(WP, workers);
	}
	
    protected static final WorkPool WP = WorkPoolFactory.createWorkPool(20, "ConcurrentCrudCommitActionExecutor");
}
