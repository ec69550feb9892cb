/*
 * Accessor pair for an organization and a BillableFeatureType, generic in T so that setters return
 * the implementing type. BillableFeature sets T to itself, and its unique index is built from the
 * two constants here.
 */
package ws.galrarex.api.dao.billing.shared;

import java.util.UUID;

import ws.galrarex.api.dao.billing.BillableFeatureType;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.References;

public interface BillableFeatureCreateParams<T> {
    String ORGANIZATION_ID = "organizationId";
    String FEATURE = "feature";

    @CascadeDelete
    @References(Organization.class)
    UUID getOrganizationId();

    T setOrganizationId(UUID organizationId);

    BillableFeatureType getFeature();

    T setFeature(BillableFeatureType feature);
}
