/*
 * Declares the settings for sending email: login credentials, a TLS flag, the server end point and
 * port, and the sender address. Each value has a getter and a setter that returns the bean, so
 * calls can be chained.
 */
package ws.galrarex.util.bean.notify;

import ws.galrarex.util.bean.lang.DefaultIntegerValue;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.MaximumIntegerValue;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;

/**
 * Settings used to send email messages
 *
 */
@SuppressWarnings("javadoc")
public interface SmtpSettingsObservable {

    /**
     * Each constant holds the property name of its getter, e.g. getEndPoint maps to endPoint.
     */
    static final String USERNAME = "username";
    static final String PASSWORD = "password";
    static final String TLS = "tls";
    static final String END_POINT = "endPoint";
    static final String PORT = "port";
    static final String FROM_EMAIL_ADDRESS = "fromEmailAddress";

    @MaxStringLength
    String getUsername();

    SmtpSettingsObservable setUsername(
            final String username);

    @MaxStringLength
    String getPassword();

    SmtpSettingsObservable setPassword(
            final String password);

    boolean isTls();

    SmtpSettingsObservable setTls(
            boolean tls);

    @MaxStringLength
    String getEndPoint();

    SmtpSettingsObservable setEndPoint(
            final String endPoint);

    /**
     * Limits the port to 1 to 65535, the full TCP port range, with 587 as the default.
     */
    @MinimumIntegerValue(1)
    @DefaultIntegerValue(587)
    @MaximumIntegerValue(65535)
    int getPort();

    SmtpSettingsObservable setPort(
            final int port);

    @MaxStringLength
    String getFromEmailAddress();

    SmtpSettingsObservable setFromEmailAddress(
            final String fromEmailAddress);
}
