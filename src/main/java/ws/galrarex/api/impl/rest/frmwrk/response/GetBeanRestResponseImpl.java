/*
 * Holds a single-bean reply: a correlation id and the database bean found. Accessors are
 * synchronized on the instance and setters return this for chaining. The bean is stored by
 * reference, so a caller that changes it after setResult also changes what getResult returns.
 */
package ws.galrarex.api.impl.rest.frmwrk.response;

import ws.galrarex.api.rest.frmwrk.response.GetBeanRestResponse;
import ws.galrarex.util.bean.db.DatabaseBean;

public final class GetBeanRestResponseImpl
implements GetBeanRestResponse
{
// ======================================
// Public Constructors
// ======================================



    public GetBeanRestResponseImpl()
    {
        // NOP
    }



// ======================================
// Public Methods
// ======================================



    @Override
    public synchronized String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized GetBeanRestResponse setCorrelationId(String value)
    {
        m_correlationId = value;
        return this;
    }

    @Override
    public synchronized DatabaseBean getResult()
    {
        return m_result;
    }

    @Override
    public synchronized GetBeanRestResponse setResult(DatabaseBean value)
    {
        m_result = value;
        return this;
    }



// ======================================
// Private Members
// ======================================



    private String m_correlationId;

    /**
     * Null on a new response, so readers must handle an unset result.
     */
    private DatabaseBean m_result;



// ======================================
// Class Constants
// ======================================



    /**
     * The API checksum of the API that this class implements.
     */
    public static final int API_CHECKSUM = 87870576;
}
