package ws.galrarex.api.rest.response;

import java.util.UUID;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.api.dao.system.Eula;
import ws.galrarex.api.rest.frmwrk.response.RestResponse;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Returned to a user who logged in: his id and name, the organization he belongs to, the EULA he has still to
 * accept and the number of the latest GUI build.
 */
public interface LoginByUserResponse extends RestResponse, Identifiable, NameObservable<LoginByUserResponse> {
    String ORGANIZATION_ID = "organizationId";
    /**
     * The organization of the user; <code>null</code> for a system administrator.
     */
    @Optional
    @References(Organization.class)
    UUID getOrganizationId();
    LoginByUserResponse setOrganizationId(UUID organizationId);

    String EULA_ID = "eulaId";
    /**
     * The EULA the user must accept before going on; <code>null</code> when there is none.
     */
    @Optional
    @References(Eula.class)
    UUID getEulaId();
    LoginByUserResponse setEulaId(UUID eulaId);

    String LATEST_GUI_BUILD_NUMBER = "latestGuiBuildNumber";
    /**
     * The build number of the latest GUI build; <code>null</code> when there is none.
     */
    @Optional
    Integer getLatestGuiBuildNumber();
    LoginByUserResponse setLatestGuiBuildNumber(Integer latestGuiBuildNumber);
}
