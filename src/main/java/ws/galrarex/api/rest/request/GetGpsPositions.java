/*
 * Describes a GPS position query as a bean interface whose getters carry constraint annotations:
 * three optional ID filters and an hour-based age limit, open to all users and emergency
 * responders.
 */
package ws.galrarex.api.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.authorization.AuthorizeAllEmergencyResponders;
import ws.galrarex.api.rest.authorization.AuthorizeAllUsers;
import ws.galrarex.api.rest.frmwrk.request.GetBeansRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetGpsPositionsResponse;
import ws.galrarex.util.bean.lang.DefaultIntegerValue;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.MaximumIntegerValue;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;
import ws.galrarex.util.bean.lang.Optional;

@AuthorizeAllUsers
@AuthorizeAllEmergencyResponders
@ResponseType(GetGpsPositionsResponse.class)
public interface GetGpsPositions extends GetBeansRestRequest {

	/**
	 * Property-name keys that match the getter names below, for code that addresses these
	 * properties by string.
	 */
	String EMERGENCY_IDS = "emergencyIds";
	String USER_IDS = "userIds";
	String DEVICE_IDS = "deviceIds";
	String MAX_AGE_IN_HOURS = "maxAgeInHours";

	/**
	 * Each ID filter may be omitted and holds at most 128 entries.
	 */
	@MaxArrayLength(128)
	@Optional
	UUID[] getEmergencyIds();
	/**
	 * Setters are typed to return GetGpsPositions, so calls can be chained.
	 */
	GetGpsPositions setEmergencyIds(UUID[] emergencyIds);

	@MaxArrayLength(128)
	@Optional
	UUID[] getUserIds();
	GetGpsPositions setUserIds(UUID[] userIds);

	@MaxArrayLength(128)
	@Optional
	UUID[] getDeviceIds();
	GetGpsPositions setDeviceIds(UUID[] deviceIds);

	/**
	 * Defaults to 1 when unset and must lie between 0 and 90 * 24 = 2160 hours, which is ninety
	 * days.
	 */
	@DefaultIntegerValue(1)
	@MinimumIntegerValue(0)
	@MaximumIntegerValue(90 * 24)
	int getMaxAgeInHours();
	GetGpsPositions setMaxAgeInHours(int maxAgeInHours);

}
