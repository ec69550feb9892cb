/*
 * Declares a request that returns a GeneratePasswordResponse. It carries both the
 * AuthorizeAllUsers and the AuthorizeAllDevices annotations and takes one optional length input.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.rest.authorization.AuthorizeAllDevices;
import ws.galrarex.api.rest.authorization.AuthorizeAllUsers;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GeneratePasswordResponse;
import ws.galrarex.util.bean.lang.MaximumIntegerValue;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;
import ws.galrarex.util.bean.lang.Optional;

@AuthorizeAllUsers
@AuthorizeAllDevices
@ResponseType(GeneratePasswordResponse.class)
public interface GeneratePassword extends RestRequest
{
	/**
	 * Holds the property name matching getLength and setLength; it is implicitly static and final
	 * as an interface field.
	 */
	static public String LENGTH = "length";
	
	/**
	 * The value is an Integer rather than an int, so it can be null when omitted, as Optional
	 * marks it. A supplied value must fall between 8 and 45 inclusive, so 7 or 46 fall outside the
	 * declared range.
	 */
	@Optional
	@MinimumIntegerValue(8)
	@MaximumIntegerValue(45)
	public Integer getLength();
	
	/**
	 * Returns the request itself, so calls can be chained; passing null leaves the length unset.
	 */
	public GeneratePassword setLength(Integer length);
}
