/*
 * A database entity that records a notification failure for an organization, as an endpoint string
 * and a failure text, with a registration date.
 */
package ws.galrarex.api.dao.organization;

import java.util.UUID;

import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.util.bean.db.CascadeDelete;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.MaxStringLength;

public interface NotificationFailure extends DatabaseBean, DateRegisteredObservable<NotificationFailure> {
	/**
	 * These header strings match the property names that the getters below imply.
	 */
	String ORGANIZATION_ID = "organizationId";
	String ENDPOINT = "endpoint";
	String FAILURE = "failure";
	
	//region PROPERTIES
	@CascadeDelete(CascadeDelete.WhenReferenceIsDeleted.DELETE_THIS_BEAN)
	@References(Organization.class)
	UUID getOrganizationId();
	/**
	 * The organization reference is marked to delete this row when its Organization is deleted.
	 */
	NotificationFailure setOrganizationId(UUID organizationId);
	
	/**
	 * The endpoint is capped at 512 characters.
	 */
	@MaxStringLength(512)
	String getEndpoint();
	NotificationFailure setEndpoint(String endpoint);
	
	/**
	 * 12 * 1024 gives a cap of 12288 characters for the failure text.
	 */
	@MaxStringLength(12 * 1024)
	String getFailure();
	NotificationFailure setFailure(String failure);
	//endregion PROPERTIES
}
