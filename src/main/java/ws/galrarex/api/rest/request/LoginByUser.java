/*
 * Declares the anonymous login request. Through the inherited observable interfaces it carries a
 * name, a password hash and an MFA code, plus optional self-service password recovery parameters,
 * and it is answered with LoginByUserResponse.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.api.dao.shared.PasswordHashObservable;
import ws.galrarex.api.rest.authorization.AuthorizeAnonymous;
import ws.galrarex.api.rest.frmwrk.auth.MfaCodeObservable;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.request.shared.SelfPasswordRecoveryParams;
import ws.galrarex.api.rest.response.LoginByUserResponse;
import ws.galrarex.util.bean.lang.MatchesRegEx;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;

@AuthorizeAnonymous
@ResponseType(LoginByUserResponse.class)
public interface LoginByUser extends RestRequest, PasswordHashObservable<LoginByUser>, NameObservable<LoginByUser>,
        MfaCodeObservable<LoginByUser> {
    public static final String PASSWORD_RESET = "passwordReset";

    /**
     * The name is overridden to add a character-class regex check and a cap of 45 characters.
     */
    @Override
    @MatchesRegEx("[[a-z][A-Z][0-9][\\\\_\\-\\.\\@]]*")
    @MaxStringLength(45)
    public String getName();

    /**
     * Password reset parameters may be omitted for an ordinary login.
     */
    @Optional
    public SelfPasswordRecoveryParams getPasswordReset();

    public LoginByUser setPasswordReset(SelfPasswordRecoveryParams passwordReset);
}
