package ws.galrarex.api.impl.rest.frmwrk.request;

import ws.galrarex.api.rest.frmwrk.request.DaoObservable;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Represents an observable DAO.
 */
public final class DaoObservableImpl extends BaseIdentifiable implements DaoObservable {

    public DaoObservableImpl() {
        super(DaoObservable.class);
    }

    /**
     * The name of the observable DAO
     */
    @Override
    public synchronized String getDao() {
        return m_dao;
    }

    /**
     * The name of the observable DAO
     */
    @Override
    public synchronized DaoObservable setDao(String value) {
        m_dao = value;
        return this;
    }

    /**
     * Null until set; nothing here checks that the string names an existing DAO.
     */
    private String m_dao;

    /**
     * Class version ID; do not modify.
     */
    public static final int API_CHECKSUM = 2053649267;

}
