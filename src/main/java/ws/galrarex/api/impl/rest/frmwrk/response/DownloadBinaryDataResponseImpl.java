/*
 * Carries the reply to a binary-data download: the bucket holding the data, the correlation id and
 * the matching database bean. Every accessor is synchronized on the instance, so a response filled
 * in on one thread can be read on another. Each setter returns this for chaining. The bucket and
 * the result are kept by reference, so changes made to those objects after they are set are seen
 * through the getters.
 */
package ws.galrarex.api.impl.rest.frmwrk.response;

import ws.galrarex.api.rest.frmwrk.response.DownloadBinaryDataResponse;
import ws.galrarex.api.s3.GalraRexBucket;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class DownloadBinaryDataResponseImpl
extends BaseIdentifiable
implements DownloadBinaryDataResponse
{
// ======================================
// Public Constructors
// ======================================



    public DownloadBinaryDataResponseImpl()
    {
        // The base class receives the interface type rather than this class.
        super(DownloadBinaryDataResponse.class);

        // NOP
    }



// ======================================
// Public Methods
// ======================================



    @Override
    public synchronized GalraRexBucket getBucket()
    {
        return m_bucket;
    }

    @Override
    public synchronized DownloadBinaryDataResponse setBucket(GalraRexBucket value)
    {
        m_bucket = value;
        return this;
    }

    @Override
    public synchronized String getCorrelationId()
    {
        return m_correlationId;
    }

    @Override
    public synchronized DownloadBinaryDataResponse setCorrelationId(String value)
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
    public synchronized DownloadBinaryDataResponse setResult(DatabaseBean value)
    {
        m_result = value;
        return this;
    }



// ======================================
// Private Members
// ======================================



    private GalraRexBucket m_bucket;

    private String m_correlationId;

    /**
     * Null until setResult is called; getResult returns the stored reference unchanged.
     */
    private DatabaseBean m_result;



// ======================================
// Class Constants
// ======================================



    /**
     * The API checksum of the API that this class implements.
     */
    public static final int API_CHECKSUM = 195915799;
}
