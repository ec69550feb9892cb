package ws.galrarex.api.dao.system;

import ws.galrarex.util.bean.db.DatabaseBean;

/**
 * Database model of the emergency contact information of a user, organization, division or group.
 */
public interface EmergencyContactInformation extends DatabaseBean,
                                                     EmergencyContactInformationModifyParams<EmergencyContactInformation> {
}
