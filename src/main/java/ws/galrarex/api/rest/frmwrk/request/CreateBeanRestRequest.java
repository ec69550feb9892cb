package ws.galrarex.api.rest.frmwrk.request;

import java.util.UUID;

import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.Optional;

/**
 * This represents a request to create an entity bean (i.e. a database object).
 */
public interface CreateBeanRestRequest extends RestRequest, Identifiable {
	/**
	 * The inherited getter is declared again only to mark the id optional for creation requests.
	 */
	@Optional
	@Override
	public UUID getId();
}
