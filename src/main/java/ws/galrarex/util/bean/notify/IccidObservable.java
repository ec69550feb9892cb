package ws.galrarex.util.bean.notify;

import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Secret;

/**
 * A bean that contains an {@link #getIccid() ICCID} for a physical SIM.
 *
 * @param <T> The class that implements this interface. The setter/mutator methods should return their bean instance,
 *            for easy chaining
 *
 */
public interface IccidObservable<T> {

    /** The name of the field in this bean */
    static final String ICCID = "iccid";

    /**
     * @return The ICCID of the SIM
     */
    @Secret
    @MaxStringLength(30)
    String getIccid();

    /**
     * @param iccid The value to set
     * @return This instance, for chaining
     */
    T setIccid(String iccid);
}
