/*
 * Records one billable action as a mutable bean: the action type, organization id, serial number,
 * user name and creation time, exposed through the BillableAction interface with chainable
 * setters. The constructor passes BillableAction.class to its BaseIdentifiable parent. Each
 * accessor locks the instance on its own, so a sequence of setter calls can be interleaved with
 * other threads' reads unless the caller holds the instance's lock across them.
 */
package ws.galrarex.api.impl.dao.billing;

import java.util.UUID;

import ws.galrarex.api.dao.billing.BillableAction;
import ws.galrarex.api.dao.billing.BillableActionType;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class BillableActionImpl extends BaseIdentifiable implements BillableAction {

    public BillableActionImpl() {
        super(BillableAction.class);
    }

    @Override
    public synchronized BillableActionType getAction() {
        return m_action;
    }

    @Override
    public synchronized BillableAction setAction(BillableActionType value) {
        m_action = value;
        return this;
    }

    @Override
    public synchronized long getDateCreated() {
        return m_dateCreated;
    }

    @Override
    public synchronized BillableAction setDateCreated(long value) {
        m_dateCreated = value;
        return this;
    }

    @Override
    public synchronized UUID getOrganizationId() {
        return m_organizationId;
    }

    @Override
    public synchronized BillableAction setOrganizationId(UUID value) {
        m_organizationId = value;
        return this;
    }

    @Override
    public synchronized String getSerialNumber() {
        return m_serialNumber;
    }

    @Override
    public synchronized BillableAction setSerialNumber(String value) {
        m_serialNumber = value;
        return this;
    }

    @Override
    public synchronized String getUserName() {
        return m_userName;
    }

    @Override
    public synchronized BillableAction setUserName(String value) {
        m_userName = value;
        return this;
    }

    private BillableActionType m_action;
    /**
     * Stamped with the wall-clock epoch milliseconds at construction, so a new instance already
     * has a creation time; setDateCreated overwrites it with any value, including 0 or a negative
     * number.
     */
    private long m_dateCreated = System.currentTimeMillis();
    private UUID m_organizationId;
    private String m_serialNumber;
    private String m_userName;

    public static final int API_CHECKSUM = -266520660;
}
