/*
 * Declares a request interface marked @NotSupportedBySdk, @AuthorizeAnonymous and @NoResponse that
 * carries a user UUID, a message text and an ActionMessageType. Each property has a name constant,
 * a getter and a setter that returns the interface for chaining.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.ActionMessageType;
import ws.galrarex.api.rest.authorization.AuthorizeAnonymous;
import ws.galrarex.api.rest.frmwrk.request.GeosFusionRestRequest;
import ws.galrarex.api.rest.frmwrk.request.NotSupportedBySdk;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;
import ws.galrarex.util.bean.lang.MaxStringLength;

@NotSupportedBySdk @AuthorizeAnonymous @NoResponse
public interface GeosFusionNotifyActionMessage extends GeosFusionRestRequest
{
	String GEOS_FUSION_USER_ID= "geosFusionUserId";
	@MaxStringLength
	UUID getGeosFusionUserId();
	GeosFusionNotifyActionMessage setGeosFusionUserId( UUID geosFusionUserId );

	/**
	 * MESSAGE matches the property name that the getMessage and setMessage pair implies.
	 */
	String MESSAGE= "message";
	/**
	 * The annotation value 160 is the only explicit length given for this request.
	 */
	@MaxStringLength(160)
	String getMessage();
	GeosFusionNotifyActionMessage setMessage( String message );

	String TYPE= "type";
	ActionMessageType getType();
	GeosFusionNotifyActionMessage setType( ActionMessageType type );
}
