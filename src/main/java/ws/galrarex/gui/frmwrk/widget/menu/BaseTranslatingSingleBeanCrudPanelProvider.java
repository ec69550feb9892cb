/*
 * Panel builder for exactly one bean: the bean is transformed and stored, the hook runs, and then
 * a set made from the transformed bean is returned.
 */
package ws.galrarex.gui.frmwrk.widget.menu;

import java.util.Set;

import ws.galrarex.gui.frmwrk.help.ClassNameBasedHelpTopic;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.CollectionFactory;

public abstract 
class BaseTranslatingSingleBeanCrudPanelProvider<B extends SimpleBeanSafeToProxy, R extends SimpleBeanSafeToProxy>
	extends ClassNameBasedHelpTopic implements CrudPanelBuilder<B, R>
{
	protected volatile R m_bean;
	
	@Override
	public final Set<R> initializeOffAwtThread(final Set<B> beans) {
		// Any count other than one throws before transform is called, so m_bean is left as it was.
		if (1 == beans.size()) {
			m_bean = transform(beans.iterator().next());
			initializeOffAwtThread();
			return CollectionFactory.toSet(m_bean);
		}
		
		throw new IllegalStateException("Expected 1 bean, but were " + beans.size() + ".");
	}

	protected abstract R transform(B bean);
	protected abstract void initializeOffAwtThread();
}
