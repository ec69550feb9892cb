/*
 * Stores a correlation ID and one GuiBuild for a response. All four accessors synchronize on the
 * instance, so a value written by one thread is seen by a later read on another thread. Setters
 * return this for chaining.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.system.GuiBuild;
import ws.galrarex.api.rest.response.GetGuiBuildResponse;

public final class GetGuiBuildResponseImpl
    implements GetGuiBuildResponse
{

    private String    m_correlationId;
    private GuiBuild  m_result;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetGuiBuildResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    public synchronized GuiBuild getResult() {
        return m_result;
    }

    public synchronized GetGuiBuildResponse setResult(GuiBuild value) {
        m_result = value;
        return this;
    }

    public static final int API_CHECKSUM = -1262197600;

}
