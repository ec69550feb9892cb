package ws.galrarex.api.dao.emergency;

import ws.galrarex.api.dao.emergency.shared.EmergencyResponderClosedEmergencyCreateParams;
import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.util.bean.db.DatabaseBean;

/**
 * Records information about emergency responder closed emergencies.
 */
public interface EmergencyResponderClosedEmergency extends DatabaseBean,
                                                           DateRegisteredObservable <EmergencyResponderClosedEmergency>,
                                                           EmergencyResponderClosedEmergencyCreateParams <EmergencyResponderClosedEmergency> {
}
