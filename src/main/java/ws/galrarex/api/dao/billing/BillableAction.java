/*
 * Records one billable event for an organization, meaning which user caused it and which
 * BillableActionType it was. The creation date and serial number come from the shared observable
 * interfaces, and the setters return the record so calls can be chained.
 */
package ws.galrarex.api.dao.billing;

import java.util.UUID;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.shared.DateCreatedObservable;
import ws.galrarex.api.dao.shared.SerialNumberObservable;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.NonUniqueIndexes;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.MaxStringLength;

/**
 * Database model describing something to bill for.
 */

@NonUniqueIndexes({ @Index("dateCreated"), @Index("serialNumber") })
public interface BillableAction extends DatabaseBean, DateCreatedObservable<BillableAction>, SerialNumberObservable<BillableAction> {

    // Each constant equals the property name behind a getter, such as "userName" for getUserName,
    // so a renamed getter needs its constant changed too.
    String ORGANIZATION_ID = "organizationId";
    String USER_NAME = "userName";
    String ACTION = "action";

    // The organization reference uses CascadeDelete with its default mode and has no Optional
    // marker.
    @CascadeDelete
    @References(Organization.class)
    UUID getOrganizationId();

    BillableAction setOrganizationId(UUID organizationId);

    @MaxStringLength
    String getUserName();

    BillableAction setUserName(String userName);

    BillableActionType getAction();

    BillableAction setAction(BillableActionType action);

}
