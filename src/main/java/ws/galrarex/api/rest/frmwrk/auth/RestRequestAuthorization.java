package ws.galrarex.api.rest.frmwrk.auth;

import ws.galrarex.api.dao.shared.PasswordHashObservable;
import ws.galrarex.util.bean.lang.Identifiable;

/**
 * This interface represents the authentication credentials supplied with web service requests.
 */
public interface RestRequestAuthorization extends Identifiable, PasswordHashObservable<RestRequestAuthorization>, MfaCodeObservable<RestRequestAuthorization> {
	/**
	 * Must equal the bean property name of getEntityType.
	 */
	public static final String ENTITY_TYPE = "entityType";
	
	/**
	 * This property keeps track of what type of entity {@link RestRequestAuthorization#getId()} refers to.
	 */
	public AuthenticatingEntityType getEntityType();

	/**
	 * Set this together with the id. The same id value refers to a User, Device or Emergency
	 * depending on this type.
	 */
	public RestRequestAuthorization setEntityType(AuthenticatingEntityType entityType);
}
