/*
 * Commit action base that does no per-bean preparation. It has a fixed OK title key, an optional
 * double-confirmation value that stays null with the no-arg constructor, and a helper that insists
 * on exactly one bean.
 */
package ws.galrarex.gui.frmwrk.widget.menu;

import java.util.Set;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public abstract 
class BaseCustomCommitAction<B extends SimpleBeanSafeToProxy> extends BaseBaseCrudCommitAction implements CrudCommitAction<B>
{
	private final String m_doubleConfirmationRequired; 
	
	protected BaseCustomCommitAction() {
		this(null);
	}
	
	protected BaseCustomCommitAction(final String doubleConfirmationRequired) {
		m_doubleConfirmationRequired = doubleConfirmationRequired;
	}
	
	/**
	 * No-op
	 */
	@Override
	public void initialize(final Set<B> beans) {
		// no op
	}

	@Override
	public String getTitleConfigKey() {
		return "shared.ok";
	}
	
	protected final B getSingleBean(final Set<B> beans) {
		// An empty set or two beans both throw IllegalArgumentException.
		if (1 == beans.size()) {
			return beans.iterator().next();
		}
		throw new IllegalArgumentException("Expected 1 bean, but was: " + beans);
	}

	public String getDoubleConfirmationRequired() {
		return m_doubleConfirmationRequired;
	}
}
