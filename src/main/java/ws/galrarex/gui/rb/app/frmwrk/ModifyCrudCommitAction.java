package ws.galrarex.gui.rb.app.frmwrk;

import java.awt.Component;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudCommitAction;
import ws.galrarex.util.bean.BeanCopier;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.lang.Identifiable;

// Sends the modified bean to the REST service together with a copy of the bean as it was before editing.
public class ModifyCrudCommitAction<B extends Identifiable>
	extends BaseSingleBeanCrudCommitAction<B>
{
	public ModifyCrudCommitAction(final BeansRestRetriever<?> restService) {
		super("shared.ok",restService);
	}



	/**
	 * Runs before editing, so m_original keeps the pre-edit values after dbBean is changed.
	 */
	@Override
	protected void initializeInternal(final B bean, final DatabaseBean dbBean) {
		// Capture the state of the original bean before it is edited.
		m_original = BeanFactory.newBean(dbBean.getClass());
		BeanCopier.copy(m_original,dbBean);
	}



	@Override
	public void executeInternal(final GuiConfiguration gc, final Component componentInParentWindow, final B bean, final DatabaseBean dbBean) {
		m_restService.modify(m_original,dbBean);
	}



	/**
	 * Volatile so the copy made in initializeInternal is visible even if executeInternal runs on
	 * another thread.
	 */
	protected volatile DatabaseBean m_original;
}
