/*
 * Response for the latest GuiBuild. Besides a correlation ID and the GuiBuild itself, it carries
 * three strings holding an S3 bucket, object and region. Each field has a synchronized getter and
 * a setter that returns this, so all five can be set in one chain.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.system.GuiBuild;
import ws.galrarex.api.rest.response.GetLatestGuiBuildResponse;

public final class GetLatestGuiBuildResponseImpl
    implements GetLatestGuiBuildResponse
{

    private String    m_correlationId;
    /**
     * The three S3 strings are independent fields; nothing here checks that they are set together
     * or are non-null.
     */
    private String    m_guiBuildS3Bucket;
    private String    m_guiBuildS3Object;
    private String    m_guiBuildS3Region;
    private GuiBuild  m_result;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetLatestGuiBuildResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    public synchronized String getGuiBuildS3Bucket() {
        return m_guiBuildS3Bucket;
    }

    public synchronized GetLatestGuiBuildResponse setGuiBuildS3Bucket(String value) {
        m_guiBuildS3Bucket = value;
        return this;
    }

    public synchronized String getGuiBuildS3Object() {
        return m_guiBuildS3Object;
    }

    public synchronized GetLatestGuiBuildResponse setGuiBuildS3Object(String value) {
        m_guiBuildS3Object = value;
        return this;
    }

    public synchronized String getGuiBuildS3Region() {
        return m_guiBuildS3Region;
    }

    public synchronized GetLatestGuiBuildResponse setGuiBuildS3Region(String value) {
        m_guiBuildS3Region = value;
        return this;
    }

    public synchronized GuiBuild getResult() {
        return m_result;
    }

    public synchronized GetLatestGuiBuildResponse setResult(GuiBuild value) {
        m_result = value;
        return this;
    }

    /**
     * A static final int with a constant value is inlined into the classes that read it when they
     * are compiled, so changing it requires rebuilding those readers.
     */
    public static final int API_CHECKSUM = -1243865066;

}
