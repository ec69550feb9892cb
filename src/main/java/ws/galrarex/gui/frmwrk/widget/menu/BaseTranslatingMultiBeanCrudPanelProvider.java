/*
 * Panel builder that maps each input bean through transform into a new set, stores it, runs the
 * hook and returns that set.
 */
package ws.galrarex.gui.frmwrk.widget.menu;

import java.util.HashSet;
import java.util.Set;

import ws.galrarex.gui.frmwrk.help.ClassNameBasedHelpTopic;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public abstract 
class BaseTranslatingMultiBeanCrudPanelProvider<B extends SimpleBeanSafeToProxy, R extends SimpleBeanSafeToProxy> extends ClassNameBasedHelpTopic implements CrudPanelBuilder<B, R>
{
	protected volatile Set<R> m_beans;
		
	@Override
	public final
	Set<R> initializeOffAwtThread(final Set<B> beans) {
		// A fresh HashSet is made on each call; results of transform that are equal collapse, so
		// three inputs can give fewer than three beans.
		m_beans = new HashSet<R>();
		for (final B bean : beans) {
			m_beans.add(transform(bean));
		}
		initializeOffAwtThread();
		// The field itself is returned, so changes the hook makes to m_beans show up in the
		// result.
		return m_beans;
	}
	
	protected abstract R transform(B bean);
	protected abstract void initializeOffAwtThread();
}
