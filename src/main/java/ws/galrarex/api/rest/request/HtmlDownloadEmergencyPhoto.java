/*
 * Declares a request, kept out of the SDK and returning no response bean, that downloads one
 * emergency photo. Its id names an EmergencyArtifact, and an optional integer can cap the photo
 * size.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.EmergencyArtifact;
import ws.galrarex.api.rest.authorization.AuthorizeEmergencyResponders;
import ws.galrarex.api.rest.frmwrk.request.NotSupportedBySdk;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Responder access is tied to a user reached through the property chain id, then emergencyId, then
 * userId.
 */
@AuthorizeEmergencyResponders(propertyChainToUserId = {"id", "emergencyId", "userId"})
@NoResponse
@NotSupportedBySdk
public interface HtmlDownloadEmergencyPhoto extends RestRequest, Identifiable {
    public static final String MAX_PHOTO_SIZE = "maxPhotoSize";

    @Override
    @References(EmergencyArtifact.class)
    public UUID getId();

    @Optional
    public Integer getMaxPhotoSize();

    public HtmlDownloadEmergencyPhoto setMaxPhotoSize(Integer maxPhotoSize);
}
