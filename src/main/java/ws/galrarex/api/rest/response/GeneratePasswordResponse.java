package ws.galrarex.api.rest.response;

import ws.galrarex.api.dao.shared.PasswordHashObservable;
import ws.galrarex.api.rest.frmwrk.response.RestResponse;
import ws.galrarex.util.bean.lang.MaxStringLength;

public interface GeneratePasswordResponse extends RestResponse, PasswordHashObservable<GeneratePasswordResponse> {

	String PASSWORD = "password";

	/**
	 * Returns a generated password.
	 * 
	 * @return Returns a generated password.
	 */
	@MaxStringLength(45)
	String getPassword();

	/**
	 * Set a generated password.
	 * 
	 * @param v
	 *            the generated password.
	 */
	GeneratePasswordResponse setPassword(String v);

}
