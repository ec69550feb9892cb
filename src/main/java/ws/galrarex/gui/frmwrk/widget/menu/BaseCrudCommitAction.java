/*
 * Commit action that resolves each UI bean to the DatabaseBean behind it and checks that the REST
 * service accepts that type. It then hands both sets to subclass hooks: initialize feeds
 * initializeInternal, and execute feeds executeInternal. If requiresExtraCostConfirmation was
 * called earlier, execute first opens the extra-cost confirmation window.
 */
package ws.galrarex.gui.frmwrk.widget.menu;

import java.awt.Component;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.Validations;

public abstract
class BaseCrudCommitAction<B extends Identifiable> extends BaseBaseCrudCommitAction implements CrudCommitAction<B>
{
	/**
	 * Set only by requiresExtraCostConfirmation and read in execute; it is volatile because the
	 * setter and execute may run on different threads.
	 */
	private volatile boolean m_requireExtraCostConfirmation;
	
	private final String m_titleConfigKey;
	protected final BeansRestRetriever<DatabaseBean> m_restService;
	
	@SuppressWarnings("unchecked")
	protected BaseCrudCommitAction(final String titleConfigKey, final BeansRestRetriever<?> restService) {
		m_titleConfigKey = titleConfigKey;
		// This cast is unchecked, so a service for the wrong bean type is only caught per bean by
		// verifyServiceable.
		m_restService = (BeansRestRetriever<DatabaseBean>)restService;
		
        Validations.verifyNotNull("Title config key", m_titleConfigKey);
        Validations.verifyNotNull("REST service", m_restService);
	}
	
	/* (non-Javadoc)
	 * @see ws.galrarex.gui.frmwrk.widget.menu.CrudCommitAction#getTitleConfigKey()
	 */
	@Override
	public final String getTitleConfigKey() {
		return m_titleConfigKey;
	}

	/* (non-Javadoc)
	 * @see ws.galrarex.gui.frmwrk.widget.menu.CrudCommitAction#initialize(java.util.Set)
	 */
	@Override
	public final void initialize(final Set<B> beans) {
		// The beans go into a HashSet, so beans equal to one another become one entry and dbBeans
		// can be smaller than beans.
		final Set<DatabaseBean> restBeans = new HashSet<DatabaseBean>();
		for (final B bean : beans) {
			final DatabaseBean restBean = extractRestBean(bean);
			verifyServiceable(restBean);
			restBeans.add(restBean);
		}

		initializeInternal(beans, restBeans);
	}

	private
	void verifyServiceable(final DatabaseBean restBean)
	{
        // Subtypes pass: if the service serves X, a bean whose class extends X is accepted, and an
        // unrelated class throws.
        if (!m_restService.getServicedType().isAssignableFrom(restBean.getClass())) {
            throw new IllegalStateException(m_restService.getClass().getSimpleName() + " cannot handle beans of type " + restBean.getClass().getSimpleName() + ".");
        }
	}
	
	/**
	 * You should NEVER call any method on the passed in beans.
	 */
	protected
	void initializeInternal(final Set<B> beans, final Set<DatabaseBean> dbBeans) {
		// default do nothing
	}
	
	/* (non-Javadoc)
	 * @see ws.galrarex.gui.frmwrk.widget.menu.CrudCommitAction#execute(ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration, java.awt.Component, java.util.Set)
	 */
	@Override
	public final void execute(final GuiConfiguration gc, final Component componentInParentWindow, final Set<B> beans) {
		final Set<DatabaseBean> restBeans = new HashSet<DatabaseBean>();
		for (final B bean : beans) {
			final DatabaseBean restBean = extractRestBean(bean);
			verifyServiceable(restBean);
			restBeans.add(restBean);
		}
		
		// The confirmation window opens before the subclass work starts.
		if (m_requireExtraCostConfirmation) {
			WindowManager.openExtraCostConfirmationWindow(gc, componentInParentWindow);
		}
		executeInternal(gc, componentInParentWindow, beans, restBeans);
	}
	
	/**
	 * You should NEVER call any method on the passed in beans.
	 * The passed in componentInParentWindow is used in JOptionPanes. 
	 * Please do NOT use it for another purpose.
	 */
	protected abstract
	void executeInternal(GuiConfiguration gc, Component componentInParentWindow, Set<B> beans, Set<DatabaseBean> dbBeans);
	
	@SuppressWarnings("unchecked")
	private
	DatabaseBean extractRestBean(final B bean) {
		// A bean that is already a DatabaseBean is its own backing bean and needs no reflection.
		if (DatabaseBean.class.isAssignableFrom(bean.getClass())) {
			return (DatabaseBean)bean;
		}
		
		// The first property, in getPropertyNames order, whose getter carries BackingBeanProperty
		// wins. Its value is cast inside the try, so a non-DatabaseBean result, like any
		// invocation failure, is wrapped in RuntimeException.
		for (final String prop : BeanUtils.getPropertyNames(bean.getClass())) {
			final Method reader = BeanUtils.getReader(bean.getClass(), prop);
			final BackingBeanProperty bbp = reader.getAnnotation(BackingBeanProperty.class);
			if (null != bbp) {
				try {
					return (DatabaseBean)reader.invoke(bean);
				} catch (final Exception ex) {
					throw new RuntimeException(ex);
				}
			}
		}
		// This is reached when no getter is annotated.
		throw new UnsupportedOperationException("Failed to extract REST bean from: " + bean);
	}
	
	/**
	 * Fluent setter, so a constructed action can be chained as new
	 * X(...).requiresExtraCostConfirmation().
	 */
	public final
	BaseCrudCommitAction<B> requiresExtraCostConfirmation() {
		m_requireExtraCostConfirmation = true;
		return this;
	}
}
