package ws.galrarex.util.bean.notify;

import ws.galrarex.util.bean.lang.DefaultBooleanValue;

/**
 * A bean with a phone number that also tracks whether that phone number has been verified.
 *
 * @param <T> The class that implements this interface. The setter/mutator methods should return their bean instance,
 *            for easy chaining
 *
 */
public interface PhoneNumberNotifiableObservable<T>
    extends PhoneNumberObservable<T> {

    /** The name of the field in this bean */
    static final String PHONE_VERIFIED = "phoneVerified";

    /**
     * @return Whether this phone number has been verified to be in a valid format and actually belongs to the user
     */
    @DefaultBooleanValue(true)
    boolean isPhoneVerified();

    /**
     * @param phoneVerified The value to set
     * @return This instance, for chaining
     */
    T setPhoneVerified(boolean phoneVerified);
}
