/*
 * Builds a course launch URI by appending the user id, course id and URL-encoded endpoint as query
 * parameters to the course URL; one overload takes the id and endpoint from a client.
 */
package ws.galrarex.sdk.rb.util;

import java.net.URI;
import java.net.URLEncoder;
import java.util.UUID;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.sdk.rb.client.GalraRexClient;

public final class CourseUrlBuilder {
	private CourseUrlBuilder() {
		// intentionally blank
	}

	public static URI build( final Course course, final GalraRexClient client ) {
		return build( course, client.getAuthorizationId(), client.getSupport().getEndpoint() );						
	}
	
	public static URI build( final Course course, final UUID userId, final String endpoint ) {
		final String baseUrl = course.getUrl();
		final UUID courseId = course.getId();
		
		// A base URL that already holds a query, like x?a=1, gets & so the parameters continue it;
		// otherwise ? starts one.
		final String prefix = ( null != baseUrl && baseUrl.contains( "?" ) )? "&" : "?";
		
		String uri = "";
		
		try {
			uri = baseUrl +
					prefix +
					"userId=" + userId +
					"&courseId=" + courseId +
					"&endPoint=" + URLEncoder.encode( endpoint, "UTF-8" );
			
			return URI.create( uri );
		
		} catch( Exception ex ) {
			throw new RuntimeException( "Failed to create URI from: " + uri, ex );
		}
	}
}
