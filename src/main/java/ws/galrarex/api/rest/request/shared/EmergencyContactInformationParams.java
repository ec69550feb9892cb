/*
 * Binds the type parameter of EmergencyContactInformationModifyParams to this interface and adds
 * SimpleBeanSafeToProxy, without declaring members of its own.
 */
package ws.galrarex.api.rest.request.shared;

import ws.galrarex.api.dao.system.EmergencyContactInformationModifyParams;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface EmergencyContactInformationParams extends EmergencyContactInformationModifyParams<EmergencyContactInformationParams>, SimpleBeanSafeToProxy {}
