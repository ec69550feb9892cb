/*
 * Holds a request for counts over a set of emergency ids, plus an authorization, a correlation id
 * and a response-compression switch. The id array is copied both when set and when read, so the
 * stored array belongs to this object alone. The other properties are kept by reference. Setters
 * return this for chaining, and every accessor is synchronized on the instance.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.GetEmergencyArtifactCounts;

public final class GetEmergencyArtifactCountsImpl implements GetEmergencyArtifactCounts {

	public static final int API_CHECKSUM = -1347633122;


    @Override
    public synchronized RestRequestAuthorization getAuthorization() {

        return m_authorization;
    }

    @Override
    public synchronized GetEmergencyArtifactCounts setAuthorization( final RestRequestAuthorization value ) {

        m_authorization = value;
        return( this );
    }


    @Override
    public synchronized String getCorrelationId() {

        return m_correlationId;
    }

    @Override
    public synchronized GetEmergencyArtifactCounts setCorrelationId( final String value ) {

        m_correlationId = value;
        return( this );
    }


    @Override
    public synchronized boolean isDisableResponseCompression() {

        return m_disableResponseCompression;
    }

    @Override
    public synchronized GetEmergencyArtifactCounts setDisableResponseCompression( final boolean value ) {

        m_disableResponseCompression = value;
        return( this );
    }


    @Override
    public synchronized UUID[] getEmergencyIds() {

        // Returns a copy of the stored array; because UUID objects are immutable, a caller holding
        // the copy cannot change what this request holds. Null stays null.
        return( null == m_emergencyIds? null : m_emergencyIds.clone() );
    }

    @Override
    public synchronized GetEmergencyArtifactCounts setEmergencyIds( final UUID[] value ) {

        // Null leaves no ids set, while an empty array is stored as an empty copy, so the two
        // cases stay distinct.
        m_emergencyIds = null == value? null : ( value.clone() );
        return( this );
    }


    //
    // PRIVATE
    //


    private boolean m_disableResponseCompression = false;
    /**
     * Starts as null, not as an empty array, until setEmergencyIds is called.
     */
    private UUID[] m_emergencyIds;
    private RestRequestAuthorization m_authorization;
    private String m_correlationId;
}
