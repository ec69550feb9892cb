package ws.galrarex.util.bean.notify;

import ws.galrarex.util.bean.lang.MaxStringLength;

/**
 * A bean that contains a {@link #getPhoneNumber() phone number}.
 *
 * @param <T> The class that implements this interface. The setter/mutator methods should return their bean instance,
 *            for easy chaining
 *
 */
public interface PhoneNumberObservable<T> {

    /** The name of the field in this bean */
    static final String PHONE_NUMBER = "phoneNumber";

    /**
     * @return The user's most recent phone number
     */
    @MaxStringLength(20)
    String getPhoneNumber();

    /**
     * @param phoneNumber The value to set
     * @return This instance, for chaining
     */
    T setPhoneNumber(String phoneNumber);
}
