/*
 * Declares a request with no response body, annotated for MANUFACTURING administrators, whose only
 * input is a retention window in whole hours.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.rest.authorization.AuthorizeAdministrators;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.NoResponse;
import ws.galrarex.util.bean.lang.MaximumIntegerValue;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;

@AuthorizeAdministrators(AdministratorPermissionType.MANUFACTURING)
@NoResponse
public interface ExpireUncommittedManufacturedDevices extends RestRequest
{
	/**
	 * Holds the property name spelled exactly as the getter below implies. As an interface field
	 * it is implicitly static and final.
	 */
	static final String MAX_HOURS_TO_RETAIN = "maxHoursToRetain";
	
	/**
	 * Bounds run from 0 to 365 * 24 = 8760 hours, one non-leap year. The getter returns a
	 * primitive int, so the value cannot be null, and no Optional marker is present.
	 */
	@MinimumIntegerValue(0)
	@MaximumIntegerValue(365 * 24)
	public int getMaxHoursToRetain();
	
	public ExpireUncommittedManufacturedDevices setMaxHoursToRetain(int maxHoursToRetain);
}
