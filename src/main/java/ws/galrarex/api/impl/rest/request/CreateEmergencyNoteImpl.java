/*
 * Carries the input of a request to create a note on an emergency: the emergency's UUID and the
 * note text, plus the authorization, correlation id and response-compression flag. Each accessor
 * synchronizes on the instance, and each setter returns this so calls can be chained. Values are
 * stored without checks, so a null emergency id or null note passes straight through.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CreateEmergencyNote;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class CreateEmergencyNoteImpl extends BaseIdentifiable implements CreateEmergencyNote
{
    @Override
    public synchronized RestRequestAuthorization getAuthorization()
    {
        return(m_authorization);
    }

    @Override
    public synchronized CreateEmergencyNote setAuthorization( RestRequestAuthorization value )
    {
        m_authorization = value;
        return(this);
    }

    @Override
    public synchronized String getCorrelationId()
    {
        return(m_correlationId);
    }

    @Override
    public synchronized CreateEmergencyNote setCorrelationId(String value)
    {
        m_correlationId = value;
        return(this);
    }

    @Override
    public synchronized boolean isDisableResponseCompression()
    {
        return(m_disableResponseCompression);
    }

    @Override
    public synchronized CreateEmergencyNote setDisableResponseCompression(boolean value)
    {
        m_disableResponseCompression = value;
        return(this);
    }

    @Override
    public synchronized UUID getEmergencyId()
    {
        return(m_emergencyId);
    }

    @Override
    public synchronized CreateEmergencyNote setEmergencyId(UUID emergencyId)
    {
        m_emergencyId = emergencyId;
        return(this);
    }

    @Override
    public synchronized String getNote()
    {
        return(m_note);
    }

    @Override
    public synchronized CreateEmergencyNote setNote(String note)
    {
        m_note = note;
        return(this);
    }

    private RestRequestAuthorization   m_authorization;
    private String                     m_correlationId;
    private boolean                    m_disableResponseCompression = false;
    /**
     * Both this field and m_note stay null until their setters run; a fresh instance names no
     * emergency and carries no text.
     */
    private UUID                       m_emergencyId;
    private String                     m_note;
    public  static final int           API_CHECKSUM = 0xDCA847FF;

    /**
     * Hands CreateEmergencyNote.class to the BaseIdentifiable constructor; after that call, the
     * field initializers run and set disableResponseCompression to false.
     */
    public CreateEmergencyNoteImpl() { super(CreateEmergencyNote.class); }
}
