package ws.galrarex.api.dao.organization.shared;

import ws.galrarex.util.bean.lang.MaxStringLength;

/**
 * The parameters given when an organization is created: the fields an administrator may modify later, plus the
 * user name domain, which is fixed once the organization exists.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface OrganizationCreateParams<T> extends OrganizationAdminModifyParams<T> {

    String USER_NAME_DOMAIN = "userNameDomain";

    /**
     * The domain the names of the organization's users end with.
     */
    @MaxStringLength
    String getUserNameDomain();

    T setUserNameDomain(String userNameDomain);

}
