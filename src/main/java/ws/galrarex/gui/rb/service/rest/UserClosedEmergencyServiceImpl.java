/*
 * Serves user-closed emergencies. Lists come through the inherited retrieval, while closing goes
 * through a dedicated method instead of the base create path, since the create slot is null.
 */
package ws.galrarex.gui.rb.service.rest;

import ws.galrarex.api.dao.emergency.UserClosedEmergency;
import ws.galrarex.api.gui.UserClosedEmergencyWithNote;
import ws.galrarex.api.rest.request.CloseEmergencyByUser;
import ws.galrarex.api.rest.request.GetUserClosedEmergencies;
import ws.galrarex.gui.rb.service.frmwrk.BaseRestService;
import ws.galrarex.util.bean.BeanCopier;
import ws.galrarex.util.bean.BeanFactory;

final class UserClosedEmergencyServiceImpl extends BaseRestService<UserClosedEmergency> implements UserClosedEmergencyService {
    UserClosedEmergencyServiceImpl() {
        super(UserClosedEmergency.class, GetUserClosedEmergencies.class, null, null, null);
    }

    @Override
    public void createWithNote(UserClosedEmergencyWithNote bean) {
        CloseEmergencyByUser request = BeanFactory.newBean(CloseEmergencyByUser.class);
        // Values from the caller's note-carrying bean are copied onto the fresh request, which the
        // client then sends as a close-by-user call.
        BeanCopier.copy(request, bean);
        m_client.closeEmergencyByUser(request);
    }
}
