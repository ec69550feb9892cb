package ws.galrarex.sdk.rb.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;

/**
 * Utility class designed to assist with authorization related operations.
 * 
 */
public class AuthorizationUtil {

	/**
	 * Given a rest request authorization, generate the URL query params that
	 * represent the authorization.  The password hash is URL encoded and the
	 * string begins with <code>&amp;</code>.
	 * 
	 * @param auth The authorization that will be used to generate the URL
	 * 		params.
	 * 
	 * @return The URL param string representing the specified authorization.
	 */
	public static String generateAuthorizationAsQueryParams( final RestRequestAuthorization auth ) {
		// The result starts with &, so it can only follow a URL that already has a query string.
		try {
			// Only the password hash is URL encoded. Entity type and id are appended as their
			// plain text, so they must hold no & or = to keep the query parseable.
			return
					"&" +
							"authorization-entityType" + 
							"=" + auth.getEntityType() +
					"&" +
							"authorization" + 
							"-" + "id" + 
							"=" + auth.getId() +
					"&" +
							"authorization" + 
							"-" + "passwordHash" + 
							"=" + URLEncoder.encode( auth.getPasswordHash(), "UTF-8" );
		} catch( UnsupportedEncodingException ex ) {
			// UTF-8 is always supported.
			throw new RuntimeException( ex );
		}
	}
}
