/*
 * Service interface exposing BeansRestRetriever operations for AcceptedEula beans.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.user.AcceptedEula;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface AcceptedEulaService extends BeansRestRetriever<AcceptedEula> {
}
