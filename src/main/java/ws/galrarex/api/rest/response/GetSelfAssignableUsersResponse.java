package ws.galrarex.api.rest.response;

import ws.galrarex.api.rest.frmwrk.response.RestResponse;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Returned to a device that asks which users may assign it to themselves: their names.
 */
public interface GetSelfAssignableUsersResponse extends RestResponse {
    String RESULTS = "results";
    @Optional
    @MaxArrayLength(100000)
    String[] getResults();
    GetSelfAssignableUsersResponse setResults(String[] results);
}
