/*
 * Service contract for notification failure beans: the inherited retrieval operations plus one
 * bulk delete scoped to an organization.
 */
package ws.galrarex.gui.rb.service.rest;

import java.util.UUID;

import ws.galrarex.api.dao.organization.NotificationFailure;
import ws.galrarex.gui.frmwrk.service.BeansRestRetriever;

public interface NotificationFailureService extends BeansRestRetriever<NotificationFailure> {
    void deleteAll(UUID organizationId);
}
