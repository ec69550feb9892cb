/*
 * Implements notification failure access on the shared REST base. Reads go through inherited
 * retrieval using the fetch request type, while bulk deletion bypasses the base and calls the
 * client directly.
 */
package ws.galrarex.gui.rb.service.rest;

import java.util.UUID;

import ws.galrarex.api.dao.organization.NotificationFailure;
import ws.galrarex.api.rest.request.DeleteAllNotificationFailures;
import ws.galrarex.api.rest.request.GetNotificationFailures;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;
import ws.galrarex.util.bean.BeanFactory;

final class NotificationFailureServiceImpl extends BaseRestService<NotificationFailure> implements NotificationFailureService {
    NotificationFailureServiceImpl() {
        super(NotificationFailure.class, GetNotificationFailures.class, null, null, null);
    }

    @Override
    public void deleteAll(UUID organizationId) {
        // The organization id travels in the request's id field, and the client sends one bulk
        // delete for that organization.
        DeleteAllNotificationFailures request = BeanFactory.newBean(DeleteAllNotificationFailures.class);
        request.setId(organizationId);
        m_client.deleteAllNotificationFailures(request);
    }
}
