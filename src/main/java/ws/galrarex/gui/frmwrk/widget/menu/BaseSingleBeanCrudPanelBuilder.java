/*
 * Panel builder for exactly one bean: the bean is stored in a volatile field and then the subclass
 * hook runs, which can read it.
 */
package ws.galrarex.gui.frmwrk.widget.menu;

import java.util.Set;

import ws.galrarex.gui.frmwrk.help.ClassNameBasedHelpTopic;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public abstract 
class BaseSingleBeanCrudPanelBuilder<B extends SimpleBeanSafeToProxy> extends ClassNameBasedHelpTopic implements CrudPanelBuilder<B, B> {
	protected volatile B m_bean;
	
	/**
	 * No-op transformation of beans.
	 */
	@Override
	public final Set<B> initializeOffAwtThread(final Set<B> beans) {
		// Zero or two beans throw IllegalStateException before the hook runs, so m_bean keeps its
		// previous value.
		if (1 == beans.size()) {
			m_bean = beans.iterator().next();
			initializeOffAwtThread();
			return beans;
		}
		
		throw new IllegalStateException("Expected 1 bean, but were " + beans.size() + ".");
	}
	
	protected abstract void initializeOffAwtThread();
}
