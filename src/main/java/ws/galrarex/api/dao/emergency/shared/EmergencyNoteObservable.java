/*
 * Holds only the note text, capped at 512 characters, with a setter that returns T for chaining.
 */
package ws.galrarex.api.dao.emergency.shared;

import ws.galrarex.util.bean.lang.MaxStringLength;

public interface EmergencyNoteObservable <T> {

    public static final String NOTE = "note";



    /**
     * The actual note text.
     */
    @MaxStringLength (512)
    public String getNote ();

    public T setNote (String note);

}
