/*
 * Links a billable device record to an organization, with creation date, closing date and serial
 * number inherited from shared interfaces.
 */
package ws.galrarex.api.dao.billing;

import java.util.UUID;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.shared.DateClosedObservable;
import ws.galrarex.api.dao.shared.DateCreatedObservable;
import ws.galrarex.api.dao.shared.SerialNumberObservable;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.Index;
import ws.galrarex.util.bean.db.NonUniqueIndexes;
import ws.galrarex.util.bean.db.References;

/**
 * All three indexes are non-unique, so several rows may share one serial number or one date.
 */
@NonUniqueIndexes({ @Index("dateCreated"), @Index("dateClosed"), @Index("serialNumber") })
public interface BillableDevice extends DatabaseBean, DateCreatedObservable<BillableDevice>,
                                        DateClosedObservable<BillableDevice>, SerialNumberObservable<BillableDevice> {

    String ORGANIZATION_ID = "organizationId";

    // Uses the default CascadeDelete mode, unlike a SET_NULL reference.
    @CascadeDelete
    @References(Organization.class)
    UUID getOrganizationId();

    BillableDevice setOrganizationId(UUID organizationId);

}
