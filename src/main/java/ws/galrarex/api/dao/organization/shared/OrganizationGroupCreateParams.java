package ws.galrarex.api.dao.organization.shared;

import java.util.UUID;

import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.References;

/**
 * The parameters given when an organization group is created.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface OrganizationGroupCreateParams<T> extends OrganizationGroupModifyParams<T> {

    String DIVISION_ID = "divisionId";

    @CascadeDelete
    @References(OrganizationDivision.class)
    UUID getDivisionId();

    T setDivisionId(UUID divisionId);

}
