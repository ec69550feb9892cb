package ws.galrarex.api.rest.frmwrk.request;

import ws.galrarex.api.dao.organization.shared.GeosFusionNotificationCredentials;

/**
 * This represents a request carrying GeosFusion notification credentials.
 */
public interface GeosFusionRestRequest extends RestRequest, GeosFusionNotificationCredentials<GeosFusionRestRequest> {}
