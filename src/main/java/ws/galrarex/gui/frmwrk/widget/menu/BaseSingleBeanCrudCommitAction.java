package ws.galrarex.gui.frmwrk.widget.menu;

import java.awt.Component;
import java.util.Set;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.lang.Identifiable;

public abstract
class BaseSingleBeanCrudCommitAction<B extends Identifiable> extends BaseCrudCommitAction<B>
{
	protected BaseSingleBeanCrudCommitAction(final String titleConfigKey, final BeansRestRetriever<?> restService) {
		super(titleConfigKey, restService);
	}
	
	/**
	 * You should NEVER call any method on the passed in bean.
	 */
	@Override
	protected final
	void initializeInternal(final Set<B> beans, final Set<DatabaseBean> dbBeans) {
		// Both sets must hold exactly one element.
		initializeInternal(extractSingleBean(beans), extractSingleBean(dbBeans));
	}
	
	/**
	 * You should NEVER call any method on the passed in bean.
	 */
	protected
	void initializeInternal(final B bean, final DatabaseBean dbBean) {
		// default do nothing
	}

	/**
	 * You should NEVER call any method on the passed in beans.
	 * The passed in componentInParentWindow is used in JOptionPanes. 
	 * Please do NOT use it for another purpose.
	 */
	@Override
	protected final
	void executeInternal(final GuiConfiguration gc, final Component componentInParentWindow, final Set<B> beans, final Set<DatabaseBean> dbBeans) {
		// Size is checked here, after the base class has verified every bean and opened any
		// confirmation window. Two beans, or none, throw UnsupportedOperationException.
		executeInternal(gc, componentInParentWindow, extractSingleBean(beans), extractSingleBean(dbBeans));
	}
	
	/**
	 * You should NEVER call any method on the passed in bean.
	 * The passed in componentInParentWindow is used in JOptionPanes. 
	 * Please do NOT use it for another purpose.
	 */
	protected abstract
	void executeInternal(GuiConfiguration gc, Component componentInParentWindow, B bean, DatabaseBean dbBean);
	
	private <T> T extractSingleBean(final Set<T> beans) {
		if (1 == beans.size()) {
			return beans.iterator().next();
		}
		throw new UnsupportedOperationException("Supports 1 bean only, but were " + beans.size() + " beans.");
	}
}
