/*
 * Panel builder over the selected beans unchanged: the set is stored in a volatile field first, so
 * the subclass hook can read it, and the same set is returned.
 */
package ws.galrarex.gui.frmwrk.widget.menu;

import java.util.Set;

import ws.galrarex.gui.frmwrk.help.ClassNameBasedHelpTopic;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public abstract 
class BaseMultiBeanCrudPanelBuilder<B extends SimpleBeanSafeToProxy> extends ClassNameBasedHelpTopic implements CrudPanelBuilder<B, B>
{
	protected volatile Set<B> m_beans;
	
	/**
	 * No-op transformation of beans.
	 */
	@Override
	public final Set<B> initializeOffAwtThread(final Set<B> beans) {
		m_beans = beans;
		initializeOffAwtThread();
		return beans;
	}
	
	protected abstract void initializeOffAwtThread();
}
