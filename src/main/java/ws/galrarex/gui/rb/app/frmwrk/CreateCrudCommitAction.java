package ws.galrarex.gui.rb.app.frmwrk;

import java.awt.Component;

import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudCommitAction;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.lang.Identifiable;

/**
 * Create CRUD commit action.
 * 
 * @param <B> bean
 */
public class CreateCrudCommitAction<B extends Identifiable> extends BaseSingleBeanCrudCommitAction<B> {

	/**
	 * Constructor.
	 * 
	 * @param restService rest service that will be called by this class to create object on server.
	 */
	public CreateCrudCommitAction(final BeansRestRetriever<?> restService) {
		// The OK button uses the shared key.
		super("shared.ok", restService);
	}

	@Override
	public void executeInternal(final GuiConfiguration gc, final Component componentInParentWindow, final B bean, final DatabaseBean dbBean) {
		// Set the ID into database bean
		final GetBeanRestResponse<?> response = (GetBeanRestResponse<?>) m_restService.create(dbBean);
		// The cast assumes create returns a GetBeanRestResponse. The ID assigned on creation is
		// copied into dbBean so that later use of the bean refers to the created record.
		dbBean.setId(response.getResult().getId());
	}
}
