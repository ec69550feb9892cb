/*
 * Links one billable feature type to an organization as a two-field mutable bean behind
 * BillableFeature, with BillableFeature.class passed to BaseIdentifiable on construction. Both
 * fields start null, and every getter and chainable setter synchronizes on the instance.
 */
package ws.galrarex.api.impl.dao.billing;

import java.util.UUID;

import ws.galrarex.api.dao.billing.BillableFeature;
import ws.galrarex.api.dao.billing.BillableFeatureType;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class BillableFeatureImpl extends BaseIdentifiable implements BillableFeature {

    public BillableFeatureImpl() {
        super(BillableFeature.class);
    }

    @Override
    public synchronized BillableFeatureType getFeature() {
        return m_feature;
    }

    @Override
    public synchronized BillableFeature setFeature(BillableFeatureType value) {
        m_feature = value;
        return this;
    }

    @Override
    public synchronized UUID getOrganizationId() {
        return m_organizationId;
    }

    @Override
    public synchronized BillableFeature setOrganizationId(UUID value) {
        m_organizationId = value;
        return this;
    }

    /**
     * Setters accept null, so either field may be unset when the object is read.
     */
    private BillableFeatureType m_feature;
    private UUID m_organizationId;

    public static final int API_CHECKSUM = -2064640522;
}
