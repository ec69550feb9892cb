/*
 * Holds the correlation ID and a single GeosRegisteredEmergency as a mutable response object.
 * Every accessor is synchronized on the instance, and each setter returns this, so calls can be
 * chained as in setCorrelationId(id).setResult(e).
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.emergency.GeosRegisteredEmergency;
import ws.galrarex.api.rest.response.GetGeosRegisteredEmergencyResponse;

public final class GetGeosRegisteredEmergencyResponseImpl
    implements GetGeosRegisteredEmergencyResponse
{

    private String                   m_correlationId;
    private GeosRegisteredEmergency  m_result;

    public synchronized String getCorrelationId() {
        return m_correlationId;
    }

    public synchronized GetGeosRegisteredEmergencyResponse setCorrelationId(String value) {
        m_correlationId = value;
        return this;
    }

    /**
     * Returns the stored reference itself, not a copy, or null if setResult was never called.
     */
    public synchronized GeosRegisteredEmergency getResult() {
        return m_result;
    }

    public synchronized GetGeosRegisteredEmergencyResponse setResult(GeosRegisteredEmergency value) {
        m_result = value;
        return this;
    }

    public static final int API_CHECKSUM = 1762396022;

}
