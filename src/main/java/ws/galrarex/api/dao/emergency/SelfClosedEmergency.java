/*
 * Declares the SelfClosedEmergency record purely by combining a registration date with
 * SelfClosedEmergencyCreateParams; it adds no members of its own.
 */
package ws.galrarex.api.dao.emergency;

import ws.galrarex.api.dao.emergency.shared.SelfClosedEmergencyCreateParams;
import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.util.bean.db.DatabaseBean;

public interface SelfClosedEmergency extends DatabaseBean,
                                             DateRegisteredObservable <SelfClosedEmergency>,
                                             SelfClosedEmergencyCreateParams <SelfClosedEmergency> {


}
