/*
 * Create request that records GUI client statistics from the statistics create parameters.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.system.shared.GuiClientStatisticsCreateParams;
import ws.galrarex.api.rest.authorization.AuthorizeAllUsers;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.request.NotSupportedBySdk;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;

/**
 * Declared open to all users, with no response body, and marked NotSupportedBySdk.
 */
@AuthorizeAllUsers
@NoResponse
@NotSupportedBySdk
public interface RecordGuiClientStatistics extends CreateBeanRestRequest, GuiClientStatisticsCreateParams<RecordGuiClientStatistics> {}
