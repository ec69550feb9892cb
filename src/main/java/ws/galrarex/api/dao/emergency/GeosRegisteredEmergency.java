/*
 * Declares the stored GEOS registration record for an emergency. It is keyed by the emergency's
 * own id rather than by a separate reference field, so the record shares its id with that
 * emergency. It adds a length-limited string property and a cancellation-request flag to the
 * serial number, registration date and closing date mixins.
 */
package ws.galrarex.api.dao.emergency;

import java.util.UUID;

import ws.galrarex.api.dao.shared.DateClosedObservable;
import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.api.dao.shared.SerialNumberObservable;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.lang.MaxStringLength;

public interface GeosRegisteredEmergency extends DatabaseBean,
                                                DateRegisteredObservable <GeosRegisteredEmergency>,
                                                SerialNumberObservable <GeosRegisteredEmergency>,
                                                DateClosedObservable <GeosRegisteredEmergency> {

    public static final String TICKET_NUMBER = "ticketNumber";
    public static final String CANCEL_REQUESTED = "cancelRequested";



    /**
     * Remembers the emergency associated with this GEOS incident.
     * If the emergency record is deleted, this GEOS incident is also deleted.
     */
    @CascadeDelete
    @References (Emergency.class)
    @Override
    public UUID getId ();


    /**
     * With no argument, MaxStringLength uses the annotation element's default limit.
     */
    @MaxStringLength
    public String getTicketNumber ();
    public GeosRegisteredEmergency setTicketNumber (String ticketNumber);

    /**
     * The flag defaults to false, so a new record starts without a cancellation request.
     */
    @DefaultBooleanValue (false)
    public boolean isCancelRequested ();
    public GeosRegisteredEmergency setCancelRequested (boolean cancelRequested);

}
