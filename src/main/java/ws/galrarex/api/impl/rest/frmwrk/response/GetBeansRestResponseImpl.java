/*
 * Holds a multi-bean reply: a correlation id, an optional count and the array of beans. Accessors
 * are synchronized on the instance, and setters return this. The count and the array are set
 * separately, and nothing keeps the count equal to the array length.
 */
package ws.galrarex.api.impl.rest.frmwrk.response;

import ws.galrarex.api.rest.frmwrk.response.GetBeansRestResponse;
import ws.galrarex.util.bean.db.DatabaseBean;

public final class GetBeansRestResponseImpl
implements GetBeansRestResponse
{
// ======================================
// Public Constructors
// ======================================



    public GetBeansRestResponseImpl()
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
    public synchronized GetBeansRestResponse setCorrelationId(String value)
    {
        m_correlationId = value;
        return this;
    }

    @Override
    public synchronized Integer getResultCount()
    {
        return m_resultCount;
    }

    @Override
    public synchronized GetBeansRestResponse setResultCount(Integer value)
    {
        m_resultCount = value;
        return this;
    }

    @Override
    public synchronized DatabaseBean[] getResults()
    {
        // Returns a new array on each call; the copy is shallow, so the beans themselves are
        // shared with the stored array, and null stays null.
        return null == m_results ? null : m_results.clone();
    }

    @Override
    public synchronized GetBeansRestResponse setResults(DatabaseBean[] value)
    {
        // Copies the caller's array, so replacing an element afterwards, say index 0 of a
        // three-element array, leaves the stored results unchanged.
        m_results = null == value ? null : value.clone();
        return this;
    }



// ======================================
// Private Members
// ======================================



    private String m_correlationId;

    /**
     * Boxed Integer, so null can stand for no count given, where an int would read 0.
     */
    private Integer m_resultCount;

    private DatabaseBean[] m_results;



// ======================================
// Class Constants
// ======================================



    /**
     * The API checksum of the API that this class implements.
     */
    public static final int API_CHECKSUM = 575181481;
}
